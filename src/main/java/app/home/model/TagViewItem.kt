/*
 * Holds one tag's name, description, icon and colors, with colors kept as plain strings.
 */
package app.home.model

data class TagViewItem(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val textColor: String = "",
    val iconUrl: String = "",
    val backGroundColor: String = "",
    val tagStatus: TagStatus = TagStatus.Unknown
)

/*
 * Describes an empty state's icon, texts and deeplink; the button starts hidden.
 */
package app.home.model

data class EmptyData(
    val iconUrl: String = "",
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    val deeplink: String = "",
    val isEmptyButtonVisible: Boolean = false
)

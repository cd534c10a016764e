/*
 * Plain data for a horizontal card; every field defaults to an empty string.
 */
package app.home.model

data class CofeHorizontalCard(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
)

/*
 * Holds one page of card items, a next-page flag and optional error data.
 */
package app.feed

data class CardData(
    val isNextPage: Boolean = false,
    val cardItems: List<CardItem> = emptyList(),
    val errorCardData: ErrorCardData? = null
)

/*
 * Groups a section id, a country id and a list of card item ids as one input value.
 */
package app.graphql.types

data class HorizontalCardListInput(
    val sectionId: String,
    val countryId: String,
    val cardItemIds: List<String>
)

/*
 * Describes one quick offer by id, tag and type, with an optional icon.
 */
package offers2

data class QuickOffer(
    val id: String,
    val offerTag: String,
    val offerType: String,
    val icon: String = "",
)

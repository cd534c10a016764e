/*
 * Wraps a list of quick offers in a single value.
 */
package offers2

data class QuickOffers(
    val offers: List<QuickOffer>,
)

/*
 * Holds one home-page offer: image resource, optional text, type and priority.
 */
package app.home

data class HomepageOffer(
    val imageResource: Int,
    val text: String,
    val type: OfferType,
    val priority: Int,
)

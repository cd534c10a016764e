/*
 * Closed set of event shapes a remote event can carry; only Purchase also holds a currency.
 */
package app.analytics.facebook

sealed class FacebookEvent {
    data class AddedToCart(val price: Double) : FacebookEvent()

    object BrowseEvent : FacebookEvent()

    data class Wishlist(val price: Double) : FacebookEvent()

    data class Checkout(val price: Double) : FacebookEvent()

    data class Purchase(val price: Double, val currency: String) : FacebookEvent()

    /**
     * StartEvent is the default eventType of FacebookRemoteEvent.
     */
    object StartEvent : FacebookEvent()
}

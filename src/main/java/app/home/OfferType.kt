/*
 * Enumerates the three kinds of offer a HomepageOffer can carry.
 */
package app.home

enum class OfferType {
    WALLET,
    DISCOVERY,
    SUBSCRIPTION
}

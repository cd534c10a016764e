/*
 * Maps each purchase kind to the string label sent as the content type.
 */
package app.analytics.facebook

enum class EventType(val type: String) {
    OnDemand("OnDemand"),
    Market("Market"),
    Subscription("Subscription"),
    TopUp("TopUp"),
    GiftCard("GiftCard")
}

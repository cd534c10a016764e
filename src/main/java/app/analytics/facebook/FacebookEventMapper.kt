/*
 * Turns a tracker group into a FacebookRemoteEvent for the Facebook sender. The map method tests
 * five payment-success types. A matching event goes through its own extension, and each extension
 * builds the same thing: a Purchase from the event's amount and currency, an empty eventName, and
 * a bundle of currency, content-type label, order id, item count and coupon. Any other group gets
 * a default event instead. Purchases leave the name empty because the sender logs Purchase through
 * logPurchase, which takes no event name.
 */
package app.analytics.facebook

import androidx.core.os.bundleOf
import app.analytics.events.AnalyticsEvent.CheckoutEvent
import app.analytics2.AnalyticsEvent.GiftCardEvent
import app.analytics2.AnalyticsEvent.OrderEvent
import app.analytics2.AnalyticsEvent.SubscriptionEvent
import app.tracking.FullTrackerGroup
import analytics.RemoteMapper

class FacebookEventMapper : RemoteMapper<FacebookRemoteEvent> {

    /**
     * Checks run in order and the first matching type wins. Each branch passes the EventType label
     * that ends up under fb_content_type.
     */
    override fun map(analyticsEvent: FullTrackerGroup): FacebookRemoteEvent {
        if (analyticsEvent is CheckoutEvent.MarketOrderSuccessEvent) {
            return analyticsEvent.mapToFacebookEvent(EventType.Market)
        } else if (analyticsEvent is OrderEvent.OrderPaymentSuccessEvent) {
            return analyticsEvent.mapToFacebookEvent(EventType.OnDemand)
        } else if (analyticsEvent is OrderEvent.PurchaseCreditsSuccessEvent) {
            return analyticsEvent.mapToFacebookEvent(EventType.TopUp)
        } else if (analyticsEvent is SubscriptionEvent.SubscriptionPaymentSuccessEvent) {
            return analyticsEvent.mapToFacebookEvent(EventType.Subscription)
        } else if (analyticsEvent is GiftCardEvent.GiftCardPurchaseSuccess) {
            return analyticsEvent.mapToFacebookEvent(EventType.GiftCard)
        }

        // Fallback for unrecognised groups: StartEvent, empty name and empty bundle. The sender
        // hands this to logEvent, because only Purchase takes the purchase path.
        return FacebookRemoteEvent()
    }

    /**
     * Market orders: amount and currency build the Purchase, and the bundle repeats the currency.
     * For example, a Market event with currency "EUR" gives fb_currency "EUR" and fb_content_type
     * "Market". Values are bundled as the event supplies them, including coupon.
     */
    private fun CheckoutEvent.MarketOrderSuccessEvent.mapToFacebookEvent(eventType: EventType): FacebookRemoteEvent =
        FacebookRemoteEvent(
            FacebookEvent.Purchase(amount, currency),
            eventName = "",
            params = bundleOf(
                Pair("fb_currency", currency),
                Pair("fb_content_type", eventType.type),
                Pair("fb_content_id", orderId),
                Pair("fb_num_items", itemCount),
                Pair("coupon", coupon),
            )
        )

    /**
     * On-demand order payments use the same bundle layout, labelled "OnDemand".
     */
    private fun OrderEvent.OrderPaymentSuccessEvent.mapToFacebookEvent(eventType: EventType): FacebookRemoteEvent =
        FacebookRemoteEvent(
            FacebookEvent.Purchase(amount, currency),
            eventName = "",
            params = bundleOf(
                Pair("fb_currency", currency),
                Pair("fb_content_type", eventType.type),
                Pair("fb_content_id", orderId),
                Pair("fb_num_items", itemCount),
                Pair("coupon", coupon),
            )
        )

    /**
     * Credit purchases use the same layout, labelled "TopUp".
     */
    private fun OrderEvent.PurchaseCreditsSuccessEvent.mapToFacebookEvent(eventType: EventType): FacebookRemoteEvent =
        FacebookRemoteEvent(
            FacebookEvent.Purchase(amount, currency),
            eventName = "",
            params = bundleOf(
                Pair("fb_currency", currency),
                Pair("fb_content_type", eventType.type),
                Pair("fb_content_id", orderId),
                Pair("fb_num_items", itemCount),
                Pair("coupon", coupon),
            )
        )

    /**
     * Subscription payments use the same layout, labelled "Subscription".
     */
    private fun SubscriptionEvent.SubscriptionPaymentSuccessEvent.mapToFacebookEvent(eventType: EventType): FacebookRemoteEvent =
        FacebookRemoteEvent(
            FacebookEvent.Purchase(amount, currency),
            eventName = "",
            params = bundleOf(
                Pair("fb_currency", currency),
                Pair("fb_content_type", eventType.type),
                Pair("fb_content_id", orderId),
                Pair("fb_num_items", itemCount),
                Pair("coupon", coupon),
            )
        )

    /**
     * Gift card purchases use the same layout, labelled "GiftCard".
     */
    private fun GiftCardEvent.GiftCardPurchaseSuccess.mapToFacebookEvent(eventType: EventType): FacebookRemoteEvent =
        FacebookRemoteEvent(
            FacebookEvent.Purchase(amount, currency),
            eventName = "",
            params = bundleOf(
                Pair("fb_currency", currency),
                Pair("fb_content_type", eventType.type),
                Pair("fb_content_id", orderId),
                Pair("fb_num_items", itemCount),
                Pair("coupon", coupon),
            )
        )

    companion object {
        private const val couponKey: String = "coupon"
    }
}

/*
 * Describes one selectable option with its prices and subscription data.
 */
package app.branch

import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

data class Option(

    val id: String,
    val price: Double,
    val value: String,
    val compareAtPrice: Double,
    val displayablePrice: Double,
    val subscriptionInfo: SubscriptionInfo
) {

    /**
     * True when compareAtPrice differs from Double.MIN_VALUE and price is at most compareAtPrice;
     * price 4.0 with compareAtPrice 5.0 gives true.
     */
    fun hasCompareAtPrice(): Boolean {
        return this.compareAtPrice != Double.MIN_VALUE && this.price <= this.compareAtPrice
    }
}

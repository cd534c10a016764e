/*
 * Wraps the single required subscriptionId for a subscription order item.
 */
package app.graphql.types

data class SubscriptionOrderItemInput(
    val subscriptionId: String,
) {
    override fun toString(): String = "CSubscriptionOrderItemInput(subscriptionId=$subscriptionId)"
}

/*
 * Wraps an active order item as a loadable component tagged OrderTracking (code 1).
 */
package app.feed

data class ActiveOrderComponent(
    override val data: ActiveOrderItem = ActiveOrderItem()
) : LoadableComponent<ActiveOrderItem>(
    OrderComponentType.OrderTracking
)

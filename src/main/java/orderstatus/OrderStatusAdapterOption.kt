/*
 * Option of an order status item; price and value are both strings.
 */
package orderstatus

data class OrderStatusAdapterOption(val price: String, val value: String)

/*
 * Input naming an order set to refund, with an optional list of items.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderItemsRefundInput(
  val orderSetId: String,
  val orderItems: Optional<List<OrderItemsInput>> = Optional.absent()
)

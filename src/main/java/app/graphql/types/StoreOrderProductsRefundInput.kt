package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Refund input naming an order set; items and order ids are optional lists that may hold nulls.
 */
data class StoreOrderProductsRefundInput(
  val storeOrderSetId: String,
  val storeOrderItems: Optional<List<StoreOrderProductsInput?>?> = Optional.Absent,
  val storeOrderIds: Optional<List<String?>?> = Optional.Absent,
)

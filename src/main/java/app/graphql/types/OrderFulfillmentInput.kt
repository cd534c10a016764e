/*
 * Pairs a required fulfillment type with an id that is omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderFulfillmentInput(
  val type: OrderFulfillmentTypeEnum,
  val id: Optional<kotlin.String?> = Optional.Absent
)

/*
 * Describes one ordered item by id and quantity, while selectedOptions and note default to
 * Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderItemInput constructor(
  val itemId: String,
  val selectedOptions: Optional<List<OrderItemOptionInput>?> = Optional.Absent,
  val quantity: Int,
  val note: Optional<String?> = Optional.Absent
)

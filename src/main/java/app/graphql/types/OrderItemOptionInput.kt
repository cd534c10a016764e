/*
 * Input picking an option by id, with an optional, untyped price.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderItemOptionInput(
  val optionId: String,
  val price: Optional<Any?> = Optional.Absent,
)

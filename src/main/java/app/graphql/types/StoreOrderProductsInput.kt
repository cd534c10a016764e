/*
 * Input that pairs a product id with a quantity; neither has a default.
 */
package app.graphql.types

data class StoreOrderProductsInput(
  val id: String,
  val quantity: Int
)

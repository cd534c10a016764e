package app.graphql.types

/** 
 * Order item input
 * */
data class OrderItemsInput(
  val id: String,
  val quantity: Int,
)

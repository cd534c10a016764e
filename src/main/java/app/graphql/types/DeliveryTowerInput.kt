package app.graphql.types

/** 
 * Delivery tower input
 * */
data class DeliveryTowerInput(
  val id: String,
  val floor: String,
  val unitNumber: String,
)

/*
 * Input value holding one required string id; equality and copy go by that id.
 */
package app.graphql.types

data class StoreOrderAcknowledgeInput(
  val id: kotlin.String
)

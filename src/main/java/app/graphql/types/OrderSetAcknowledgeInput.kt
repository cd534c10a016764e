/*
 * Input holding one required id, which has no Optional wrapper.
 */
package app.graphql.types

data class OrderSetAcknowledgeInput(
  val id: String,
)

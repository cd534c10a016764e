/*
 * Pairs a required rejection reason with a required free-text note.
 */
package app.graphql.types

data class RejectionInput(
  val reason: OrderRejectionReason,
  val note: String
)

/*
 * Input attaching a typed comment to the order set given by ID.
 */
package app.graphql.types

data class OrderSetCommentInput(
  val orderSetID: String,
  val type: OrderSetCommentType,
  val comment: String
)

/*
 * Input linking tagId to relId, with relType giving the kind of relation.
 */
package app.graphql.types

data class TagRelationInput(
  val tagId: String,
  val relType: TagRelationType,
  val relId: String
)

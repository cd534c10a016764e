/*
 * Input pairing a group id with a deleted flag, both required.
 */
package app.graphql.types

data class UserGroupsFields(
  val groupId: String,
  val deleted: Boolean,
)

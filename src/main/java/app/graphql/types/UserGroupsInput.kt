/*
 * Input that pairs a required adminId with a list of UserGroupsFields, and nothing here stops that
 * list being empty.
 */
package app.graphql.types

data class UserGroupsInput(
    val adminId: String,
    val groups: List<UserGroupsFields>,
)

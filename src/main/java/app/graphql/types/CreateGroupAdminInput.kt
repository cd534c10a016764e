/*
 * Input for creating a group admin. Only id can be omitted; it stays Absent unless set.
 */
package app.graphql.types

import app.graphql.types.StatusType

import com.apollographql.apollo3.api.Optional

data class CreateGroupAdminInput(
    val id: Optional<String?> = Optional.Absent,
    val name: String,
    val email: String,
    val status: StatusType,
    val groups: List<UserGroupsFields>
)

/*
 * Input object for a group; Absent fields are omitted, while nestedGroups and roles also accept an
 * explicit Present(null).
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class GroupInput(
    val id: Optional<String> = Optional.Absent,
    val name: String,
    val description: Optional<String> = Optional.Absent,
    val nestedGroups: Optional<List<NestedGroupsFields>?> = Optional.Absent,
    val roles: Optional<List<GroupRoleFields>?> = Optional.Absent,
)

/*
 * Pairs a role id with a deleted flag that defaults to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class GroupRoleFields(
    val roleId: String,
    val deleted: Optional<Boolean> = Optional.Absent,
)

/*
 * Input pairing a permission id with an optional deleted flag, which is omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class RolePermissionFields(
  val permissionId: String,
  val deleted: Optional<Boolean> = Optional.Absent
)

/*
 * Brand location admin input: email and contact name are required, and the deleted flag is
 * optional.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandLocationAdminFields(
  val email: kotlin.String,
  val contactName: kotlin.String,
  val deleted: Optional<Boolean?> = Optional.Absent,
)

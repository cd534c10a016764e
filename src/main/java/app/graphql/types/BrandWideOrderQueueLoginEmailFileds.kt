/*
 * GraphQL input pairing a required email with an optional deleted flag.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandWideOrderQueueLoginEmailFileds(
  val email: String,
  val deleted: Optional<Boolean> = Optional.Absent
)

/*
 * Pairs an extra field id with a value that is left absent by default.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class ExtraFieldInput(
  val `id`: String,
  val `value`: Optional<String?> = Optional.Absent,
)

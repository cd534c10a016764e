/*
 * Carries a required English string, with Arabic and Turkish defaulting to Absent, so they are
 * omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class LocalizedStringInput(
  val en: kotlin.String,
  val ar: Optional<kotlin.String> = Optional.Absent,
  val tr: Optional<kotlin.String> = Optional.Absent,
)

/*
 * Country configuration key with a string value, where enabled is omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CountryConfigurationInputPair(
  val key: CountryConfigurationKey,
  val value: String,
  val enabled: Optional<Boolean?> = Optional.Absent,
)

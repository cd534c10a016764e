/*
 * Holds a customer card token; enable3ds and countryIsoCode may be omitted, and countryIsoCode may
 * also be present as null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CustomerCardTokenInput(
  val token: String, val enable3ds: Optional<Boolean> = Optional.Absent,
  val countryIsoCode: Optional<String?> = Optional.Absent
)

/*
 * Input pairing a country code with field inputs; fields default to Optional.Absent when not
 * given.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class AddressFieldInput(
    val countryCode: String,
    val fields: Optional<List<FieldInput>?> = Optional.Absent
)

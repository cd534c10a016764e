/*
 * Maps raw GraphQL strings of the locationsInRadiusLiteError enum to Kotlin constants, with
 * UNKNOWN__ taking any string not listed.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class LocationsInRadiusLiteError(
  val rawValue: String,
) {
  MISSING_COUNTRY_IDENTIFIER(rawValue = "MISSING_COUNTRY_IDENTIFIER"),
  INVALID_COUNTRY(rawValue = "INVALID_COUNTRY"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists only the two schema values and leaves out UNKNOWN__, like knownValues().
     */
    val type: EnumType = EnumType(
      "locationsInRadiusLiteError",
      listOf(
        "MISSING_COUNTRY_IDENTIFIER",
        "INVALID_COUNTRY"
      )
    )

    fun knownValues(): Array<LocationsInRadiusLiteError> = arrayOf(
      MISSING_COUNTRY_IDENTIFIER,
      INVALID_COUNTRY
    )

    /**
     * Scans every constant for a matching rawValue, so "INVALID_COUNTRY" gives INVALID_COUNTRY and
     * "FOO" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): LocationsInRadiusLiteError = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

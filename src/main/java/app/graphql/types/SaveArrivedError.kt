/*
 * Maps SaveArrivedError strings from responses to Kotlin constants, with UNKNOWN__ taking any
 * string not declared here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SaveArrivedError(
  val rawValue: kotlin.String
) {
  ALREADY_ARRIVED(rawValue = "ALREADY_ARRIVED"),
  NOT_SUPPORTED(rawValue = "NOT_SUPPORTED"),
  INVALID_CUSTOMER(rawValue = "INVALID_CUSTOMER"),
  UNKNOWN__(rawValue = "UNKNOWN__");
  companion object {
    /**
     * The schema descriptor names only the three real errors, so UNKNOWN__ never appears as a
     * schema value.
     */
    val type: EnumType = EnumType("SaveArrivedError",
        listOf("ALREADY_ARRIVED", "NOT_SUPPORTED", "INVALID_CUSTOMER"))

    // Every value except UNKNOWN__
    fun knownValues(): kotlin.Array<SaveArrivedError> = arrayOf(ALREADY_ARRIVED, NOT_SUPPORTED,
        INVALID_CUSTOMER)

    /**
     * Scans all constants in order; an unmatched string such as "TIMEOUT" yields UNKNOWN__ rather
     * than throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): SaveArrivedError = values().firstOrNull() {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

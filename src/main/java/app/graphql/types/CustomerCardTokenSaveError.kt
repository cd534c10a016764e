/*
 * Mirrors the CustomerCardTokenSaveError GraphQL enum as Kotlin constants, each carrying its raw
 * string, plus UNKNOWN__ as a fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerCardTokenSaveError(
  val rawValue: String
) {
  DUPLICATE_TOKEN(rawValue = "DUPLICATE_TOKEN"),
  INVALID_CUSTOMER(rawValue = "INVALID_CUSTOMER"),
  MISSING_TOKEN(rawValue = "MISSING_TOKEN"),
  MISSING_CUSTOMER_ID(rawValue = "MISSING_CUSTOMER_ID"),
  MISSING_COUNTRY_ISO(rawValue = "MISSING_COUNTRY_ISO"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the five schema values; UNKNOWN__ exists only in this Kotlin enum.
     */
    val type: EnumType = EnumType(
      name = "CustomerCardTokenSaveError",
      values = listOf("DUPLICATE_TOKEN", "INVALID_CUSTOMER", "MISSING_TOKEN",
          "MISSING_CUSTOMER_ID", "MISSING_COUNTRY_ISO")
    )

    fun knownValues(): Array<CustomerCardTokenSaveError> = arrayOf(
      DUPLICATE_TOKEN,
      INVALID_CUSTOMER,
      MISSING_TOKEN,
      MISSING_CUSTOMER_ID,
      MISSING_COUNTRY_ISO)

    /**
     * Searches all six entries; "MISSING_TOKEN" gives MISSING_TOKEN, and an unmatched string gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): CustomerCardTokenSaveError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

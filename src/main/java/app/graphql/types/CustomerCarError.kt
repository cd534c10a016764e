/*
 * Maps CustomerCarError strings from responses to Kotlin constants, with UNKNOWN__ taking any
 * string not declared here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerCarError(
  val rawValue: kotlin.String
) {
  INVALID_CUSTOMER(rawValue = "INVALID_CUSTOMER"),
  INVALID_CAR(rawValue = "INVALID_CAR"),
  INVALID_CUSTOMER_CAR(rawValue = "INVALID_CUSTOMER_CAR"),
  UNKNOWN__(rawValue = "UNKNOWN__");
  companion object {
    /**
     * The schema descriptor names only the three real values, so UNKNOWN__ never appears as a
     * schema value.
     */
    val type: EnumType = EnumType("CustomerCarError",
        listOf("INVALID_CUSTOMER", "INVALID_CAR", "INVALID_CUSTOMER_CAR"))

    // Every value except UNKNOWN__
    fun knownValues(): kotlin.Array<CustomerCarError> = arrayOf(INVALID_CUSTOMER, INVALID_CAR,
        INVALID_CUSTOMER_CAR)

    /**
     * Scans all constants in order; an unmatched string such as "EXPIRED" yields UNKNOWN__ rather
     * than throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): CustomerCarError = values().firstOrNull() {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

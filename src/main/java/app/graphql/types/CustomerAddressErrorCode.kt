/*
 * Maps values of the GraphQL enum CustomerAddressError to Kotlin constants, with UNKNOWN__
 * catching any raw value that none of the listed codes match.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerAddressErrorCode(
  val rawValue: String
) {
  INVALID_CUSTOMER("INVALID_CUSTOMER"),
  INVALID_ADDRESS("INVALID_ADDRESS"),
  INVALID_CUSTOMER_ADDRESS("INVALID_CUSTOMER_ADDRESS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema's value list and knownValues, since it serves only as a
     * fallback.
     */
    val type: EnumType = EnumType("CustomerAddressError", listOf("INVALID_CUSTOMER","INVALID_ADDRESS","INVALID_CUSTOMER_ADDRESS"))

    fun knownValues(): Array<CustomerAddressErrorCode> = arrayOf(INVALID_CUSTOMER, INVALID_ADDRESS, INVALID_CUSTOMER_ADDRESS)

    /**
     * Scans every constant in turn: "INVALID_ADDRESS" gives INVALID_ADDRESS, while an unlisted
     * string gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): CustomerAddressErrorCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

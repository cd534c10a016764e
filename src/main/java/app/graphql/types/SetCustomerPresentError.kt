/*
 * Turns SetCustomerPresentError strings into INVALID_ORDER or INVALID_CUSTOMER, or UNKNOWN__ when
 * the string matches neither.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SetCustomerPresentError(val rawValue: kotlin.String) {

  INVALID_ORDER(rawValue = "INVALID_ORDER"),
  INVALID_CUSTOMER(rawValue = "INVALID_CUSTOMER"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SetCustomerPresentError", listOf("INVALID_ORDER", "INVALID_CUSTOMER"))

    fun knownValues(): Array<SetCustomerPresentError> = arrayOf(INVALID_ORDER, INVALID_CUSTOMER)

    /**
     * Also matches the literal "UNKNOWN__", since values() includes that constant, giving the same
     * result as the fallback.
     */
    fun fromRawValue(rawValue: kotlin.String): SetCustomerPresentError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

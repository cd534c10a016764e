/*
 * Converts PaymentProvider schema strings to constants; five providers are known and any other
 * string becomes UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PaymentProvider(val rawValue: kotlin.String) {

  INTERNAL(rawValue = "INTERNAL"),
  MY_FATOORAH(rawValue = "MY_FATOORAH"),
  CHECKOUT(rawValue = "CHECKOUT"),
  MOBILE_EXPRESS(rawValue = "MOBILE_EXPRESS"),
  TAP(rawValue = "TAP"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentProvider", listOf("INTERNAL", "MY_FATOORAH", "CHECKOUT", "MOBILE_EXPRESS", "TAP"))

    /**
     * Excludes UNKNOWN__, so iterating it yields only the five values also listed in the type
     * descriptor.
     */
    fun knownValues(): Array<PaymentProvider> = arrayOf(INTERNAL, MY_FATOORAH, CHECKOUT, MOBILE_EXPRESS, TAP)

    fun fromRawValue(rawValue: kotlin.String): PaymentProvider =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

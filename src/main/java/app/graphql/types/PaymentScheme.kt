/*
 * Maps the GraphQL enum PaymentScheme to Kotlin constants; raw strings convert through
 * fromRawValue, which falls back to UNKNOWN__ instead of throwing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PaymentScheme(val rawValue: String) {
  LEGACY("LEGACY"),
  KNET("KNET"),
  CASH("CASH"),
  STC_PAY("STC_PAY"),
  MADA("MADA"),
  AMEX("AMEX"),
  TOKEN("TOKEN"),
  CARD("CARD"),
  ADD_CARD("ADD_CARD"),
  SAVED_CARD("SAVED_CARD"),
  APPLE_PAY("APPLE_PAY"),
  GOOGLE_PAY("GOOGLE_PAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the twelve schema values in declaration order; UNKNOWN__ is not among them.
     */
    public val type: EnumType = EnumType("PaymentScheme", listOf("LEGACY", "KNET", "CASH", "STC_PAY", "MADA",
        "AMEX", "TOKEN", "CARD", "ADD_CARD", "SAVED_CARD", "APPLE_PAY", "GOOGLE_PAY"))

    public fun getAllValues(): Array<PaymentScheme> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Scans all thirteen constants in order; "APPLE_PAY" returns APPLE_PAY, while an unlisted or
     * lower-case string returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): PaymentScheme = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the schema's ALLOWED_PAYMENT_METHODS enum strings to Kotlin constants, with UNKNOWN__
 * catching any string this client does not list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class AllowedPaymentMethod(val rawValue: String) {
  KNET("KNET"), MADA("MADA"), AMEX("AMEX"), VISA_MASTERCARD("VISA_MASTERCARD"), STC_PAY("STC_PAY"),
      APPLE_PAY("APPLE_PAY"), GOOGLE_PAY("GOOGLE_PAY"), NONE("NONE"), UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ALLOWED_PAYMENT_METHODS", listOf("KNET", "MADA", "AMEX", "VISA_MASTERCARD", "STC_PAY", "APPLE_PAY",
        "GOOGLE_PAY", "NONE"))

    val knownValues: Array<AllowedPaymentMethod>
    get() = arrayOf(KNET, MADA, AMEX, VISA_MASTERCARD, STC_PAY, APPLE_PAY, GOOGLE_PAY, NONE)

    /**
     * Searches every constant, UNKNOWN__ included, so "APPLE_PAY" gives APPLE_PAY and an unlisted
     * string such as "CASH" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

/*
 * Lists the error codes an OTP request can return as GraphQL strings and converts them to Kotlin
 * constants. fromRawValue scans every constant, so any code not listed here comes back as
 * UNKNOWN__ and does not throw.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OtpRequestError(val rawValue: String) {
  DISABLED_CUSTOMER(rawValue = "DISABLED_CUSTOMER"),
  DUPLICATE_CUSTOMER_EXIST(rawValue = "DUPLICATE_CUSTOMER_EXIST"),
  RATE_LIMIT_EXCEEDED(rawValue = "RATE_LIMIT_EXCEEDED"),
  COUNTRY_IS_NOT_AVAILABLE(rawValue = "COUNTRY_IS_NOT_AVAILABLE"),
  SERVICE_ERROR(rawValue = "SERVICE_ERROR"),
  ACTIVE_ACCOUNT_DELETION(rawValue = "ACTIVE_ACCOUNT_DELETION"),
  INVALID_PHONE_NUMBER(rawValue = "INVALID_PHONE_NUMBER"),
  INVALID_SECONDARY_OTP_PROVIDER(rawValue = "INVALID_SECONDARY_OTP_PROVIDER"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Because values() includes UNKNOWN__, the literal string "UNKNOWN__" also matches and gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = OtpRequestError.values().find { it.rawValue == rawValue}
        ?: UNKNOWN__

    /**
     * The schema name is OTPRequestError, capitalised differently from the Kotlin class, and the
     * list holds the eight known codes without UNKNOWN__.
     */
    val type = EnumType(
      name = "OTPRequestError",
      values = listOf(
        "DISABLED_CUSTOMER", "DUPLICATE_CUSTOMER_EXIST", "RATE_LIMIT_EXCEEDED",
        "COUNTRY_IS_NOT_AVAILABLE", "SERVICE_ERROR", "ACTIVE_ACCOUNT_DELETION",
        "INVALID_PHONE_NUMBER", "INVALID_SECONDARY_OTP_PROVIDER"
      )
    )

    fun knownValues(): Array<OtpRequestError> = arrayOf(
        DISABLED_CUSTOMER,
        DUPLICATE_CUSTOMER_EXIST,
        RATE_LIMIT_EXCEEDED,
        COUNTRY_IS_NOT_AVAILABLE,
        SERVICE_ERROR,
        ACTIVE_ACCOUNT_DELETION,
        INVALID_PHONE_NUMBER,
        INVALID_SECONDARY_OTP_PROVIDER
    )
  }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Customer update error
 */
enum class CustomerUpdateError(
  val rawValue: String,
) {
  /**
   * Invalid customer
   */
  INVALID_CUSTOMER("INVALID_CUSTOMER"),
  /**
   * Duplicate phone
   */
  DUPLICATE_PHONE("DUPLICATE_PHONE"),
  /**
   * Duplicate email
   */
  DUPLICATE_EMAIL("DUPLICATE_EMAIL"),
  /**
   * Phone required
   */
  PHONE_REQUIRED("PHONE_REQUIRED"),
  /**
   * Phone country required
   */
  PHONE_COUNTRY_REQUIRED("PHONE_COUNTRY_REQUIRED"),
  /**
   * Invalid country code
   */
  INVALID_COUNTRY_CODE("INVALID_COUNTRY_CODE"),
  /**
   * OTP failed for phone number change
   */
  OTP_FAILED_FOR_PHONE_NUMBER_CHANGE("OTP_FAILED_FOR_PHONE_NUMBER_CHANGE"),
  /**
   * OTP phone number already in use
   */
  OTP_PHONE_NUMBER_ALREADY_IN_USE("OTP_PHONE_NUMBER_ALREADY_IN_USE"),
  /**
   * Terms and conditions must be accepted
   */
  TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED("TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED"),
  /**
   * Privacy policy must be accepted
   */
  PRIVACY_POLICY_MUST_BE_ACCEPTED("PRIVACY_POLICY_MUST_BE_ACCEPTED"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * UNKNOWN__ is declared last and left out of both type and all, so it is only ever produced by
   * fromRawValue.
   */
  ;

  companion object {
    /**
     * Schema descriptor listing only the server-defined values; UNKNOWN__ is a client-side
     * fallback and must stay out of this list.
     */
    val type: EnumType = EnumType(
      "CustomerUpdateError",
      listOf(
        "INVALID_CUSTOMER",
        "DUPLICATE_PHONE",
        "DUPLICATE_EMAIL",
        "PHONE_REQUIRED",
        "PHONE_COUNTRY_REQUIRED",
        "INVALID_COUNTRY_CODE",
        "OTP_FAILED_FOR_PHONE_NUMBER_CHANGE",
        "OTP_PHONE_NUMBER_ALREADY_IN_USE",
        "TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED",
        "PRIVACY_POLICY_MUST_BE_ACCEPTED"
      )
    )

    /**
     * A new array is built on every access, so callers may modify it without affecting later
     * reads.
     */
    val all: Array<CustomerUpdateError>
      get() = arrayOf(
        INVALID_CUSTOMER,
        DUPLICATE_PHONE,
        DUPLICATE_EMAIL,
        PHONE_REQUIRED,
        PHONE_COUNTRY_REQUIRED,
        INVALID_COUNTRY_CODE,
        OTP_FAILED_FOR_PHONE_NUMBER_CHANGE,
        OTP_PHONE_NUMBER_ALREADY_IN_USE,
        TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED,
        PRIVACY_POLICY_MUST_BE_ACCEPTED
      )

    /**
     * Unrecognised strings, including an empty string, map to UNKNOWN__ instead of throwing, so
     * new server error codes do not break parsing.
     */
    fun fromRawValue(rawValue: String): CustomerUpdateError {
      var result: CustomerUpdateError = UNKNOWN__
      // values() includes UNKNOWN__, so the raw string "UNKNOWN__" also resolves to that constant.
      for (value in CustomerUpdateError.values()) {
        if (value.rawValue == rawValue) {
          result = value
          break
        }
      }
      return result
    }
  }
}

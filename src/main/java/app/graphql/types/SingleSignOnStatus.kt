package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Possible status values for single sign-on
 */
enum class SingleSignOnStatus(
  val rawValue: String,
) {
  SUCCESS_EXISTING_USER("SUCCESS_EXISTING_USER"),
  /**
   * No user record is found
   */
  SUCCESS_NO_USER_RECORD_FOUND("SUCCESS_NO_USER_RECORD_FOUND"),
  /**
   * There's a duplicate active records
   */
  DUPLICATE_ACTIVE_RECORDS_FOUND("DUPLICATE_ACTIVE_RECORDS_FOUND"),
  /**
   * There are records but they're disabled
   */
  USER_RECORDS_ARE_DISABLED("USER_RECORDS_ARE_DISABLED"),
  /**
   * An error while doing the otp challenge
   */
  FAILED_OTP_CHALLENGE("FAILED_OTP_CHALLENGE"),
  /**
   * There's an error on the service
   */
  SERVICE_ERROR("SERVICE_ERROR"),
  /**
   * Fallback for raw values this enum does not list. It is kept out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The list must match the rawValue of every constant except UNKNOWN__, or schema and enum
     * diverge.
     */
    val type: EnumType = EnumType(
          name = "SingleSignOnStatus",
          values = listOf("SUCCESS_EXISTING_USER",
              "SUCCESS_NO_USER_RECORD_FOUND",
              "DUPLICATE_ACTIVE_RECORDS_FOUND",
              "USER_RECORDS_ARE_DISABLED",
              "FAILED_OTP_CHALLENGE",
              "SERVICE_ERROR")
        )

    fun knownValues(): Array<SingleSignOnStatus> = arrayOf(SUCCESS_EXISTING_USER,
          SUCCESS_NO_USER_RECORD_FOUND,
          DUPLICATE_ACTIVE_RECORDS_FOUND,
          USER_RECORDS_ARE_DISABLED,
          FAILED_OTP_CHALLENGE,
          SERVICE_ERROR)

    /**
     * Unmatched strings, including an empty one, map to UNKNOWN__ instead of throwing the way
     * valueOf does. Passing "UNKNOWN__" also yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SingleSignOnStatus = SingleSignOnStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

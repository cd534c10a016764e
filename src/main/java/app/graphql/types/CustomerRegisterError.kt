/*
 * Maps the customer registration error strings from the GraphQL schema to enum constants, so that
 * values the client does not recognise fall back to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerRegisterError(val rawValue: String) {
    INVALID_CUSTOMER("INVALID_CUSTOMER"),
    DUPLICATE_PHONE("DUPLICATE_PHONE"),
    DUPLICATE_EMAIL("DUPLICATE_EMAIL"),
    DUPLICATE_ID("DUPLICATE_ID"),
    OTP_VALIDATION_FAILED("OTP_VALIDATION_FAILED"),
    OTP_CODE_NOT_PROVIDED("OTP_CODE_NOT_PROVIDED"),
    INVALID_EMAIL("INVALID_EMAIL"),
    TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED("TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED"),
    PRIVACY_POLICY_MUST_BE_ACCEPTED("PRIVACY_POLICY_MUST_BE_ACCEPTED"),
    SERVICE_ERROR("SERVICE_ERROR"),
    /**
     * Left out of both type and allValues; it is the fallback that fromRawValue returns.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema enum descriptor whose value list mirrors the constants above, minus UNKNOWN__.
         */
        val type: EnumType = EnumType(
            "CustomerRegisterLiteError",
            listOf(
                "INVALID_CUSTOMER",
                "DUPLICATE_PHONE",
                "DUPLICATE_EMAIL",
                "DUPLICATE_ID",
                "OTP_VALIDATION_FAILED",
                "OTP_CODE_NOT_PROVIDED",
                "INVALID_EMAIL",
                "TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED",
                "PRIVACY_POLICY_MUST_BE_ACCEPTED",
                "SERVICE_ERROR",
            ),
        )

        fun allValues(): Array<CustomerRegisterError> =
            arrayOf(
                INVALID_CUSTOMER,
                DUPLICATE_PHONE,
                DUPLICATE_EMAIL,
                DUPLICATE_ID,
                OTP_VALIDATION_FAILED,
                OTP_CODE_NOT_PROVIDED,
                INVALID_EMAIL,
                TERMS_AND_CONDITIONS_MUST_BE_ACCEPTED,
                PRIVACY_POLICY_MUST_BE_ACCEPTED,
                SERVICE_ERROR,
            )

        /**
         * Scans values() in declaration order with an exact, case-sensitive match:
         * "DUPLICATE_EMAIL" yields DUPLICATE_EMAIL, while "duplicate_email" or any newer server
         * value yields UNKNOWN__, so parsing never throws.
         */
        fun fromRawValue(rawValue: String): CustomerRegisterError =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

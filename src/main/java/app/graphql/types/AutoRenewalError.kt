/*
 * Maps the auto-renewal error strings of the GraphQL enum CSubscriptionCustomerAutoRenewalError to
 * Kotlin constants, with a fallback constant for strings it does not know.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class AutoRenewalError(val rawValue: String) {
    PAYMENT_FAILURE("PAYMENT_FAILURE"),
    UNSPECIFIED_ERROR("UNSPECIFIED_ERROR"),
    NOT_FULLY_REDEEMED("NOT_FULLY_REDEEMED"),
    NO_SUBSCRIPTION_FOUND("NO_SUBSCRIPTION_FOUND"),
    SERVICE_ERROR("SERVICE_ERROR"),
    AUTO_RENEWAL_IS_NOT_ACTIVE("AUTO_RENEWAL_IS_NOT_ACTIVE"),
    ALREADY_RENEWED("ALREADY_RENEWED"),
    SUBSCRIPTION_IS_NOT_ACTIVE("SUBSCRIPTION_IS_NOT_ACTIVE"),
    /**
     * The raw value is "UNKNOWN__" itself, so fromRawValue("UNKNOWN__") also returns this
     * constant.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        // Raw values that match no constant map to UNKNOWN__
        fun fromRawValue(rawValue: String): AutoRenewalError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Lists the eight raw values and leaves out UNKNOWN__, so this list and knownValues hold
         * the same set.
         */
        val type: EnumType = EnumType("CSubscriptionCustomerAutoRenewalError",listOf("PAYMENT_FAILURE", "UNSPECIFIED_ERROR", "NOT_FULLY_REDEEMED", "NO_SUBSCRIPTION_FOUND", "SERVICE_ERROR", "AUTO_RENEWAL_IS_NOT_ACTIVE", "ALREADY_RENEWED", "SUBSCRIPTION_IS_NOT_ACTIVE"))

        // Every value except UNKNOWN__
        fun knownValues(): Array<AutoRenewalError> = arrayOf(PAYMENT_FAILURE, UNSPECIFIED_ERROR, NOT_FULLY_REDEEMED, NO_SUBSCRIPTION_FOUND, SERVICE_ERROR, AUTO_RENEWAL_IS_NOT_ACTIVE, ALREADY_RENEWED, SUBSCRIPTION_IS_NOT_ACTIVE)
    }
}

/*
 * Lists the error codes of the GiftCardOrderCreateError GraphQL enum, each constant keeping its
 * schema string as rawValue. fromRawValue maps a received string to a constant, and any string
 * that matches none of them becomes UNKNOWN__ instead of throwing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardOrderCreateError(val rawValue: String) {
    MERCHANT_INITIALIZATION_ERROR("MERCHANT_INITIALIZATION_ERROR"),
    MIN_LIMIT_EXCEEDED("MIN_LIMIT_EXCEEDED"),
    MAX_LIMIT_EXCEEDED("MAX_LIMIT_EXCEEDED"),
    INSUFFICIENT_CREDITS("INSUFFICIENT_CREDITS"),
    PAYMENT_METHOD_REQUIRED("PAYMENT_METHOD_REQUIRED"),
    /**
     * UNKNOWN__ is kept out of type and knownValues, so knownValues holds five entries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "GiftCardOrderCreateError", listOf(
                "MERCHANT_INITIALIZATION_ERROR",
                "MIN_LIMIT_EXCEEDED",
                "MAX_LIMIT_EXCEEDED",
                "INSUFFICIENT_CREDITS",
                "PAYMENT_METHOD_REQUIRED"
            )
        )

        val knownValues: Array<GiftCardOrderCreateError> = arrayOf(
            GiftCardOrderCreateError.MERCHANT_INITIALIZATION_ERROR,
            GiftCardOrderCreateError.MIN_LIMIT_EXCEEDED,
            GiftCardOrderCreateError.MAX_LIMIT_EXCEEDED,
            GiftCardOrderCreateError.INSUFFICIENT_CREDITS,
            GiftCardOrderCreateError.PAYMENT_METHOD_REQUIRED
        )

        /**
         * For example "PAYMENT_METHOD_REQUIRED" maps to its own constant, while an unmatched code
         * maps to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): GiftCardOrderCreateError = GiftCardOrderCreateError.
            values().find { it.rawValue == rawValue } ?: GiftCardOrderCreateError.UNKNOWN__
    }
}

/*
 * Maps the schema enum ALLOWED_PAYMENT_GATEWAYS, whose name differs from this Kotlin type, to
 * three gateway constants plus UNKNOWN__. type carries the schema name for Apollo, and allValues
 * lists only the three known gateways.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PaymentGateway(val rawValue: kotlin.String) {
    CHECKOUT("CHECKOUT"),
    MY_FATOORAH("MY_FATOORAH"),
    MOBILE_EXPRESS("MOBILE_EXPRESS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType of this enum.
         */
        val type: EnumType = EnumType("ALLOWED_PAYMENT_GATEWAYS", listOf("CHECKOUT", "MY_FATOORAH", "MOBILE_EXPRESS"))

        /**
         * The known values of this enum
         */
        val allValues: Array<PaymentGateway>
            get() = arrayOf(
            CHECKOUT,
            MY_FATOORAH,
            MOBILE_EXPRESS
            )

        /**
         * Any unmatched raw value, for example a lowercase "checkout", yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: kotlin.String): PaymentGateway {
            for (value in PaymentGateway.values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }
    }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardDeliveryMethod(val rawValue: String) {
    EMAIL("EMAIL"),
    SMS("SMS"),
    SHARE_MESSAGE("SHARE_MESSAGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is kept out of the schema type's value list because it is client-only.
         */
        val type: EnumType = EnumType("GiftCardDeliveryMethod", listOf("EMAIL", "SMS", "SHARE_MESSAGE"))

        /**
         * @return the known constants of this enum type, without UNKNOWN__, in declaration order.
         */
        fun getSupportedValues() = values().filter { it != UNKNOWN__ }.toTypedArray()

        /**
         * Any raw value not matching a constant, including one added to the schema later, maps to
         * UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String) = values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
    }
}

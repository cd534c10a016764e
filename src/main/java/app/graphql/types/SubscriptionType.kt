package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * enums for Subscription Type
 *
 */
enum class SubscriptionType(
        /**
         * @return the raw value of this enum constant
         */
        val rawValue: String
) {
    /**
     * cup
     */
    CUP("CUP"),

    /**
     * bundle
     */
    BUNDLE("BUNDLE"),

    /**
     * any type that was added to the enum but is not known by this client will be unknown
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * The schema type lists only CUP and BUNDLE, never UNKNOWN__, so server values outside these
     * map through fromRawValue to UNKNOWN__. A value added to the schema needs a new constant here
     * and an entry in both this list and knownValues, or it will read as UNKNOWN__.
     */
    companion object {
        val type: EnumType = EnumType("CSubscriptionType", listOf("CUP","BUNDLE"))
        @JvmField val subscriptionType: EnumType = type

        /**
         * Returns all constants of this type except [SubscriptionType.UNKNOWN__].
         */
        fun knownValues(): Array<SubscriptionType> = arrayOf(CUP, BUNDLE)

        /**
         * Returns the enum constant of this type with the specified raw value.
         * Returns [SubscriptionType.UNKNOWN__] if the value was not found in this enum.
         *
         * @param rawValue the raw value to look for.
         */
        fun fromRawValue(rawValue: String): `SubscriptionType` = values()
            .firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}

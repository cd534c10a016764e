/*
 * Maps gift card template status strings to constants, so unrecognized strings resolve to
 * UNKNOWN__ rather than failing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardTemplateStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("GiftCardTemplateStatus", listOf("ACTIVE", "INACTIVE"))

        /**
         * Returns only ACTIVE and INACTIVE, leaving out the UNKNOWN__ fallback.
         */
        fun knownValues(): Array<GiftCardTemplateStatus> {
            return arrayOf(ACTIVE, INACTIVE)
        }
        fun fromRawValue(rawValue: String): GiftCardTemplateStatus {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}

/*
 * Maps the schema enum CustomerCardSaveStatus to Kotlin constants, with UNKNOWN__ as a catch-all
 * for strings not listed. The companion's type and allValues cover only the three known values,
 * while fromRawValue searches every constant.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CardSaveStatus(val rawValue: kotlin.String) {
    CARD_SAVED_SUCCESSFULLY("CARD_SAVED_SUCCESSFULLY"),
    CARD_SAVE_FAILED("CARD_SAVE_FAILED"),
    ADDITIONAL_VERIFICATION_NEEDED("ADDITIONAL_VERIFICATION_NEEDED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType of this enum.
         */
        val type: EnumType = EnumType("CustomerCardSaveStatus", listOf("CARD_SAVED_SUCCESSFULLY", "CARD_SAVE_FAILED", "ADDITIONAL_VERIFICATION_NEEDED"))

        /**
         * The known values of this enum
         */
        val allValues: Array<CardSaveStatus>
            get() = arrayOf(
            CARD_SAVED_SUCCESSFULLY,
            CARD_SAVE_FAILED,
            ADDITIONAL_VERIFICATION_NEEDED
            )

        /**
         * Matching is exact and case-sensitive, so "card_saved_successfully" falls through to
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: kotlin.String): CardSaveStatus {
            for (value in CardSaveStatus.values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }
    }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The possible states of a carousel item.
 *
 * Raw values that match no known constant map to [UNKNOWN__].
 */
enum class CarouselItemStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    DELETED("DELETED"),
    /**
     * Constant for raw values that match no known constant.
     */
    UNKNOWN__("UNKNOWN__")
    ;
    companion object {
        /**
         * Returns the constant whose raw value is [rawValue], or [UNKNOWN__] if none matches.
         */
        fun fromRawValue(rawValue: String): CarouselItemStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Excludes UNKNOWN__, so it lists only the constants the schema declares; a new array is
         * built on every read.
         */
        val knownValues: Array<CarouselItemStatus>
            get() = arrayOf(
                ACTIVE,
                INACTIVE,
                DELETED
            )

        /**
         * The names here must match the raw values above; a value added to one and not the other
         * maps to UNKNOWN__ or goes unlisted.
         */
        val type: EnumType = EnumType(
            "CarouselItemStatusEnum", listOf("ACTIVE", "INACTIVE", "DELETED")
        )
    }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ is the fallback for values the schema may add later and is never sent.
 */
enum class CustomerAddressType2(val rawValue: String) {
    HOUSE("HOUSE"),
    APARTMENT("APARTMENT"),
    OFFICE_BUILDING("OFFICE_BUILDING"),
    AIRPORT("AIRPORT"),
    HOME("HOME"),
    OFFICE("OFFICE"),
    CUSTOM("CUSTOM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema lists seven values; UNKNOWN__ is excluded because it is client-side only.
         */
        val type = EnumType(
            "CustomerAddressType", listOf(
                "HOUSE",
                "APARTMENT",
                "OFFICE_BUILDING",
                "AIRPORT",
                "HOME",
                "OFFICE",
                "CUSTOM"
            )
        )

        /**
         * Same as values() without UNKNOWN__, so iterating it never yields the fallback.
         */
        val knownValues: Array<CustomerAddressType2> = arrayOf(
            CustomerAddressType2.HOUSE,
            CustomerAddressType2.APARTMENT,
            CustomerAddressType2.OFFICE_BUILDING,
            CustomerAddressType2.AIRPORT,
            CustomerAddressType2.HOME,
            CustomerAddressType2.OFFICE,
            CustomerAddressType2.CUSTOM
        )

        /**
         * Matching is exact and case-sensitive; "house" or any unrecognized string maps to
         * UNKNOWN__ rather than throwing.
         */
        fun fromRawValue(rawValue: String): CustomerAddressType2 = CustomerAddressType2.values().
            find { it.rawValue == rawValue } ?: CustomerAddressType2.UNKNOWN__
    }
}

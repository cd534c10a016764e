/*
 * Maps the CustomerAddressType GraphQL enum onto Kotlin constants, each keeping its schema string
 * as rawValue. fromRawValue turns a received string into a constant and falls back to UNKNOWN__
 * for any string it does not know.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerAddressTypeEnum(val rawValue: String) {
    HOUSE("HOUSE"),
    APARTMENT("APARTMENT"),
    OFFICE_BUILDING("OFFICE_BUILDING"),
    AIRPORT("AIRPORT"),
    HOME("HOME"),
    OFFICE("OFFICE"),
    CUSTOM("CUSTOM"),
    /**
     * UNKNOWN__ is left out of both type and knownValues, so it only catches strings that match
     * nothing else.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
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

        val knownValues: Array<CustomerAddressTypeEnum> = arrayOf(
            CustomerAddressTypeEnum.HOUSE,
            CustomerAddressTypeEnum.APARTMENT,
            CustomerAddressTypeEnum.OFFICE_BUILDING,
            CustomerAddressTypeEnum.AIRPORT,
            CustomerAddressTypeEnum.HOME,
            CustomerAddressTypeEnum.OFFICE,
            CustomerAddressTypeEnum.CUSTOM
        )

        /**
         * Searches values() one by one; for example "GARAGE" yields UNKNOWN__, and "UNKNOWN__"
         * itself also maps to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): CustomerAddressTypeEnum = CustomerAddressTypeEnum.values().
            find { it.rawValue == rawValue } ?: CustomerAddressTypeEnum.UNKNOWN__
    }
}

/*
 * Converts store order status strings to constants; fromRawValue scans values() for an exact raw
 * value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderStatus(val rawValue: String) {
    INITIATED("INITIATED"),
    PLACED("PLACED"),
    PARTIALLY_DISPATCHED("PARTIALLY_DISPATCHED"),
    DISPATCHED("DISPATCHED"),
    PARTIALLY_DELIVERED("PARTIALLY_DELIVERED"),
    DELIVERED("DELIVERED"),
    CANCELED("CANCELED"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        // Raw values that match no constant map to UNKNOWN__
        fun fromRawValue(rawValue: String): OrderStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * The schema enum name is StoreOrderSetStatusName, and this list leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType("StoreOrderSetStatusName",listOf("INITIATED", "PLACED", "PARTIALLY_DISPATCHED", "DISPATCHED", "PARTIALLY_DELIVERED", "DELIVERED", "CANCELED", "REJECTED"))

        // Every value except UNKNOWN__
        fun knownValues(): Array<OrderStatus> = arrayOf(INITIATED, PLACED, PARTIALLY_DISPATCHED, DISPATCHED, PARTIALLY_DELIVERED, DELIVERED, CANCELED, REJECTED)
    }
}

/*
 * Mirrors the GraphQL order set status enum, each constant keeping its schema string in rawValue.
 * fromRawValue turns a server string back into a constant, while type and knownValues list the
 * fifteen schema values without UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderSetStatusName(
    val rawValue: String
) {
    INITIATED("INITIATED"),
    PLACED("PLACED"),
    ACCEPTED("ACCEPTED"),
    REJECTED("REJECTED"),
    PREPARING("PREPARING"),
    PREPARED("PREPARED"),
    WAITING_FOR_COURIER("WAITING_FOR_COURIER"),
    OUT_FOR_DELIVERY("OUT_FOR_DELIVERY"),
    DELIVERY_DELAYED("DELIVERY_DELAYED"),
    DELIVERED("DELIVERED"),
    READY_FOR_PICKUP("READY_FOR_PICKUP"),
    COMPLETED("COMPLETED"),
    REPORTED("REPORTED"),
    PAYMENT_FAILURE("PAYMENT_FAILURE"),
    PAYMENT_CANCELED("PAYMENT_CANCELED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the same fifteen names as the constants, in the same order.
         */
        val type: EnumType = EnumType(
            name = "OrderSetStatusName",
            values = listOf("INITIATED", "PLACED", "ACCEPTED",
                    "REJECTED", "PREPARING", "PREPARED",
                    "WAITING_FOR_COURIER", "OUT_FOR_DELIVERY", "DELIVERY_DELAYED",
                    "DELIVERED", "READY_FOR_PICKUP", "COMPLETED",
                    "REPORTED", "PAYMENT_FAILURE", "PAYMENT_CANCELED")
        )

        /**
         * arrayOf builds a new array on each call, so changing it does not affect later calls.
         */
        fun knownValues(): Array<OrderSetStatusName> = arrayOf(INITIATED, PLACED, ACCEPTED, REJECTED,
                PREPARING, PREPARED, WAITING_FOR_COURIER, OUT_FOR_DELIVERY, DELIVERY_DELAYED,
                DELIVERED, READY_FOR_PICKUP, COMPLETED, REPORTED, PAYMENT_FAILURE,
                PAYMENT_CANCELED)

        /**
         * Scans every constant, so "UNKNOWN__" matches itself, and any other unmatched string such
         * as "CANCELLED" also yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): OrderSetStatusName = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}

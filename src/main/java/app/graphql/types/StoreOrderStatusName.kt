/*
 * Maps the GraphQL StoreOrderStatusName enum to Kotlin constants; any string outside the six
 * listed statuses becomes UNKNOWN__, which type and knownValues leave out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Order status name
 */
enum class StoreOrderStatusName(val rawValue: String) {
  INITIATED("INITIATED"),
  PLACED("PLACED"),
  DISPATCHED("DISPATCHED"),
  DELIVERED("DELIVERED"),
  CANCELED("CANCELED"),
  REJECTED("REJECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StoreOrderStatusName",
        listOf("INITIATED", "PLACED", "DISPATCHED", "DELIVERED", "CANCELED", "REJECTED"))

    fun knownValues(): Array<StoreOrderStatusName> = arrayOf(INITIATED, PLACED, DISPATCHED, DELIVERED,
        CANCELED, REJECTED)

    /**
     * Exact, case-sensitive search over every constant, so "placed" or "SHIPPED" both return
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): StoreOrderStatusName = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Order status name
 */
enum class OrderStatus2(val rawValue: String) {
  INITIATED("INITIATED"),
  PLACED("PLACED"),
  DISPATCHED("DISPATCHED"),
  DELIVERED("DELIVERED"),
  CANCELED("CANCELED"),
  REJECTED("REJECTED"),
  /**
   * Catch-all for any raw value the client does not recognise, so a newly added server status
   * never fails parsing.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StoreOrderStatusName",
        listOf("INITIATED", "PLACED", "DISPATCHED", "DELIVERED", "CANCELED", "REJECTED"))

    fun knownValues(): Array<OrderStatus2> = arrayOf(INITIATED, PLACED, DISPATCHED, DELIVERED,
        CANCELED, REJECTED)

    /**
     * Lookup is exact and case-sensitive; any unmatched string, including "UNKNOWN__" itself, maps
     * to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): OrderStatus2 = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}

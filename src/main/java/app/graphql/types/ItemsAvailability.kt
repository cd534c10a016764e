/*
 * Maps the server's order items availability strings to enum constants and returns UNKNOWN__ for
 * any unmatched string. The companion exposes the schema type, whose value list leaves out
 * UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

@Suppress("EnumEntryName", "unused")
enum class ItemsAvailability(val rawValue: String) {
  NO_ITEMS_AVAILABLE(rawValue = "NO_ITEMS_AVAILABLE"),
  PARTIAL_ITEMS_AVAILABLE(rawValue = "PARTIAL_ITEMS_AVAILABLE"),
  ALL_ITEMS_AVAILABLE(rawValue = "ALL_ITEMS_AVAILABLE"),
  /**
   * UNKNOWN__ represents an unknown type from the server.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OrderItemsAvailability", listOf("NO_ITEMS_AVAILABLE",
        "PARTIAL_ITEMS_AVAILABLE", "ALL_ITEMS_AVAILABLE"))
    /**
     * This is the same object as type, exposed to Java as a static field.
     */
    @JvmField val itemsAvailability: EnumType = type

    fun fromRawValue(rawValue: String): ItemsAvailability {
        for (i in values()) {
            if (i.rawValue == rawValue) {
                return i
            }
        }
        return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, matching the value list declared in type.
     */
    fun knownValues(): Array<ItemsAvailability> = arrayOf(NO_ITEMS_AVAILABLE,
        PARTIAL_ITEMS_AVAILABLE, ALL_ITEMS_AVAILABLE)
  }
}

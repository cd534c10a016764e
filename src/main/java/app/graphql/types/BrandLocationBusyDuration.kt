/*
 * Maps busy-duration strings to constants, and any unmatched input falls back to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandLocationBusyDuration(val rawValue: String) {
  MIN_15("MIN_15"),
  MIN_30("MIN_30"),
  MIN_60("MIN_60"),
  INDEFINITELY("INDEFINITELY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This enum is registered under the schema name BrandLocationBusyInputType, and UNKNOWN__ is
     * left out of the listed values.
     */
    val type = EnumType("BrandLocationBusyInputType", listOf("MIN_15", "MIN_30", "MIN_60", "INDEFINITELY"))

    fun getAllValues(): Array<BrandLocationBusyDuration> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun fromRawValue(rawValue: String): BrandLocationBusyDuration = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}

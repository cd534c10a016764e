/*
 * Maps ChargeType strings to constants, and any other string becomes UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class ChargeType(val rawValue: String) {
  PERCENT("PERCENT"),
  FLAT("FLAT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("ChargeType", listOf("PERCENT", "FLAT"))

    /**
     * Drops UNKNOWN__, so this returns PERCENT then FLAT in declaration order.
     */
    fun getAllValues(): Array<ChargeType> = values().filter { it != UNKNOWN__ }.toTypedArray()

    fun fromRawValue(rawValue: String): ChargeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

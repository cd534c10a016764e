/*
 * Maps MenuItemStatus strings to ACTIVE or INACTIVE, falling back to UNKNOWN__ for anything else.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class MenuItemStatus(val rawValue: kotlin.String) {

  ACTIVE(rawValue = "ACTIVE"),
  INACTIVE(rawValue = "INACTIVE"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The descriptor lists only the two known values, leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType("MenuItemStatus", listOf("ACTIVE", "INACTIVE"))

    fun knownValues(): Array<MenuItemStatus> = arrayOf(ACTIVE, INACTIVE)

    fun fromRawValue(rawValue: kotlin.String): MenuItemStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

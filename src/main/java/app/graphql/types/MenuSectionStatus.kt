/*
 * Maps the GraphQL enum MenuSectionStatus to Kotlin constants, with UNKNOWN__ as the fallback for
 * any raw string that matches no listed value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class MenuSectionStatus(val rawValue: kotlin.String) {
  /**
   * ACTIVE
   */
  ACTIVE("ACTIVE"),
  /**
   * INACTIVE
   */
  INACTIVE("INACTIVE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * MenuSectionStatus
     */
    val type: EnumType = EnumType("MenuSectionStatus", listOf(
        "ACTIVE", "INACTIVE"
      ))

    fun knownValues(): Array<MenuSectionStatus> = values().filter { it.rawValue != "UNKNOWN__" }.toTypedArray()

    /**
     * Scans all constants in order, so an unmatched input such as "DELETED" returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: kotlin.String): MenuSectionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps HomePageIconButtonStatusEnum wire strings to Kotlin constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class HomePageIconButtonStatus(public val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  DELETED("DELETED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema name keeps its Enum suffix, and the client-only UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType("HomePageIconButtonStatusEnum", listOf("ACTIVE", "INACTIVE",
        "DELETED"))

    public fun known(): Array<HomePageIconButtonStatus> = arrayOf(
      ACTIVE,
      INACTIVE,
      DELETED,
    )

    /**
     * Matches on rawValue, so an unlisted string such as "ARCHIVED" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): HomePageIconButtonStatus = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

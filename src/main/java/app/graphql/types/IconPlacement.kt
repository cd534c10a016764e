/*
 * Maps placement strings to enum constants; UNKNOWN__ absorbs any unrecognized string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class IconPlacement(val rawValue: String) {
  FOOTER("FOOTER"),
  TITLE("TITLE"),
  SUBTITLE("SUBTITLE"),
  DESCRIPTION("DESCRIPTION"),
  FAVORITE("FAVORITE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema name is IconPlacementEnum, and UNKNOWN__ is not in its list.
     */
    @JvmField val type = EnumType("IconPlacementEnum", listOf("FOOTER", "TITLE", "SUBTITLE",
        "DESCRIPTION", "FAVORITE"))

    fun getType(): EnumType = type

    // Known values only, without UNKNOWN__
    fun getValues(): Array<IconPlacement> = arrayOf(
        FOOTER,
        TITLE,
        SUBTITLE,
        DESCRIPTION,
        FAVORITE
        )

    /**
     * Exact, case-sensitive match over all constants, UNKNOWN__ included; for example "footer"
     * returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): IconPlacement = values().find { it.rawValue == rawValue} ?: UNKNOWN__
    }
}

/*
 * Maps the RoastLevel schema enum to Kotlin, with UNKNOWN__ for raw strings this client does not
 * know.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class RoastLevel(val rawValue: String) {
  LIGHT("LIGHT"),
  MEDIUM_LIGHT("MEDIUM_LIGHT"),
  MEDIUM("MEDIUM"),
  MEDIUM_DARK("MEDIUM_DARK"),
  DARK("DARK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names only the five schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("RoastLevel", listOf("LIGHT", "MEDIUM_LIGHT", "MEDIUM",
        "MEDIUM_DARK", "DARK"))

    // Values declared in the schema, without the UNKNOWN__ fallback.
    fun knownValues(): Array<RoastLevel> = arrayOf(LIGHT, MEDIUM_LIGHT, MEDIUM, MEDIUM_DARK, DARK)

    /**
     * Needs an exact, case-sensitive match, so "light" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): RoastLevel =
        RoastLevel.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Language setting
 *
 * Represents a supported language
 */
enum class AvailableLanguage(val rawValue: String) {
  /**
   * Represents the English Language Code
   */
  EN("EN"),
  /**
   * Represents the Arabic Language Code
   */
  AR("AR"),
  /**
   * Represents the Turkish Language Code
   */
  TR("TR"),
  /**
   * Fallback for raw values that match no known language
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only EN, AR and TR; a new language must be added here and as an entry.
     */
    val type: EnumType = EnumType(
      name = "AvailableLanguage",
      values = listOf("EN", "AR", "TR")
    )

    /**
     * Leaves out UNKNOWN__, so callers get only real languages, for example three entries.
     */
    fun all() = values().filterNot { it == UNKNOWN__ }.toTypedArray()

    /**
     * Matching is case-sensitive, so "en" gives UNKNOWN__ rather than EN.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps wallet info bar option strings from GraphQL to enum constants, with UNKNOWN__ catching
 * unrecognized strings.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class WalletInfoBarOptions(val rawValue: String) {
  NONE("NONE"),
  PUBLIC_REMINDER("PUBLIC_REMINDER"),
  ADDED_REMINDER("ADDED_REMINDER"),
  REMAINING_REMINDER("REMAINING_REMINDER"),
  /**
   * Constant for unknown values encountered by [fromRawValue]
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type names only the four server values.
     */
    val type: EnumType = EnumType("WalletInfoBarOptions", listOf(
        "NONE",
        "PUBLIC_REMINDER",
        "ADDED_REMINDER",
        "REMAINING_REMINDER"
        ))

    /**
     * The getter builds a fresh array on every read and leaves out UNKNOWN__.
     */
    val knownValues: Array<WalletInfoBarOptions>
      get() = arrayOf(
          NONE,
          PUBLIC_REMINDER,
          ADDED_REMINDER,
          REMAINING_REMINDER,
          )

    /**
     * Matching is exact and case-sensitive, so "none" becomes UNKNOWN__, not NONE.
     */
    fun fromRawValue(rawValue: String): WalletInfoBarOptions = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

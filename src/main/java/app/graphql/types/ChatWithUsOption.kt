package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Chat with us option enum
 */
enum class ChatWithUsOption(val rawValue: String) {
  /**
   * Each rawValue must match the schema spelling exactly, since fromRawValue compares strings
   * case-sensitively.
   */
  CALL_US("CALL_US"),
  LIVE_CHAT("LIVE_CHAT"),
  MARKET_CALL_US("MARKET_CALL_US"),
  /**
   * Fallback for raw values that match no known option
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema name differs from the Kotlin name, and UNKNOWN__ is left out of values.
     */
    val type: EnumType = EnumType(
      name = "CountryConfigurationChatWithUsEnum",
      values = listOf("CALL_US", "LIVE_CHAT", "MARKET_CALL_US")
    )

    fun all() = values().filterNot { it == UNKNOWN__ }.toTypedArray()

    /**
     * Any unmatched string, including an empty one, maps to UNKNOWN__ and never throws.
     */
    fun fromRawValue(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Turns menu item search error codes sent as GraphQL strings into Kotlin constants, with UNKNOWN__
 * taking any code this client does not know. type describes the schema enum and knownValues lists
 * the seven real codes, and both leave UNKNOWN__ out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class MenuItemSearchError(val rawValue: String) {
  NO_RESULT(rawValue = "NO_RESULT"),
  INVALID_ARGS(rawValue = "INVALID_ARGS"),
  INVALID_FILTERS(rawValue = "INVALID_FILTERS"),
  INVALID_PAGING(rawValue = "INVALID_PAGING"),
  MIN_LENGTH(rawValue = "MIN_LENGTH"),
  MAX_LENGTH(rawValue = "MAX_LENGTH"),
  INVALID_BRAND_LOCATION(rawValue = "INVALID_BRAND_LOCATION"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match over all constants, so "MIN_LENGTH" gives MIN_LENGTH, while
     * "min_length" or a code added on the server later gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) =
        MenuItemSearchError.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "MenuItemSearchError",
      values = listOf(
        "NO_RESULT", "INVALID_ARGS", "INVALID_FILTERS", "INVALID_PAGING", "MIN_LENGTH",
        "MAX_LENGTH", "INVALID_BRAND_LOCATION"
      )
    )

    fun knownValues(): Array<MenuItemSearchError> = arrayOf(
        NO_RESULT,
        INVALID_ARGS,
        INVALID_FILTERS,
        INVALID_PAGING,
        MIN_LENGTH,
        MAX_LENGTH,
        INVALID_BRAND_LOCATION
    )
  }
}

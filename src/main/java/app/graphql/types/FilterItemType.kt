/*
 * Maps the schema's FilterItemTypes strings to constants; the Kotlin name drops the schema's
 * trailing s.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class FilterItemType(val rawValue: String) {
  TOGGLE("TOGGLE"), CHECKBOX("CHECKBOX"), MULTI_CHECKBOX("MULTI_CHECKBOX"), UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FilterItemTypes", listOf("TOGGLE", "CHECKBOX", "MULTI_CHECKBOX"))

    val knownValues: Array<FilterItemType>
    get() = arrayOf(TOGGLE, CHECKBOX, MULTI_CHECKBOX)

    /**
     * Matching is exact and case-sensitive, so "toggle" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String) = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

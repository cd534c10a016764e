/*
 * Maps the GraphQL ViewType enum to Kotlin constants, with UNKNOWN__ for unmatched strings; type
 * and knownValues list only FAQ and HOW_IT_WORKS.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * View types
 */
enum class ViewType(val rawValue: String) {
  FAQ("FAQ"),
  HOW_IT_WORKS("HOW_IT_WORKS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ViewType", listOf("FAQ", "HOW_IT_WORKS"))

    fun knownValues(): Array<ViewType> = arrayOf(FAQ, HOW_IT_WORKS)

    /**
     * Matching is exact, so "faq" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ViewType = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}

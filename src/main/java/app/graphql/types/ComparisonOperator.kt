/*
 * Maps raw enum strings to ComparisonOperator values, and UNKNOWN__ catches any string outside the
 * single known value.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class ComparisonOperator(public val rawValue: String) {
  GREATER_THAN_OR_EQUAL("GREATER_THAN_OR_EQUAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val type = EnumType("ComparisionOperator", listOf("GREATER_THAN_OR_EQUAL"))

    public fun getType(): EnumType = type

    public fun knownValues(): Array<ComparisonOperator> = arrayOf(GREATER_THAN_OR_EQUAL)

    /**
     * The scan covers every constant, so the raw string "UNKNOWN__" also resolves to UNKNOWN__
     * rather than falling through.
     */
    public fun safeValueOf(rawValue: String): ComparisonOperator = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

/*
 * Wraps the customer date range enum: knownValues lists the five real ranges, and safeValueOf
 * turns any unmatched raw string into UNKNOWN__ instead of throwing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerDateRange(public val rawValue: String) {
  ALL_CUSTOMERS("ALL_CUSTOMERS"),
  LAST_3_MONTHS("LAST_3_MONTHS"),
  LAST_6_MONTHS("LAST_6_MONTHS"),
  LAST_9_MONTHS("LAST_9_MONTHS"),
  LAST_YEAR("LAST_YEAR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The value list leaves out UNKNOWN__ and holds the same five values as knownValues below.
     */
    private val type = EnumType("CustomerDateRange", listOf("ALL_CUSTOMERS", "LAST_3_MONTHS",
        "LAST_6_MONTHS", "LAST_9_MONTHS", "LAST_YEAR"))

    public fun getType(): EnumType = type

    public fun knownValues(): Array<CustomerDateRange> = arrayOf(ALL_CUSTOMERS, LAST_3_MONTHS,
        LAST_6_MONTHS, LAST_9_MONTHS, LAST_YEAR)

    /**
     * For example, "LAST_6_MONTHS" returns LAST_6_MONTHS, while "LAST_2_YEARS" matches nothing and
     * returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CustomerDateRange = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

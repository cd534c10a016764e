/*
 * Maps the schema's CustomerOrderRange strings to enum constants, with UNKNOWN__ absorbing any
 * string the enum does not list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CustomerOrderRange(
    val rawValue: String,
) {
  MORE_THAN_2("MORE_THAN_2"),
  MORE_THAN_5("MORE_THAN_5"),
  MORE_THAN_10("MORE_THAN_10"),
  MORE_THAN_15("MORE_THAN_15"),
  MORE_THAN_20("MORE_THAN_20"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the five schema values; UNKNOWN__ is left out here, as in knownValues.
     */
    private val type: EnumType = EnumType(
        name = "CustomerOrderRange",
        values = listOf("MORE_THAN_2", "MORE_THAN_5", "MORE_THAN_10", "MORE_THAN_15",
        "MORE_THAN_20")
    )

    fun getType(): EnumType = type

    fun knownValues(): Array<CustomerOrderRange> = arrayOf(MORE_THAN_2, MORE_THAN_5, MORE_THAN_10,
        MORE_THAN_15, MORE_THAN_20)

    /**
     * Searches values() one by one, so "MORE_THAN_5" gives MORE_THAN_5, "MORE_THAN_3" gives
     * UNKNOWN__, and "UNKNOWN__" itself also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CustomerOrderRange = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

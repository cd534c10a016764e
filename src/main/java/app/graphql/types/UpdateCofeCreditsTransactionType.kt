/*
 * Defines the two transaction directions, CREDIT and DEBIT, plus UNKNOWN__ for raw strings outside
 * them; safeValueOf does the lookup, and knownValues returns only the two real values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class UpdateCofeCreditsTransactionType(
  val rawValue: String
) {
  CREDIT("CREDIT"),

  DEBIT("DEBIT"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * For example "DEBIT" gives DEBIT, but "debit" gives UNKNOWN__ because matching is exact.
     */
    fun safeValueOf(rawValue: String): UpdateCofeCreditsTransactionType {
      for (item in values()) {
        if (item.rawValue == rawValue) {
          return item
        }
      }
      return UpdateCofeCreditsTransactionType.UNKNOWN__
    }

    fun knownValues(): Array<UpdateCofeCreditsTransactionType> {
      return arrayOf(
        UpdateCofeCreditsTransactionType.CREDIT,
        UpdateCofeCreditsTransactionType.DEBIT
      )
    }

    val type: EnumType = EnumType(
      name = "UpdateCofeCreditsTransactionType",
      values = listOf("CREDIT", "DEBIT")
    )
  }
}

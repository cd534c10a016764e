/*
 * Maps BankCardStatus strings to constants, and any string not matched falls back to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BankCardStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("BankCardStatus", listOf("ACTIVE", "DISABLED"))

    fun getAllValues(): Array<BankCardStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "active" yields UNKNOWN__ because only "ACTIVE" is
     * listed.
     */
    fun fromRawValue(rawValue: String): BankCardStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the BestFor schema enum's raw strings to constants, with UNKNOWN__ catching any string the
 * enum does not list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BestFor(val rawValue: kotlin.String) {

  FILTER_COFFEE(rawValue = "FILTER_COFFEE"),
  ESPRESSO(rawValue = "ESPRESSO"),
  MILKBASES(rawValue = "MILKBASES"),
  TURKISH_ARABIC(rawValue = "TURKISH_ARABIC"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BestFor", listOf("FILTER_COFFEE", "ESPRESSO", "MILKBASES", "TURKISH_ARABIC"))

    fun knownValues(): Array<BestFor> = arrayOf(FILTER_COFFEE, ESPRESSO, MILKBASES, TURKISH_ARABIC)

    /**
     * Exact, case-sensitive match over all constants; for example "espresso" finds nothing and
     * returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: kotlin.String): BestFor =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

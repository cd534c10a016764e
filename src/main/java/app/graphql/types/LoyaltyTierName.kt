/*
 * Maps tier strings to enum constants, with UNKNOWN__ as the fallback; the EnumType lists only the
 * three known names.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyTierName(
  val rawValue: String,
) {
  GREEN("GREEN"),
  GOLD("GOLD"),
  BLACK("BLACK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "LoyaltyTierName",
      values = listOf("GREEN", "GOLD", "BLACK")
    )

    // All values except the UNKNOWN__ fallback
    fun knownValues(): Array<LoyaltyTierName> = arrayOf(GREEN, GOLD, BLACK)

    /**
     * The match is exact and case-sensitive: "GOLD" gives GOLD, but "gold" or "SILVER" gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): LoyaltyTierName =
        LoyaltyTierName.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

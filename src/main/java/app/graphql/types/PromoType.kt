/*
 * Parses promo kinds from GraphQL strings into REGULAR or CASHBACK and returns UNKNOWN__ for
 * anything else; knownValues and the schema descriptor both omit UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PromoType(val rawValue: String) {
  REGULAR(rawValue = "REGULAR"),
  CASHBACK(rawValue = "CASHBACK"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String) =
        PromoType.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "PromoType",
      values = listOf("REGULAR", "CASHBACK")
    )

    fun knownValues(): Array<PromoType> = arrayOf(
        REGULAR,
        CASHBACK
    )
  }
}

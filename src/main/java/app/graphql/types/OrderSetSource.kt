/*
 * Maps the OrderSetSource schema enum to Kotlin, returning UNKNOWN__ for any raw string that
 * matches no constant.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderSetSource(
  val rawValue: String
) {
  ORDER_PLATFORM("ORDER_PLATFORM"),
  MOBILE("MOBILE"),
  SIRI("SIRI"),
  ALEXA("ALEXA"),
  AUTO_RENEWAL("AUTO_RENEWAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OrderSetSource", listOf("ORDER_PLATFORM", "MOBILE", "SIRI",
        "ALEXA", "AUTO_RENEWAL"))

    /**
     * Drops the UNKNOWN__ fallback, which leaves five entries.
     */
    fun getKnownValues(): Array<OrderSetSource> {
      return OrderSetSource.values().filter { it != UNKNOWN__ }.toTypedArray()
    }

    /**
     * Matches exactly and case-sensitively, so "MOBILE" gives MOBILE while "mobile" gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): OrderSetSource {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}

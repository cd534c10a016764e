/*
 * Maps coupon order type strings to enum constants, and UNKNOWN__ catches any unmatched string.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CouponOrderType(rawValue: String) {
  REGULAR_ORDER("REGULAR_ORDER"), SUBSCRIPTION_ORDER("SUBSCRIPTION_ORDER"),
  UNKNOWN__("UNKNOWN__");
  val rawValue: String

  init {
    this.rawValue = rawValue;
  }

  companion object {
   /**
    * The schema names exclude UNKNOWN__, so only two names are registered.
    */
   private val type = EnumType("CouponOrderType", listOf("REGULAR_ORDER", "SUBSCRIPTION_ORDER"))

    fun getType():EnumType{
      return this.type
    }

    fun getValues():Array<CouponOrderType>{
      return arrayOf(REGULAR_ORDER, SUBSCRIPTION_ORDER)
    }

    fun fromRawValue(rawValue: String):CouponOrderType{
      // Searches all constants, so "UNKNOWN__" maps to itself and "regular_order" falls back to
      // UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

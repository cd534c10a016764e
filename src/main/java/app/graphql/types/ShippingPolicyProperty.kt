/*
 * Mirrors the GraphQL enum ShippingPolicyProperty, whose schema values are DISTANCE and CART_COST,
 * and adds an UNKNOWN__ fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class ShippingPolicyProperty(val rawValue: kotlin.String) {
  /**
   * DISTANCE
   */
  DISTANCE("DISTANCE"),
  /**
   * CART_COST
   */
  CART_COST("CART_COST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * ShippingPolicyProperty
     */
    val type: EnumType = EnumType("ShippingPolicyProperty", listOf(
        "DISTANCE", "CART_COST"
      ))

    fun knownValues(): Array<ShippingPolicyProperty> = values().filter { it.rawValue != "UNKNOWN__" }.toTypedArray()

    /**
     * Matching is exact on rawValue, so an empty or unlisted string returns UNKNOWN__ instead of
     * throwing the way valueOf does.
     */
    fun safeValueOf(rawValue: kotlin.String): ShippingPolicyProperty = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

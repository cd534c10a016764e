/*
 * Maps the CSubscriptionReferenceOrderType GraphQL enum to Kotlin constants, with UNKNOWN__ as the
 * fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public enum class SubscriptionReferenceOrderType(
  public val rawValue: String,
) {
  SUBSCRIPTION_ORDER("SUBSCRIPTION_ORDER"),
  ORDER_SET("ORDER_SET"),
  /**
   * UNKNOWN__ is absent from type and possibleValues, so it is never sent as a real value.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      "CSubscriptionReferenceOrderType",
      listOf("SUBSCRIPTION_ORDER", "ORDER_SET")
    )

    public val possibleValues: Array<SubscriptionReferenceOrderType>
      get() = arrayOf(SUBSCRIPTION_ORDER, ORDER_SET)

    @Suppress("DEPRECATION")
    public fun fromRawValue(rawValue: String): SubscriptionReferenceOrderType {
      // Exact, case-sensitive match: "ORDER_SET" gives ORDER_SET, while "order_set" falls through
      // to UNKNOWN__.
      for (e in values()) if (e.rawValue == rawValue) return e
      return UNKNOWN__
    }
  }
}

/*
 * Maps the GraphQL enum OrderFulfillmentType to Kotlin constants, turning raw strings into
 * constants through fromRawValue.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderFulfillmentTypeEnum(val rawValue: String) {
  PICKUP("PICKUP"),
  CAR("CAR"),
  DELIVERY("DELIVERY"),
  EXPRESS_DELIVERY("EXPRESS_DELIVERY"),
  /**
   * UNKNOWN__ is absent from the schema list and from getAllValues; it only catches unmatched raw
   * values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: EnumType = EnumType("OrderFulfillmentType", listOf("PICKUP", "CAR", "DELIVERY",
        "EXPRESS_DELIVERY"))

    public fun getAllValues(): Array<OrderFulfillmentTypeEnum> = values().filter { it != UNKNOWN__
        }.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "pickup" yields UNKNOWN__ rather than PICKUP, and
     * no string ever throws.
     */
    public fun fromRawValue(rawValue: String): OrderFulfillmentTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

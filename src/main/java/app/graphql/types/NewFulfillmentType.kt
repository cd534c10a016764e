/*
 * Maps the schema's fulfillment options to Kotlin constants, with UNKNOWN__ catching any raw
 * string that matches no other constant. The companion's EnumType and knownValues both leave
 * UNKNOWN__ out, so only the four real options are reported as known.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Lookups by schema type name must
 * use "NewFulfillmentType".
 */
enum class NewFulfillmentType(
  val rawValue: String
) {
  PICKUP("PICKUP"),
  CAR("CAR"),
  DELIVERY("DELIVERY"),
  EXPRESS_DELIVERY("EXPRESS_DELIVERY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "NewFulfillmentType",
      values = listOf(
        "PICKUP",
        "CAR",
        "DELIVERY",
        "EXPRESS_DELIVERY"
      )
    )

    /**
     * All values except UNKNOWN__
     */
    fun knownValues(): Array<NewFulfillmentType> = arrayOf(
      PICKUP,
      CAR,
      DELIVERY,
      EXPRESS_DELIVERY
    )

    /**
     * Checks every constant in declaration order with an exact, case-sensitive match: "PICKUP"
     * returns PICKUP, while "pickup" falls through to UNKNOWN__ instead of throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): NewFulfillmentType {
      for (c in values()) {
        if (c.rawValue == rawValue) {
          return c
        }
      }
      return UNKNOWN__
    }
  }
}

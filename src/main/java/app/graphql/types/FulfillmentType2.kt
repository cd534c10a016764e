package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The schema name is NewFulfillmentType, not FulfillmentType2, so lookups by schema type name must
 * use "NewFulfillmentType".
 */
enum class FulfillmentType2(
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
    fun knownValues(): Array<FulfillmentType2> = arrayOf(
      PICKUP,
      CAR,
      DELIVERY,
      EXPRESS_DELIVERY
    )

    /**
     * Exact, case-sensitive match on rawValue; any string the client does not know, including
     * "UNKNOWN__" itself, yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): FulfillmentType2 {
      for (c in values()) {
        if (c.rawValue == rawValue) {
          return c
        }
      }
      return UNKNOWN__
    }
  }
}

/*
 * Maps the CouponStatus GraphQL enum to Kotlin values, with UNKNOWN__ as a fallback.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the status of a Coupon
 */
enum class CouponStatus(
  val rawValue: String
) {
  ACTIVE(rawValue = "ACTIVE"),
  INACTIVE(rawValue = "INACTIVE"),
  DELETED(rawValue = "DELETED"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "CouponStatus",
      values = listOf("ACTIVE", "INACTIVE", "DELETED")
    )

    /**
     * Omits the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<CouponStatus> = arrayOf(
      ACTIVE,
      INACTIVE,
      DELETED)

    /**
     * Exact, case-sensitive match; "active" or any value added to the schema later yields
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): CouponStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

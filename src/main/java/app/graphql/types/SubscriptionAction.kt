/*
 * Mirrors the subscription action GraphQL enum as Kotlin constants with raw strings, falling back
 * to UNKNOWN__ for unrecognized values.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Subscription action types
 */
enum class SubscriptionAction(
  val rawValue: String
) {
  STARTED(rawValue = "STARTED"),
  PAUSED(rawValue = "PAUSED"),
  RESUMED(rawValue = "RESUMED"),
  FINISHED(rawValue = "FINISHED"),
  ORDER_PLACED(rawValue = "ORDER_PLACED"),
  ORDER_REFUNDED(rawValue = "ORDER_REFUNDED"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    /**
     * Its schema name is CSubscriptionActionType, which differs from the Kotlin class name.
     */
    val type: EnumType = EnumType(
      name = "CSubscriptionActionType",
      values = listOf("STARTED", "PAUSED", "RESUMED", "FINISHED", "ORDER_PLACED",
          "ORDER_REFUNDED")
    )

    fun knownValues(): Array<SubscriptionAction> = arrayOf(
      STARTED,
      PAUSED,
      RESUMED,
      FINISHED,
      ORDER_PLACED,
      ORDER_REFUNDED)

    /**
     * Linear scan over all seven entries; "PAUSED" gives PAUSED, and "UNKNOWN__" itself also gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SubscriptionAction =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

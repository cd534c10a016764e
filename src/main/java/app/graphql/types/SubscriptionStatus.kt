/*
 * Enum of subscription states with a fallback, where safeValueOf maps any unrecognised raw string
 * to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionStatus(public val rawValue: String) {
  NO_SUBSCRIPTION("NO_SUBSCRIPTION"),
  ACTIVE_SUBSCRIPTION("ACTIVE_SUBSCRIPTION"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Registered under the schema name CSubscriptionStatusInfo, and the listed values match
     * knownValues and leave out UNKNOWN__.
     */
    @JvmField val type = EnumType("CSubscriptionStatusInfo",
        listOf("NO_SUBSCRIPTION", "ACTIVE_SUBSCRIPTION", "INACTIVE_SUBSCRIPTION"))

    public fun getType(): EnumType = type

    public fun knownValues(): Array<SubscriptionStatus> = arrayOf(NO_SUBSCRIPTION,
        ACTIVE_SUBSCRIPTION, INACTIVE_SUBSCRIPTION)

    /**
     * For example, "ACTIVE_SUBSCRIPTION" yields ACTIVE_SUBSCRIPTION, while any other string, such
     * as "PAUSED", yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): SubscriptionStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BadgeTypeEnum(public val rawValue: String) {
  SUBSCRIPTION_MOST_POPULAR("SUBSCRIPTION_MOST_POPULAR"),
  SUBSCRIPTION_TYPE_CUP("SUBSCRIPTION_TYPE_CUP"),
  SUBSCRIPTION_TYPE_BUNDLE("SUBSCRIPTION_TYPE_BUNDLE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema name is "BadgeType" even though the Kotlin class is BadgeTypeEnum, so the wire name
     * must stay as written. UNKNOWN__ is client-only.
     */
    public val type: EnumType = EnumType("BadgeType", listOf("SUBSCRIPTION_MOST_POPULAR",
        "SUBSCRIPTION_TYPE_CUP", "SUBSCRIPTION_TYPE_BUNDLE"))

    public fun known(): Array<BadgeTypeEnum> = arrayOf(
      SUBSCRIPTION_MOST_POPULAR,
      SUBSCRIPTION_TYPE_CUP,
      SUBSCRIPTION_TYPE_BUNDLE,
    )

    /**
     * Unmatched raw values fall back to UNKNOWN__, so new server badges don't fail parsing.
     */
    public fun safeValueOf(rawValue: String): BadgeTypeEnum = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

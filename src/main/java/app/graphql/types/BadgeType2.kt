package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BadgeType2(public val rawValue: String) {
  SUBSCRIPTION_MOST_POPULAR("SUBSCRIPTION_MOST_POPULAR"),
  SUBSCRIPTION_TYPE_CUP("SUBSCRIPTION_TYPE_CUP"),
  SUBSCRIPTION_TYPE_BUNDLE("SUBSCRIPTION_TYPE_BUNDLE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema name is "BadgeType" even though the Kotlin class is BadgeType2, so the wire name
     * must stay as written. UNKNOWN__ is client-only.
     */
    public val type: EnumType = EnumType("BadgeType", listOf("SUBSCRIPTION_MOST_POPULAR",
        "SUBSCRIPTION_TYPE_CUP", "SUBSCRIPTION_TYPE_BUNDLE"))

    public fun known(): Array<BadgeType2> = arrayOf(
      SUBSCRIPTION_MOST_POPULAR,
      SUBSCRIPTION_TYPE_CUP,
      SUBSCRIPTION_TYPE_BUNDLE,
    )

    /**
     * Unmatched raw values fall back to UNKNOWN__, so new server badges don't fail parsing.
     */
    public fun safeValueOf(rawValue: String): BadgeType2 = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

/*
 * Converts the schema's RewardTierType strings into Kotlin constants. fromRawValue compares
 * exactly, so a differently cased value such as "gold", or any unlisted one, returns UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Rewards tier
 */
enum class RewardTierTypeEnum(val rawValue: String) {

  SILVER("SILVER"),

  GOLD("GOLD"),

  DIAMOND("DIAMOND"),

  PLATINUM("PLATINUM"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the four schema tiers and leaves UNKNOWN__ out.
     */
    val type: EnumType = EnumType(
        "RewardTierType",
        listOf("SILVER", "GOLD", "DIAMOND", "PLATINUM")
        )

    /**
     * All values except UNKNOWN__
     */
    fun knownValues(): Array<RewardTierTypeEnum> = arrayOf(
        SILVER,
        GOLD,
        DIAMOND,
        PLATINUM
        )

    fun fromRawValue(rawValue: String): RewardTierTypeEnum {
      for(value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}

package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/** 
 * LoyaltyTierStatus
 * */
enum class LoyaltyTierStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  /**
   * Catches any raw value besides ACTIVE and INACTIVE, so newer server states parse without
   * failing.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /** 
     * type definiton
     * */
    val type = EnumType("LoyaltyTierStatus", listOf("ACTIVE", "INACTIVE"))

    /**
     * Returns all known values of LoyaltyTierStatus, without [UNKNOWN__]
     */
    fun getKnownValues(): Array<LoyaltyTierStatus> {
      return arrayOf(ACTIVE, INACTIVE)
    }

    /**
     * [fromRawValue] returns the LoyaltyTierStatus Type from a raw String value
     * @param rawValue the raw String value, i.e., "ACTIVE".
     * @return the matching LoyaltyTierStatus, or [UNKNOWN__] if none matches
     */
    fun fromRawValue(rawValue: String): LoyaltyTierStatus {
      // Matching is exact and case sensitive: "active" resolves to UNKNOWN__, not ACTIVE.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
    
      return UNKNOWN__
    }
  }
}

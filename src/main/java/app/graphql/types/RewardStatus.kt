package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/** 
 * Reward status
 * */
enum class RewardStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  INACTIVE("INACTIVE"),
  DELETED("DELETED"),
  /**
   * Catches any status beyond the three known ones, letting newer server values parse without an
   * exception.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /** 
     * type definiton
     * */
    val type = EnumType("RewardStatus", listOf("ACTIVE", "INACTIVE", "DELETED"))

    /**
     * Returns all known values of RewardStatus, without [UNKNOWN__]
     */
    fun getKnownValues(): Array<RewardStatus> {
      return arrayOf(ACTIVE, INACTIVE, DELETED)
    }

    /**
     * [fromRawValue] returns the RewardStatus Type from a raw String value
     * @param rawValue the raw String value, i.e., "ACTIVE".
     * @return the matching RewardStatus, or [UNKNOWN__] if none matches
     */
    fun fromRawValue(rawValue: String): RewardStatus {
      // Exact string match; an empty or differently cased value returns UNKNOWN__.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
    
      return UNKNOWN__
    }
  }
}

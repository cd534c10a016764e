package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/** 
 * Pickup location status
 * */
enum class PickupLocationStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  DELETED("DELETED"),
  /**
   * Catches unrecognised raw values; kept out of the type list and getKnownValues so it is never
   * offered as a real status.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /** 
     * type definiton
     * */
    val type = EnumType("PickupLocationStatus", listOf("ACTIVE", "DELETED"))

    /**
     * Returns all known values of PickupLocationStatus, without [UNKNOWN__]
     */
    fun getKnownValues(): Array<PickupLocationStatus> {
      return arrayOf(ACTIVE, DELETED)
    }

    /**
     * [fromRawValue] returns the PickupLocationStatus Type from a raw String value
     * @param rawValue the raw String value, i.e., "ACTIVE".
     * @return the matching PickupLocationStatus, or [UNKNOWN__] if none matches
     */
    fun fromRawValue(rawValue: String): PickupLocationStatus {
      // Compares against every constant, including UNKNOWN__, so the literal "UNKNOWN__" also maps
      // to UNKNOWN__.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
    
      return UNKNOWN__
    }
  }
}

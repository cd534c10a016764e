package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/** 
 * First orders type
 * */
enum class FirstOrdersType(val rawValue: String) {
  COFE("COFE"),
  BRAND("BRAND"),
  /**
   * Fallback for server values this client does not know; never sent back and left out of the
   * schema type list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /** 
     * type definiton
     * */
    val type = EnumType("FirstOrdersType", listOf("COFE", "BRAND"))

    /**
     * Returns all known values of FirstOrdersType, without [UNKNOWN__]
     */
    fun getKnownValues(): Array<FirstOrdersType> {
      return arrayOf(COFE, BRAND)
    }

    /**
     * [fromRawValue] returns the FirstOrdersType Type from a raw String value
     * @param rawValue the raw String value, i.e., "COFE".
     * @return the matching FirstOrdersType, or [UNKNOWN__] if none matches
     */
    fun fromRawValue(rawValue: String): FirstOrdersType {
      // Linear scan over every constant, so an unmatched string such as "OTHER" falls through to
      // UNKNOWN__ instead of throwing like valueOf would.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
    
      return UNKNOWN__
    }
  }
}

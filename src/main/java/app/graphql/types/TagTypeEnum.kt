/*
 * Maps the schema's TagType enum to Kotlin. Unmatched raw strings fall back to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class TagTypeEnum(val rawValue: String) {
  OFFER("OFFER"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema name is TagType, not the class name, and only OFFER and OTHER are listed, so
     * UNKNOWN__ stays client-only.
     */
    val type: EnumType = EnumType("TagType", listOf("OFFER", "OTHER"))

    fun knownValues(): Array<TagTypeEnum> = arrayOf(OFFER, OTHER)

    fun fromRawValue(rawValue: String): TagTypeEnum {
      for (value in values()) if (value.rawValue == rawValue) return value

      return UNKNOWN__
    }
  }
}

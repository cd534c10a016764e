/*
 * Maps TagRelationType strings to constants, with UNKNOWN__ taking any string not declared here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class TagRelationType(
  val rawValue: kotlin.String
) {
  MENU_ITEM(rawValue = "MENU_ITEM"),
  BRAND_LOCATION(rawValue = "BRAND_LOCATION"),
  UNKNOWN__(rawValue = "UNKNOWN__");
  companion object {
    /**
     * Lists only MENU_ITEM and BRAND_LOCATION, not UNKNOWN__.
     */
    val type: EnumType = EnumType("TagRelationType", listOf("MENU_ITEM", "BRAND_LOCATION"))

    // Every value except UNKNOWN__
    fun knownValues(): kotlin.Array<TagRelationType> = arrayOf(MENU_ITEM, BRAND_LOCATION)

    /**
     * An unmatched string such as "CATEGORY" yields UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): TagRelationType = values().firstOrNull() {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

/*
 * Maps menu item price kinds from the server to enum constants; any raw string that is not
 * recognised becomes UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class MenuItemPriceType(val rawValue: String) {
  ORIGINAL("ORIGINAL"),

  DISCOUNTED("DISCOUNTED"),

  SUBSCRIPTION_DISCOUNTED("SUBSCRIPTION_DISCOUNTED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and from knownValues, so it is never listed as a value the schema
     * offers.
     */
    val type: EnumType = EnumType("CMenuItemPriceType", listOf(ORIGINAL.rawValue,
        DISCOUNTED.rawValue, SUBSCRIPTION_DISCOUNTED.rawValue))

    fun knownValues(): Array<MenuItemPriceType> = arrayOf(ORIGINAL, DISCOUNTED,
        SUBSCRIPTION_DISCOUNTED)

    // Raw values this client does not know map to UNKNOWN__
    fun fromRawValue(rawValue: String): MenuItemPriceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

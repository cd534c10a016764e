/*
 * Models the MenuItemType schema enum; allValues builds a new three-element array on each read and
 * leaves out UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class MenuItemType(val rawValue: kotlin.String) {
    FOOD("FOOD"),
    DRINK("DRINK"),
    OTHERS("OTHERS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType of this enum.
         */
        val type: EnumType = EnumType("MenuItemType", listOf("FOOD", "DRINK", "OTHERS"))

        /**
         * The known values of this enum
         */
        val allValues: Array<MenuItemType>
            get() = arrayOf(
            FOOD,
            DRINK,
            OTHERS
            )

        /**
         * Scans all four constants in order. An unmatched input such as "SNACK" returns UNKNOWN__,
         * so this never throws the way valueOf would.
         */
        fun fromRawValue(rawValue: kotlin.String): MenuItemType {
            for (value in MenuItemType.values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }
    }
}

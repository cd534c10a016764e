/*
 * Pairs a required menu item id with an optional list of option ids.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Options default to Optional.Absent, which differs from Optional.Present(null), an explicit null
 * value.
 */
data class MenuItemWithOptionsInput(
    val menuItemId: String,
    val options: Optional<List<String>?> = Optional.Absent
) {
    override fun toString(): String =
        "CSubscriptionMenuItemWithOptionsInput(menuItemId=$menuItemId, options=$options)"
}

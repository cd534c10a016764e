/*
 * Describes a menu item option with a localized value and a price typed as Any; id, compareAtPrice
 * and deleted default to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class MenuItemOptionInput(
    val id: Optional<String> = Optional.Absent,
    val value: LocalizedStringInput,
    val price: kotlin.Any,
    val compareAtPrice: Optional<kotlin.Any> = Optional.Absent,
    val deleted: Optional<Boolean> = Optional.Absent,
)

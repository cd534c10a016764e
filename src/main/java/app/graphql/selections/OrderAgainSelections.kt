/*
 * Describes the response shape of the orderAgain field, which takes a brand location id and an
 * order set id and returns item availability, missing item names and an order set. Selections are
 * built bottom-up. Localized strings and option fields feed the order items, the order items feed
 * the order set, and the order set together with the availability fields forms the payload under
 * the root. Every localized text field is read through __typename plus a LocalizedString fragment
 * that reuses the shared LocalizedStringFields selections. Only orderAgainQuery is public, and
 * each private list must be declared above its user because object properties are initialized in
 * order.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.LocalizedStringFields as LocalizedStringSelections
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.ItemsAvailability
import app.graphql.types.LocalizedStringType
import app.graphql.types.MenuItemTypeHolder as MenuItemObjectType
import app.graphql.types.MenuItemType
import app.graphql.types.OrderAgainPayloadType
import app.graphql.types.OrderItemOptionType
import app.graphql.types.OrderItemType
import app.graphql.types.OrderSetType
import app.graphql.types.StringType

object OrderAgainSelections {

    /**
     * Used for missingItemNames. The three LocalizedString wrappers in this object have identical
     * content but are kept as separate lists, one for each field that uses them.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        )
            .selections(LocalizedStringSelections.localizedStringSelections)
            .build()
    )

    /**
     * Selections for each order item's name, with the same content as localizedStringSelections.
     */
    private val orderItemNamesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        )
            .selections(LocalizedStringSelections.localizedStringSelections)
            .build()
    )

    /**
     * Only the type of the linked menu item is read. The menuItem field itself is nullable, so
     * this list applies only when a menu item is present.
     */
    private val orderItemMenuItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "type",
            type = MenuItemType.type
        ).build()
    )

    /**
     * Selections for an option's value text, with the same content as the other LocalizedString
     * wrappers.
     */
    private val valueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        )
            .selections(LocalizedStringSelections.localizedStringSelections)
            .build()
    )

    /**
     * Per selected option, value is a non-null localized string with nested selections. price and
     * menuItemOptionId are non-null and carry no sub-selections.
     */
    private val selectedOptionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = LocalizedStringType.type.notNull()
        ).selections(valueSelections).build(),
        CompiledField.Builder(
            name = "price",
            type = CurrencyValueType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "menuItemOptionId",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * Fields of one order item. name, menuItem and selectedOptions carry nested selections, while
     * note, photo and menuItem are nullable. selectedOptions is a non-null list whose elements may
     * be null, because list() is applied before notNull().
     */
    private val orderItemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = LocalizedStringType.type.notNull()
        ).selections(orderItemNamesSelections).build(),
        CompiledField.Builder(
            name = "quantity",
            type = IntType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "note",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "menuItemId",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "menuItem",
            type = MenuItemObjectType.menuItemType
        ).selections(orderItemMenuItemFields).build(),
        CompiledField.Builder(
            name = "photo",
            type = StringType.stringType
        ).build(),
        CompiledField.Builder(
            name = "selectedOptions",
            type = OrderItemOptionType.orderItemOptionType.list().notNull()
        ).selections(selectedOptionsSelections).build()
    )

    /**
     * items is non-null and so are its elements, because notNull() wraps both the element type and
     * the list.
     */
    private val orderSetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = OrderItemType.type.notNull().list().notNull()
        ).selections(orderItemSelections).build()
    )

    /**
     * Payload fields. availabilityStatus has no sub-selections, missingItemNames is a nullable
     * list of nullable localized strings, and orderSet is nullable and holds the order items.
     */
    private val orderAgainSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "availabilityStatus",
            type = ItemsAvailability.itemsAvailability
        ).build(),
        CompiledField.Builder(
            name = "missingItemNames",
            type = LocalizedStringType.type.list()
        ).selections(localizedStringSelections).build(),
        CompiledField.Builder(
            name = "orderSet",
            type = OrderSetType.orderSetType
        ).selections(orderSetSelections).build()
    )

    /**
     * The alias places the result under the key reorderResponse instead of orderAgain, so code
     * reading the response must use that key. Both arguments are bound to operation variables with
     * the same names, brandLocationId and orderSetId, and those variables must be supplied when
     * the operation runs.
     */
    val orderAgainQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "orderAgain",
            type = OrderAgainPayloadType.orderAgainPayloadType
        ).alias("reorderResponse")
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "brandLocationId",
                    value = CompiledVariable("brandLocationId")
                ).build(),
                CompiledArgument.Builder(
                    name = "orderSetId",
                    value = CompiledVariable("orderSetId")
                ).build()
            ))
            .selections(orderAgainSelections)
            .build()
    )
}

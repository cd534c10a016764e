/*
 * Describes the selection tree that loads recent completed order sets for reordering. The root
 * field orderSetsByAuth is aliased to reorderItems and combines the currencyId variable with fixed
 * status and paging arguments. Each order set selects its id, short code, totals, brand location
 * with brand, items with their names and selected option ids, and the fulfillment type. The
 * private lists nest bottom-up into reorderSelection, so each must be declared above the lists
 * that use it.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BrandLocationType
import app.graphql.types.BrandType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.OrderFulfillmentType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderItemOptionType
import app.graphql.types.OrderItemType
import app.graphql.types.OrderSetType
import app.graphql.types.StringType
import app.graphql.types.LocalizedStringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object OrderSetsReorderQuery {
    /**
     * The brand's fields come from BrandSelections.selections and apply only when __typename is
     * Brand.
     */
    private val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "Brand",
                possibleTypes = listOf("Brand")
            ).selections(BrandSelections.selections)
            .build()
    )

    /**
     * Both brandLocation and its brand are non-null, so an order set lacking either would not fit
     * this shape.
     */
    private val brandLocationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField
            .Builder(name = "brand", type = BrandType.type.notNull())
            .selections(brandSelections)
            .build()
    )

    /**
     * Item names use the shared LocalizedString fields behind a __typename check.
     */
    private val nameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment
            .Builder(
                typeCondition = "LocalizedString",
                possibleTypes = listOf("LocalizedString")
            ).selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Only option ids are fetched, which is all the reorder flow shown here reads from selected
     * options.
     */
    private val selectedOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    )

    /**
     * name is required, and selectedOptions is a non-null list whose entries may be null, so an
     * item with no options yields an empty list, not a missing one.
     */
    private val itemsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = LocalizedStringType.type.notNull())
            .selections(nameSelections)
            .build(),
        CompiledField.Builder(name = "selectedOptions", type = OrderItemOptionType.type.list().notNull())
            .selections(selectedOptionSelections)
            .build(),
    )

    /**
     * Only the fulfillment type enum is read; fulfillment itself is nullable on the order set.
     */
    private val fulfillmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "type", type = OrderFulfillmentTypeEnum.type.notNull()).build(),
    )

    /**
     * total and subtotal are non-null CurrencyValue scalars, and items is a non-null list of
     * non-null items.
     */
    private val reorderSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "shortCode", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "total", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(name = "subtotal", type = CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder(name = "brandLocation", type = BrandLocationType.type.notNull())
            .selections(brandLocationSelections)
            .build(),
        CompiledField.Builder(name = "items", type = OrderItemType.type.notNull().list().notNull())
            .selections(itemsSelections)
            .build(),
        CompiledField.Builder(name = "fulfillment", type = OrderFulfillmentType.type)
            .selections(fulfillmentSelections)
            .build()
    )

    /**
     * The alias makes the response key reorderItems while the requested field stays
     * orderSetsByAuth, so parsed data is found under the alias. Status and paging are literal
     * values, not variables: only COMPLETED order sets, from offset 0 with a limit of 5, so the
     * newest five are asked for on every call; only currencyId comes from the operation's
     * variables.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "orderSetsByAuth", type = OrderSetType.type.list().notNull())
            .alias("reorderItems")
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "currencyId",
                        value = CompiledVariable(name = "currencyId")
                    ).build(),
                    CompiledArgument.Builder(
                        name = "orderStatuses",
                        value = listOf("COMPLETED")
                    ).build(),
                    CompiledArgument.Builder(
                        name = "paging",
                        value = mapOf("offset" to 0, "limit" to 5)
                    ).build()
                )
            ).selections(reorderSelection)
            .build()
    )
}

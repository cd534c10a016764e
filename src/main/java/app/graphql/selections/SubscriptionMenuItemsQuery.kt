/*
 * Describes the response of getCSubscriptionMenuItemsByFilters, a list field whose filters and
 * paging arguments are bound to operation variables of the same names. Each item exposes four
 * nullable ids, a non-null photo string and a non-null name. The name is read through the shared
 * LocalizedString fragment selections from selections2. The nested lists are declared before their
 * parents because object properties initialize in source order.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CSubscriptionMenuItemType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for SubscriptionMenuItemsQuery
 */
object SubscriptionMenuItemsQuery {
    /**
     * The LocalizedString fragment is applied only when __typename matches LocalizedString, so
     * __typename is selected next to it for the name's fields to be read.
     */
    private val localizedNameSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    private val menuItemSelections = listOf(
        CompiledField.Builder("id", IdType.type).build(),
        CompiledField.Builder("subscriptionId", IdType.type).build(),
        CompiledField.Builder("brandId", IdType.type).build(),
        CompiledField.Builder("menuItemId", IdType.type).build(),
        CompiledField.Builder("photo", StringType.stringType.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameSelections).build()
    )
    private val rootSelections = listOf(
        CompiledField.Builder("getCSubscriptionMenuItemsByFilters", CSubscriptionMenuItemType.type.notNull().list())
            .arguments(listOf(
                CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
                CompiledArgument.Builder("paging", CompiledVariable("paging")).build()
            ))
            .selections(menuItemSelections)
            .build()
    )

    val selections: List<CompiledSelection> = rootSelections
}

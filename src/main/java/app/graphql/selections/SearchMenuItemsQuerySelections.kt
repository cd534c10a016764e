/*
 * Describes the searchMenuItems response for a filters variable: a non-null payload with search
 * results, refresh paging and errors. Each result carries a menu item, read through the CMenuItem
 * fragment, and a list of key, value and index matches. The private lists are built bottom-up in
 * declaration order. ItemSelections.getItemSelections() is called once, when the object is first
 * initialized.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections2.ItemSelections
import app.graphql.selections2.PaginationSelections
import app.graphql.types.CMenuItemTypeHolder
import app.graphql.types.IntType
import app.graphql.types.MenuItemSearchError
import app.graphql.types.MenuItemSearchPayloadType
import app.graphql.types.MenuItemSearchResultMatchesType
import app.graphql.types.MenuItemSearchResultType
import app.graphql.types.RefreshPagingType
import app.graphql.types.StringType

object SearchMenuItemsQuerySelections {
    /**
     * __typename lets the parser check the item's type against CMenuItem before applying the item
     * fragment's selections.
     */
    private val menuItemFragments = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("CMenuItem", listOf("CMenuItem")).selections(ItemSelections.getItemSelections()).build()
    )

    /**
     * indices uses notNull().list().list().notNull(), giving [[Int!]]!. The outer list is
     * required, each inner list may be null, and numbers inside an inner list must be present. So
     * [[0, 3], null] fits but [[0, null]] does not.
     */
    private val mapFields = listOf(
        CompiledField.Builder("indices", IntType.type.notNull().list().list().notNull()).build(),
        CompiledField.Builder("value", StringType.stringType.notNull()).build(),
        CompiledField.Builder("key", StringType.stringType.notNull()).build()
    )

    private val searchResultFields = listOf(
        CompiledField.Builder("item", CMenuItemTypeHolder.type).selections(menuItemFragments).build(),
        CompiledField.Builder("matches", MenuItemSearchResultMatchesType.type.notNull().list()).selections(mapFields).build()
    )

    /**
     * Paging is read through the RefreshPaging fragment, using the shared
     * PaginationSelections.paginationFields.
     */
    private val refreshPagingFragments = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("RefreshPaging", listOf("RefreshPaging")).selections(PaginationSelections.paginationFields).build()
    )

    /**
     * results is a nullable list of non-null entries. paging, error and errors are all optional,
     * and errors is a list of non-null enum values.
     */
    private val searchResponseFields = listOf(
        CompiledField.Builder("results", MenuItemSearchResultType.type.notNull().list())
            .selections(searchResultFields).build(),
        CompiledField.Builder("paging", RefreshPagingType.type).selections(refreshPagingFragments).build(),
        CompiledField.Builder("error", MenuItemSearchError.type).build(),
        CompiledField.Builder("errors", MenuItemSearchError.type.notNull().list()).build()
    )

    val searchMenuItemsSelections = listOf(
        CompiledField.Builder("searchMenuItems", MenuItemSearchPayloadType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder("filters", CompiledVariable("filters")).build()))
            .selections(searchResponseFields)
            .build()
    )
}

/*
 * Converts a GraphQL menu-item search response into BranchSearch. Each result becomes a
 * BranchSearchResults that holds the mapped menu item and its match index lists, and the paging
 * fields go through PagingMapper.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.BranchSearch
import app.branch2.BranchSearchResults
import app.branch2.Matches
import app.graphql2.SearchMenuItemsQuery
import com.solbenex.cofe.ui.menu.data.MenuItemMapper
import paging.PagingMapper

class BranchSearchMapper(
    private val menuItemMapper: MenuItemMapper,
    private val pagingMapper: PagingMapper
) {
    fun map(remoteSearchMenuItem: SearchMenuItemsQuery.SearchMenuItems): BranchSearch {
        // A null results or matches list becomes an empty list and null indices are dropped. A
        // null result entry still yields an entry, with null item fields passed to mapMenuItem.
        val menuItems = remoteSearchMenuItem.results?.map {
            BranchSearchResults(
                menuItem = menuItemMapper.mapMenuItem(it?.item?.menuItemFields),
                matches = it?.matches?.map {
                    Matches(it.indices.filterNotNull())
                } ?: listOf()
            )
        } ?: listOf()
        val pagingInfo = pagingMapper.map(remoteSearchMenuItem.paging?.pagingFields)

        return BranchSearch(pagingInfo, menuItems)
    }
}

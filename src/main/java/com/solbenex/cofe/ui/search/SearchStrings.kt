/*
 * Turns search screen texts into strings through the localized context inherited from
 * LocalizedStrings.
 */
package com.solbenex.cofe.ui.search

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedStrings

class SearchStrings(context: Context) : LocalizedStrings(context) {

    fun getTitleCount(): String = localizedContext.getString(
        R.string.search_list_title_count
    )

    /**
     * searchKey fills the resource's format argument, so the description can repeat the user's
     * query.
     */
    fun getEmptyDescription(searchKey: String): String = localizedContext.getString(
        R.string.search_empty_description,
        searchKey
    )

    fun getEmptyTitle(): String = localizedContext.getString(
        R.string.search_empty_title
    )

    fun getErrorMessage(): String = localizedContext.getString(R.string.error_unknown)

    /**
     * Reads the same resource as getEmptyTitle.
     */
    fun getEmptyMessage(): String = localizedContext.getString(R.string.search_empty_title)

    /**
     * The count goes in as text, not a number, so for 3 and "latte" the resource gets "3" and then
     * "latte" as its two format arguments.
     */
    fun getItemCountText(
        branchesCount: Int,
        searchedQuery: String
    ): String = localizedContext.getString(
        R.string.brand_search_item_count,
        branchesCount.toString(),
        searchedQuery
    )
}

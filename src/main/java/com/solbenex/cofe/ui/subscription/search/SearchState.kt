/*
 * Screen states published by the search view model: Idle before any fetch, Initial for the
 * unfiltered list, Success for matches, and Empty for no matches or a failed search.
 */
package com.solbenex.cofe.ui.subscription.search

import com.solbenex.cofe.ui.subscription.model.BrandItem

sealed class SearchState {
    object IdleState : SearchState()
    data class Initial(
        val title: String,
        val brandList: List<BrandItem>,
    ) : SearchState()

    data class Success(
        val title: String,
        val brandList: List<BrandItem>,
    ) : SearchState()

    object EmptyState : SearchState()
}

/*
 * Immutable snapshot of the home screen: loading flag, search and quick-link positions, the
 * component list, and optional change operations describing which part of the list changed.
 */
package com.telvinia.home

import app.feed.LoadableComponent
import app.feed.QuickLink

data class HomeUiState(
    val isLoading: Boolean = false,
    val searchHint: String = "",
    val searchPosition: Int = 0,
    val quickLinksPosition: Int = 0,
    val stickyQuickLinks: List<QuickLink> = emptyList(),
    val list: List<LoadableComponent<*>> = emptyList(),
    val indexChangeOperation: IndexChangeOperation? = null,
    val rangeChangeOperation: RangeChangeOperation? = null
) {

    /**
     * False while loading even if the list still holds items.
     */
    fun hasListItems(): Boolean {
        return !isLoading && list.isNotEmpty()
    }

    fun hasChangeOperation(): Boolean {
        return indexChangeOperation != null || rangeChangeOperation != null
    }

}

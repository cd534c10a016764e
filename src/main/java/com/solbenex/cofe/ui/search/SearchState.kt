/*
 * Models the search screen as loading, empty with a message, or a branch list with its title and
 * count.
 */
package com.solbenex.cofe.ui.search

sealed class SearchState {

    data class Empty(
        val emptyMessage: String
    ) : SearchState()

    data class Success(
        val searchItems: List<SearchItem>,
        val listTitle: String,
        val branchCount: Int
    ) : SearchState()

    object Loading : SearchState()
}

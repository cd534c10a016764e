/*
 * Lists the search states as singletons of a sealed class, so a when over them can cover every
 * case.
 */
package app.store.search

sealed class SearchState {
    object Idle : SearchState()
    object Closed : SearchState()
    object Hidden : SearchState()
    object Empty : SearchState()
    object Loading : SearchState()
    object Refreshing : SearchState()
    object Error : SearchState()
    object Content : SearchState()
}

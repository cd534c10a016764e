/*
 * Pairs a recent search's string id with its display title.
 */
package app.store.search

data class StoreRecentSearch(val id: String, val title: String)

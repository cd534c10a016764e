/*
 * Bundles a titled list of recent searches with a clearText string.
 */
package app.store.search

data class StoreRecentSearchList(
    val title: String,
    val clearText: String,
    val items: List<StoreRecentSearch>,
)

/*
 * Pairs a section title with the result view items shown under it.
 */
package app.store.search

data class StoreSearchResults(
    val title: String,
    val items: List<StoreSearchResultViewItem>
)

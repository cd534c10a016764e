/*
 * Groups brand entries under a single title string.
 */
package app.store.search

data class StoreSearchBrands(
    val title: String,
    val items: List<StoreSearchBrand>,
)

/*
 * Pairs a section title with its list of search products.
 */
package app.store.search

data class StoreSearchProducts(
    val title:String,
    val items:List<StoreSearchProduct>
)

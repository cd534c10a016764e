/*
 * Forwards sort options from its SortOptionSource, reading them again on every access.
 */
package app.productsort

import productsort.state.ProductSort as ProductSortItem

class SortOptionProvider(private val dataSource: SortOptionSource) {
    val sortOptions: List<ProductSortItem>
        get() = dataSource.sortOptions
}

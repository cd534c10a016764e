/*
 * Contract for anything that supplies the list of product sort options.
 */
package app.productsort

import productsort.state.ProductSort as ProductSortItem

interface SortOptionSource {
    val sortOptions: List<ProductSortItem>
}

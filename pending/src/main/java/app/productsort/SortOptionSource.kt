package app.productsort

import sortitem.ProductSortItem

/**
 * This supplies the sort choices, so SortOptionProvider can be given another source.
 */
interface SortOptionSource {
    val sortOptions: List<ProductSortItem>
}

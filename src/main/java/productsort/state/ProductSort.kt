/*
 * Data class pairing a title with a ProductSortType. Equality compares both fields.
 */
package productsort.state

import com.telvinia.store.ui.productsort.model.ProductSortType

data class ProductSort(
    val title: String,
    val sortType: ProductSortType
)

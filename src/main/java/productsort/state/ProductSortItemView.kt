/*
 * The title and ProductSortType pair of ProductSort plus an isSelected flag. Equality compares all
 * three.
 */
package productsort.state

import com.telvinia.store.ui.productsort.model.ProductSortType

data class ProductSortItemView(
    val title: String,
    val sortType: ProductSortType,
    val isSelected: Boolean
)

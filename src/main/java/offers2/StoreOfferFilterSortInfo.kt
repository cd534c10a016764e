/*
 * Keeps mutable filter and sort choices; a new instance has no filter and Recommended sort.
 */
package offers2

import app.filter.ProductFilterStateInfo as ProductFilterState
import com.telvinia.store.ui.productsort.model.ProductSortType

data class StoreOfferFilterSortInfo(
    var productFilterStateInfo: ProductFilterState? = null,
    var sortType: ProductSortType = ProductSortType.Recommended,
)

/*
 * Holds the offers screen's filter navigation info and one sort-and-filter state object in memory.
 * The navigation setter replaces its value, while the filter and sort setters change the state
 * object in place.
 */
package offers

import app.filter.ProductFilterStateInfo as ProductFilterState
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType
import offers2.StoreOfferFilterSortInfo

class OffersCache {
    var filterInfo: FilterNavInfo? = null
        private set
    /**
     * Never reassigned, so every holder of getState's result sees later filter and sort updates.
     */
    private var state = StoreOfferFilterSortInfo()

    fun getState(): StoreOfferFilterSortInfo {
        return state
    }

    fun updateFilterState(productFilterStateInfo: ProductFilterState) {
        state.productFilterStateInfo = productFilterStateInfo
    }

    fun updateFilterInfo(info: FilterNavInfo) {
        filterInfo = info
    }

    fun updateSortType(sortType: ProductSortType) {
        state.sortType = sortType
    }
}

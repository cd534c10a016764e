/*
 * Joins a data source and the in-memory OffersCache. Offer loading goes to the data source, while
 * filter state, sort type and navigation info are read from and written to the cache.
 */
package offers

import app.filter.ProductFilterStateInfo as ProductFilterState
import com.telvinia.core.domain.CofeResult as Either
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType
import offers2.QuickOffers
import offers2.StoreOfferFilterSortInfo

class OffersRepository(
    private val remoteStoreOffersDataSource: RemoteOffersDataSource,
    private val offersCache: OffersCache,
) {
    /**
     * Reads the cache on each access, so callers get the current value rather than one taken at
     * construction.
     */
    val filterInfo: FilterNavInfo?
        get() {
            return offersCache.filterInfo
        }

    val state: StoreOfferFilterSortInfo
        get() {
            return offersCache.getState()
        }

    /**
     * Passes the data source result through unchanged; nothing from it is cached here.
     */
    suspend fun fetchOffers(): Either<Failure, QuickOffers> {
        return remoteStoreOffersDataSource.fetchOffers()
    }



    fun updateFilterState(productFilterStateInfo: ProductFilterState) {
        offersCache.updateFilterState(productFilterStateInfo)
    }

    fun updateFilterInfo(info: FilterNavInfo) {
        offersCache.updateFilterInfo(info)
    }

    fun updateSortType(
        sortType: com.telvinia.store.ui.productsort.model.ProductSortType
    ) {
        offersCache.updateSortType(sortType)
    }
}

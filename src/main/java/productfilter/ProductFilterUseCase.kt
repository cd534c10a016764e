/*
 * Fetches product filters for a ProductFilterRequest by delegating to the repository, and hands
 * the dispatcher to StoreBaseUseCase. Run returns the repository's CofeResult unchanged, so any
 * Failure passes through as is.
 */
package productfilter

import app.filter.ProductFilter
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.productfilter.data.ProductFilterRepository
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest
import kotlinx.coroutines.CoroutineDispatcher

class ProductFilterUseCase(
    private val repository: ProductFilterRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<ProductFilterRequest, List<ProductFilter>>(dispatcher) {

    override suspend fun run(params: ProductFilterRequest): CofeResult<Failure, List<ProductFilter>> =
        repository.getFilters(params)
}

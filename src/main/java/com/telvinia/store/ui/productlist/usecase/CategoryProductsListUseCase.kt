/*
 * Loads category details for a set of filters. It wraps the filters in a CategoryFilter and asks
 * the products repository for categories. The repository's result, success or failure, is returned
 * as the use case's result without further mapping. The dispatcher is only handed to the base
 * class.
 */
package com.telvinia.store.ui.productlist.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.productlist.data.StoreProductsRepository
import com.telvinia.store.ui.productlist.model.CategoryFilter
import com.telvinia.store.ui.productlist.model.CategoryFilters
import com.telvinia.store.ui.productlist.model.CategoryInfo
import kotlinx.coroutines.CoroutineDispatcher

class CategoryProductsListUseCase(
    private val storeProductsListRepository: StoreProductsRepository,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<CategoryFilters, CategoryInfo>(dispatcher) {

    override suspend fun execute(params: CategoryFilters): CofeResult<Failure, CategoryInfo> =
        storeProductsListRepository.getCategories(CategoryFilter(params))
}

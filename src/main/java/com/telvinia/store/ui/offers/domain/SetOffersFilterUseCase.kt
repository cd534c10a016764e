/*
 * Stores a product filter state through the repository's updateFilterState and returns Unit;
 * ProductFilterState is only an import alias for ProductFilterStateInfo.
 */
package com.telvinia.store.ui.offers.domain

import app.filter.ProductFilterStateInfo as ProductFilterState
import com.telvinia.store.ui.home.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import offers.OffersRepository

class SetOffersFilterUseCase(
    private val offersRepository: OffersRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<ProductFilterState, Unit>(coroutineDispatcher) {
    override suspend fun execute(parameters: ProductFilterState) = offersRepository.updateFilterState(parameters)
}

/*
 * Forwards a chosen ProductSortType to the repository's updateSortType and returns Unit; the use
 * case adds nothing beyond this call and handing the dispatcher on.
 */
package com.telvinia.store.ui.offers.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.productsort.model.ProductSortType
import kotlinx.coroutines.CoroutineDispatcher
import offers.OffersRepository

class SetProductSortUseCase(
    private val offersRepository: OffersRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<ProductSortType, Unit>(coroutineDispatcher) {
    override suspend fun execute(parameters: ProductSortType) = offersRepository.updateSortType(parameters)
}

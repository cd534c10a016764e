/*
 * Passes the given filter navigation info straight to the offers repository's updateFilterInfo and
 * returns Unit; the dispatcher is only handed on to the UseCase base class.
 */
package com.telvinia.store.ui.offers.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.productfilter.FilterNavInfo
import kotlinx.coroutines.CoroutineDispatcher
import offers.OffersRepository

class ApplyProductFilterUseCase(
    private val offersRepository: OffersRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<FilterNavInfo, Unit>(coroutineDispatcher) {
    override suspend fun execute(parameters: FilterNavInfo) = offersRepository.updateFilterInfo(parameters)
}

/*
 * Takes no input and returns the repository's filterInfo as it stands, as a nullable
 * FilterNavInfo; the dispatcher is only handed on to the UseCase base class.
 */
package com.telvinia.store.ui.offers.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.productfilter.FilterNavInfo
import kotlinx.coroutines.CoroutineDispatcher
import offers.OffersRepository

class GetProductFilterUseCase(
    private val offersRepository: OffersRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, FilterNavInfo?>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): FilterNavInfo? = offersRepository.filterInfo
}

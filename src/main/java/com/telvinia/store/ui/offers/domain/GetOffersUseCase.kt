/*
 * Takes no input and returns the repository's current state property as the filter and sort info;
 * the dispatcher is only handed on to the UseCase base class.
 */
package com.telvinia.store.ui.offers.domain

import com.telvinia.store.ui.home.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import offers.OffersRepository
import offers2.StoreOfferFilterSortInfo

class GetOffersUseCase(
    private val offersRepository: OffersRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, StoreOfferFilterSortInfo>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): StoreOfferFilterSortInfo = offersRepository.state
}

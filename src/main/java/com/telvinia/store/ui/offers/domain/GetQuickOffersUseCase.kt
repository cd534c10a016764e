/*
 * Maps the repository's fetched offers into a QuickOffers list led by a synthetic entry. That
 * entry's id and offerType are both ALL_LABEL, its tag is the strings provider's all-offers text
 * and its icon is empty.
 */
package com.telvinia.store.ui.offers.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import kotlinx.coroutines.CoroutineDispatcher
import offers.OffersRepository
import offers.OffersStrings
import offers2.QuickOffer
import offers2.QuickOffers

data class GetQuickOffersUseCase(
    private val offersRepository: OffersRepository,
    private val resourceProvider: OffersStrings,
    val coroutineDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, QuickOffers>(coroutineDispatcher) {

    companion object {
        const val ALL_LABEL = "All"
    }

    // Prepends an "All" entry to the fetched quick offers
    override suspend fun execute(params: Unit): CofeResult<Failure, QuickOffers> = offersRepository.fetchOffers().map { offers ->
        val dtoQuickOffers = QuickOffer(
            id = ALL_LABEL,
            offerTag = resourceProvider.getAllOffersText(),
            offerType = ALL_LABEL,
            icon = ""
        )

        val offerList = mutableListOf<QuickOffer>()
        offerList.add(dtoQuickOffers)
        // Fetched offers follow in the order they were received, so three fetched offers give a
        // list of four, with the fetched ones at indices 1 to 3.
        offerList.addAll(offers.offers)

        QuickOffers(offerList)
    }
}

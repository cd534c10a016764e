/*
 * Builds the list of past orders offered for reordering, each labelled with a short note. It reads
 * the currency of the selected or default country, fetches past orders in that currency and sets
 * each note from the order's first item. Failures are returned as error results.
 */
package com.solbenex.cofe.ui.home

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.data.OrderRepository
import com.solbenex.cofe.ui.order.model.Reorder
import kotlinx.coroutines.CoroutineDispatcher

class GetReordersUseCase constructor(
    private val orderRepository: OrderRepository,
    private val countryManager: CountryManager,
    private val ordersResourceProvider: OrderStringProvider,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<Unit, List<Reorder>>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, List<Reorder>> {
        val currency = countryManager.selectedCountryOrDefault.info.currencyId
        // An empty currency ends early with NoCountry, without calling the repository.
        return if (currency.isNotEmpty()) {
            var currentResult: CofeResult<Failure, List<Reorder>> = CofeResult.ErrorResult(HomeFailure.NoCountry)
            orderRepository.getPastOrders(currency).fold(
                {
                    // A repository failure is passed through unchanged.
                    currentResult = CofeResult.ErrorResult(it)
                }, {
                    // The success result is set per item, so an empty list keeps the initial failure.
                    it.forEach { rec ->
                        if (rec.items.isNotEmpty()) {
                            var output = rec.items.first().name
                            val remaining = rec.lastItemIndex.toString()
                            if (rec.hasRemainingItems) {
                                // Example: first item Latte with lastItemIndex 2 becomes
                                // getReorderMoreText("Latte", "2").
                                output = ordersResourceProvider.getReorderMoreText(output, remaining)
                            }
                            // The note is written onto the reorder object itself, so the returned
                            // list carries it; reorders with no items keep their note.
                            rec.note = output
                        }
                        currentResult = CofeResult.SuccessResult(it)
                    }
                }
            )

            currentResult
        } else {
            CofeResult.ErrorResult(HomeFailure.NoCountry)
        }
    }
}

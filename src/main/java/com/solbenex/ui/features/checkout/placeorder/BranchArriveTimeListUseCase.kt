/*
 * Fetches a branch's arrival-time options through CheckoutRepository on the dispatcher given to
 * BaseUseCase. It returns either a failure or an ArrivalTime whose selected flag is set.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.solbenex.cofe.ui.checkout.CheckoutRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class BranchArriveTimeListUseCase(
    private val branchArrivalTimeRepository: CheckoutRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<BranchArrivalTimingListRequest, ArrivalTime>(ioDispatcher) {
    override suspend fun execute(params: BranchArrivalTimingListRequest): CofeResult<Failure, ArrivalTime> {
        // Returning early here keeps an empty branch id from ever reaching the repository.
        if (params.branchId.isEmpty()) return CofeResult.ErrorResult(ArrivalTimeFailure.EmptyBranchId)

        val result = branchArrivalTimeRepository.placeOrder(params)
        // The initial error is only a placeholder; fold's failure lambda replaces it with the
        // repository failure, and its success lambda with the ArrivalTime.
        var cofeResult: CofeResult<Failure, ArrivalTime> =
            CofeResult.ErrorResult(ArrivalTimeFailure.EmptyBranchId)

        result.fold(
            {
                cofeResult = CofeResult.ErrorResult(it)
            },
            {
                // This changes the repository's object in place, so selected is true only when
                // there is at least one labelled option.
                it.selected = it.optionTexts.isNotEmpty()
                cofeResult = CofeResult.SuccessResult(it)
            }
        )
        return cofeResult
    }
}

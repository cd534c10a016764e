/*
 * Validates the card query string and then hands it to the repository. The IO dispatcher is passed
 * to BaseUseCase.
 */
package com.solbenex.ui.features.userprofile.cards

import app.payment.card.Card as CardDetails
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class GetCreditCardsUseCase(
    private val creditCardRepository: CreditCardRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, List<CardDetails>>(ioDispatcher) {

    override suspend fun run(params: String): CofeResult<Failure, List<CardDetails>> {
        // Only a zero-length string is rejected, so a blank string such as " " still reaches the
        // repository.
        if (params.isEmpty()) return CofeResult.ErrorResult(CreditCardFailure.EmptyParamsFailure)

        return creditCardRepository.getCreditCards(params)
    }
}

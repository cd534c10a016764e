/*
 * Redeems a code through GiftCardRepository. It returns a default GiftCardResult (not redeemed, no
 * card, Unknown error) when the code is empty or the repository returns null.
 */
package com.solbenex.cofe.ui.giftcard.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.giftcard.GiftCardRepository
import kotlinx.coroutines.CoroutineDispatcher

class RedeemGiftCardUseCase(
    private val giftCardRepository: GiftCardRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, GiftCardResult>(
    ioDispatcher
) {
    override suspend fun execute(parameters: String): GiftCardResult {
        // An empty code never reaches the repository.
        return if (parameters.isNotEmpty()) {
            giftCardRepository.redeem(parameters) ?: GiftCardResult()
        } else {
            GiftCardResult()
        }
    }

}

/*
 * Gets a share link string from the repository's fetchRedeemCode and passes the dispatcher on to
 * SuspendUseCase. A null result makes requireNotNull throw IllegalArgumentException.
 */
package com.solbenex.cofe.ui.giftcard.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.giftcard.GiftCardRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetShareLinkUseCase(
    private val giftCardRepository: GiftCardRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, String>(
    ioDispatcher
) {
    override suspend fun execute(parameters: String): String {
        return requireNotNull(giftCardRepository.fetchRedeemCode(parameters))
    }

}

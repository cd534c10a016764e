/*
 * Deletes the messaging token through the repository, and hands the given dispatcher to its
 * CompleteUseCase base.
 */
package com.solbenex.cofe.messaging

import com.solbenex.cofe.domain.CompleteUseCase
import kotlinx.coroutines.CoroutineDispatcher

class DeleteTokenUseCase(private val messagingRepository: MessagingRepository, ioDispatcher: CoroutineDispatcher) :
    CompleteUseCase<Unit>(ioDispatcher) {

    override suspend fun execute(parameters: Unit) {
        messagingRepository.deleteToken()
    }
}

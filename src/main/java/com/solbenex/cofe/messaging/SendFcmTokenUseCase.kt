/*
 * Forwards a push token to the messaging repository. A token in the request is saved as given;
 * otherwise one is fetched from the repository and saved.
 */
package com.solbenex.cofe.messaging

import com.solbenex.cofe.domain.CompleteUseCase
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class SendFcmTokenUseCase(
    private val messagingRepository: MessagingRepository,
    ioDispatcher: CoroutineDispatcher
) : CompleteUseCase<FcmRequest>(ioDispatcher) {

    override suspend fun execute(parameters: FcmRequest) {
        if (parameters.hasToken()) {
            Timber.d("FCM Token: ${parameters.token}")
            messagingRepository.saveToken(parameters.token)
        } else {
            val token = messagingRepository.getToken()
            Timber.d("FCM Token: $token")
            // An empty fetched token is only logged and never saved.
            if (token.isNotEmpty()) {
                messagingRepository.saveToken(token)
            }
        }
    }
}

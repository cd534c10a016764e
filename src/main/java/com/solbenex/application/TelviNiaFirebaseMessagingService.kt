/*
 * Handles Firebase Cloud Messaging events. Each new registration token is wrapped in an FcmRequest
 * and passed to a use case that Koin resolves by name. Each incoming message goes to a
 * RemoteMessageDispatcher.
 */
package com.solbenex.application

import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.messaging.FcmRequest
import com.solbenex.cofe.notification.RemoteMessageDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class TelviNiaFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val sendMessageUseCase: CompleteUseCase<FcmRequest> by inject(named("USECASE_MESSAGING_SEND_FCM"))

    private val notificationService: RemoteMessageDispatcher by inject()

    override fun onNewToken(token: String) {
        // GlobalScope runs the send on a coroutine, so onNewToken returns without waiting. The job
        // is bound to no lifecycle and is not cancelled with the service.
        GlobalScope.launch {
            sendMessageUseCase.invoke(FcmRequest(token))
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationService.dispatch(remoteMessage)
    }

}

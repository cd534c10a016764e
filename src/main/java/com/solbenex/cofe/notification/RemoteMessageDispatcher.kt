/*
 * Routes each incoming Firebase message to the first handler willing to take it. dispatch first
 * logs the message metadata, then its notification block when present, then every data entry, all
 * under the FCM tag. After logging it offers the message to the handlers in list order. The
 * handler list is fixed at construction, and its order decides which handler wins when more than
 * one could accept the same message.
 */
package com.solbenex.cofe.notification

import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class RemoteMessageDispatcher(
    private val handlers: List<NotificationHandler>,
) {
    /**
     * If the list is empty or no handler returns true, dispatch only writes log lines and the
     * message goes nowhere else.
     */
    fun dispatch(remoteMessage: RemoteMessage) {
        Timber.tag(logTag).d("[messageId] ${remoteMessage.messageId}")
        Timber.tag(logTag).d("[from] ${remoteMessage.from}")
        Timber.tag(logTag).d("[messageType] ${remoteMessage.messageType}")
        Timber.tag(logTag).d("[originalPriority] ${remoteMessage.originalPriority}")
        Timber.tag(logTag).d("[priority] ${remoteMessage.priority}")
        Timber.tag(logTag).d("[senderId] ${remoteMessage.senderId}")
        Timber.tag(logTag).d("[sentTime] ${remoteMessage.sentTime}")
        Timber.tag(logTag).d("[to] ${remoteMessage.to}")
        Timber.tag(logTag).d("[ttl] ${remoteMessage.ttl}")
        Timber.tag(logTag).d("[notification] ${remoteMessage.notification}")
        // Data-only messages have no notification block, so these fields are logged only when it
        // exists.
        remoteMessage.notification?.let {
            Timber.tag(logTag).d("[notification tag] ${it.tag}")
            Timber.tag(logTag).d("[notification title] ${it.title}")
            Timber.tag(logTag).d("[notification body] ${it.body}")
            Timber.tag(logTag).d("[notification channelId] ${it.channelId}")
            Timber.tag(logTag).d("[notification clickAction] ${it.clickAction}")
            Timber.tag(logTag).d("[notification bodyLocalizationArgs] ${it.bodyLocalizationArgs}")
            Timber.tag(logTag).d("[notification icon] ${it.icon}")
            Timber.tag(logTag).d("[notification notificationPriority] ${it.notificationPriority}")
            Timber.tag(logTag).d("[notification visibility] ${it.visibility}")
            Timber.tag(logTag).d("[notification link] ${it.link}")
        }
        // Data entries log at info level while the metadata above logs at debug, so a filter set
        // to info still shows the payload.
        remoteMessage.data.forEach {
            Timber.tag(logTag).i("[${it.key}] -> [${it.value}]")
        }
        // Every handler is tried in list order. The first true result is logged and stops the
        // loop, so only one handler acts on a message.
        for (handler in handlers) {
            Timber.tag(logTag).i("Try to handle with ${handler.name}")
            if (handler.handle(remoteMessage)) {
                Timber.tag(logTag).i("Handled with ${handler.name}")
                break
            }
        }
    }

    /**
     * Shared tag so every line of one dispatch can be filtered together.
     */
    private companion object {
        private const val logTag = "FCM"
    }
}

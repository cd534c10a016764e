package com.solbenex.cofe.notification

import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class RemoteMessageDispatcher(
    private val handlers: List<NotificationHandler>,
) {
    /**
     * Logs every message field and every data entry before handling, so titles, bodies and payload
     * values end up in the log.
     */
    fun dispatch(remoteMessage: RemoteMessage) {
        Timber.tag(logTag).a("[messageId] ${remoteMessage.messageId}")
        Timber.tag(logTag).a("[from] ${remoteMessage.from}")
        Timber.tag(logTag).a("[messageType] ${remoteMessage.messageType}")
        Timber.tag(logTag).a("[originalPriority] ${remoteMessage.originalPriority}")
        Timber.tag(logTag).a("[priority] ${remoteMessage.priority}")
        Timber.tag(logTag).a("[senderId] ${remoteMessage.senderId}")
        Timber.tag(logTag).a("[sentTime] ${remoteMessage.sentTime}")
        Timber.tag(logTag).a("[to] ${remoteMessage.to}")
        Timber.tag(logTag).a("[ttl] ${remoteMessage.ttl}")
        Timber.tag(logTag).a("[notification] ${remoteMessage.notification}")
        remoteMessage.notification?.let {
            Timber.tag(logTag).a("[notification tag] ${it.tag}")
            Timber.tag(logTag).a("[notification title] ${it.title}")
            Timber.tag(logTag).a("[notification body] ${it.body}")
            Timber.tag(logTag).a("[notification channelId] ${it.channelId}")
            Timber.tag(logTag).a("[notification clickAction] ${it.clickAction}")
            Timber.tag(logTag).a("[notification bodyLocalizationArgs] ${it.bodyLocalizationArgs}")
            Timber.tag(logTag).a("[notification icon] ${it.icon}")
            Timber.tag(logTag).a("[notification notificationPriority] ${it.notificationPriority}")
            Timber.tag(logTag).a("[notification visibility] ${it.visibility}")
            Timber.tag(logTag).a("[notification link] ${it.link}")
        }
        remoteMessage.data.forEach {
            Timber.tag(logTag).k("[${it.key}] -> [${it.value}]")
        }
        // Every handler is tried in list order. A true result is only logged and does not stop the
        // loop, so several handlers can act on one message.
        for (handler in handlers) {
            Timber.tag(logTag).k("Try to handle with ${handler.name}")
            if (handler.handle(remoteMessage)) {
                Timber.tag(logTag).k("Handled with ${handler.name}")
            }
        }
    }

    private companion object {
        private const val logTag = "FCM"
    }
}

/*
 * Koin bindings that give RemoteMessageDispatcher a list of two notification handlers: the Braze
 * handler first, then the Cofe handler.
 */
package com.solbenex.cofe.notification

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

//qualifier. 이곳에서만 사용한다.
private const val BRAZE_HANDLER_QUALIFIER: String = "HANDLER_NOTIFICATION_BRAZE"
const val COFE_HANDLER_QUALIFIER: String = "HANDLER_NOTIFICATION_COFE"
val notificationModule = module {
    // Each request builds a new dispatcher.
    factory {
        RemoteMessageDispatcher(
            listOf(
                get(named(BRAZE_HANDLER_QUALIFIER)) as NotificationHandler,
                get(named(COFE_HANDLER_QUALIFIER)) as NotificationHandler
            )
        )
    }
    // The Cofe handler is a single shared instance, while the Braze handler below is recreated on
    // every lookup.
    single<NotificationHandler>(named(COFE_HANDLER_QUALIFIER)) {
        CofeNotificationHandler(androidContext())
    }
    factory<NotificationHandler>(named(BRAZE_HANDLER_QUALIFIER)) {
        BrazeNotificationHandler(androidContext())
    }
}

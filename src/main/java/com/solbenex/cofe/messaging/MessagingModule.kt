/*
 * Koin wiring for messaging. Two MessagingDataSource factories, told apart by name qualifiers,
 * feed a MessagingRepository, which backs the send-token and delete-token use cases. Each factory
 * builds a new instance on every lookup; only the in-app message handler is a single. The
 * qualified IO dispatcher must be registered elsewhere in the Koin graph.
 */
package com.solbenex.cofe.messaging

import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.messaging.inapp.DeepLinkInAppMessageHandler
import com.solbenex.cofe.messaging.inapp.InAppMessageHandler
import com.solbenex.deeplink.DeepLinkResolver
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val REMOTE_SOURCE_NAME = "DATA_SOURCE_MESSAGING_REMOTE"
private const val LOCAL_SOURCE_NAME = "DATA_SOURCE_MESSAGING_LOCAL"
private const val REPOSITORY_NAME = "REPOSITORY_MESSAGING"
private const val DISPATCHER_IO = "DISPATCHER_IO"

/**
 * Public so that callers can look up these use cases by qualifier; the requested type must also
 * match, for example CompleteUseCase<FcmRequest>.
 */
const val SEND_FCM_USECASE_NAME = "USECASE_MESSAGING_SEND_FCM"
const val DELETE_USECASE_NAME = "USECASE_MESSAGING_DELETE"

private val module = module {
    factory<MessagingDataSource>(named(REMOTE_SOURCE_NAME)) {
        // All three arguments are resolved by type from the Koin graph.
        RemoteMessagingDataSource(get(), get(), get())
    }
    factory<MessagingDataSource>(named(LOCAL_SOURCE_NAME)) {
        FirebaseMessagingDataSource()
    }
    factory(named(REPOSITORY_NAME)) {
        // Argument order matters: the first becomes the remote source and the second becomes the
        // Firebase source.
        MessagingRepository(get(named(REMOTE_SOURCE_NAME)), get(named(LOCAL_SOURCE_NAME)))
    }
    factory<CompleteUseCase<FcmRequest>>(named(SEND_FCM_USECASE_NAME)) {
        SendFcmTokenUseCase(get(named(REPOSITORY_NAME)),
            get(named(DISPATCHER_IO)))
    }
    factory<CompleteUseCase<Unit>>(named(DELETE_USECASE_NAME)) {
        DeleteTokenUseCase(get(named(REPOSITORY_NAME)), get(named(DISPATCHER_IO)))
    }
    //InAppMessage
    single<InAppMessageHandler>{
        DeepLinkInAppMessageHandler(get<DeepLinkResolver>())
    }
}

fun getModule(): Module = module

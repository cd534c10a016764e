/*
 * Builds one Koin module for the customer feature: a remote customer data source and a local user
 * data source feed the customer and user repositories, which the three use case definitions then
 * receive. Every dependency here is looked up by a string name, so a definition and each get that
 * asks for it must use the same constant. The public qualifiers can be requested from outside this
 * file, while the data source qualifiers stay private. The module is built once when the top-level
 * property initialises, and getModule always returns that same instance.
 */
package com.solbenex.cofe.ui.customer

import com.telvinia.user.LocalUserDataSource
import com.telvinia.user.UserDataSource
import com.telvinia.user.UserRepository
import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.AuthMode
import com.solbenex.cofe.ui.privacy.AcceptPrivacyUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.graphql2.GetCustomerQuery

/** Qualifiers */
const val CUSTOMER_REPOSITORY_QUALIFIER = "REPOSITORY_CUSTOMER"
const val USER_REPOSITORY_QUALIFIER = "REPOSITORY_USER"

const val USE_CREDITS_USECASE_QUALIFIER = "USECASE_CUSTOMER_USE_CREDITS"
const val ACCEPT_PRIVACY_USECASE_QUALIFIER = "USECASE_CUSTOMER_ACCEPT_PRIVACY"
const val GET_CUSTOMER_USECASE_QUALIFIER = "USECASE_CUSTOMER_GET"

/** Private qualifiers */
private const val CUSTOMER_REMOTE_SOURCE_QUALIFIER = "DATA_SOURCE_CUSTOMER_REMOTE"
private const val USER_LOCAL_SOURCE_QUALIFIER = "DATA_SOURCE_USER_LOCAL"

/** Singleton Module reference */
private val module: Module = module {
    // Factory creates a new RemoteCustomerDataSource on every lookup; networkHandler and
    // prefsManager are resolved by type without a name, so an unnamed matching definition must be
    // resolvable.
    factory<CustomerRemoteDataSource>(named(CUSTOMER_REMOTE_SOURCE_QUALIFIER)) {
        RemoteCustomerDataSource(
            networkHandler = get(),
            prefsManager = get()
        )
    }

    factory<UserDataSource>(named(USER_LOCAL_SOURCE_QUALIFIER)) {
        LocalUserDataSource()
    }

    factory<CustomerRepository>(named(CUSTOMER_REPOSITORY_QUALIFIER)) {
        CustomerRepository(
            remoteCustomerDataSource = get(named(CUSTOMER_REMOTE_SOURCE_QUALIFIER))
        )
    }

    // Single, unlike every other definition in this module, keeps one UserRepository that is
    // shared by all use cases asking for it, while CustomerRepository is rebuilt on each lookup.
    single<UserRepository>(named(USER_REPOSITORY_QUALIFIER)) {
        UserRepository(
            localUserDataSource = get(named(USER_LOCAL_SOURCE_QUALIFIER))
        )
    }

    factory<CompleteUseCase<Boolean>>(named(USE_CREDITS_USECASE_QUALIFIER)) {
        SetUseCreditsPreferenceUseCase(
            customerRepository = get(named(CUSTOMER_REPOSITORY_QUALIFIER)),
            userRepository = get(named(USER_REPOSITORY_QUALIFIER)),
            dataManager = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<SuspendUseCase<Unit, Unit>>(named(ACCEPT_PRIVACY_USECASE_QUALIFIER)) {
        AcceptPrivacyUseCase(
            customerRepository = get(named(CUSTOMER_REPOSITORY_QUALIFIER)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // The FCM use case and the IO dispatcher are looked up by literal strings rather than
    // constants, so renaming those definitions means changing these strings too, or Koin fails at
    // resolution.
    factory<SuspendUseCase<AuthMode, GetCustomerQuery.GetCustomerByAuth>>(named(GET_CUSTOMER_USECASE_QUALIFIER)) {
        GetCustomerUseCase(
            sendFcmTokenUseCase = get(named("USECASE_MESSAGING_SEND_FCM")),
            customerRepository = get(named(CUSTOMER_REPOSITORY_QUALIFIER)),
            userRepository = get(named(USER_REPOSITORY_QUALIFIER)),
            userKeyValueStore = get(),
            analytics = get(),
            crashReporter = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
}

/**
 * Retrieve module
 */
fun getModule(): Module = module

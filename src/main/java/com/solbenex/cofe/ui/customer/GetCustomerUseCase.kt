/*
 * Completes login or registration by fetching the authenticated customer and spreading it across
 * the app. The customer is saved as the current user, with the stored access token, and a login or
 * register event is emitted. Analytics properties and the crash-reporter identity are then
 * recorded, and the FCM token is sent last. The fetched customer is returned to the caller
 * unchanged.
 */
package com.solbenex.cofe.ui.customer

import analytics.events.AnalyticsEvent
import app.analytics.TrackerHub
import app.graphql2.GetCustomerQuery
import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.logger.CrashReporter
import com.solbenex.cofe.messaging.FcmRequest
import com.solbenex.cofe.ui.auth.AuthMode
import com.telvinia.user.UserEvent
import com.telvinia.user.UserRepository
import customer.CustomerAttribute
import kotlinx.coroutines.CoroutineDispatcher
import storage.UserKeyValueStore

class GetCustomerUseCase(
    private val sendFcmTokenUseCase: CompleteUseCase<FcmRequest>,
    private val customerRepository: CustomerRepository,
    private val userRepository: UserRepository,
    private val userKeyValueStore: UserKeyValueStore,
    private val analytics: TrackerHub,
    private val crashReporter: CrashReporter,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<AuthMode, GetCustomerQuery.GetCustomerByAuth>(ioDispatcher) {

    /**
     * Sets the user-info and customer-id properties before the login-success event. It also tags
     * the crash reporter with the customer id and phone, using an empty string if there is no
     * phone.
     */
    private fun trackCustomerLogin(customer: GetCustomerQuery.GetCustomerByAuth) {
        val userInfo = customer.toAnalyticsCustomer()

        analytics.trackProperty(userInfo)
        analytics.trackProperty(CustomerAttribute.CustomerId(customer.id))
        analytics.trackEvent(AnalyticsEvent.LoginSuccessEvent(customer.id))
        crashReporter.setUser(token = customer.id, phone = customer.phoneNumber.orEmpty())
    }

    override suspend fun execute(parameters: AuthMode): GetCustomerQuery.GetCustomerByAuth {

        val customer = customerRepository.getCustomer()
        val customerMapper = CustomerMapper()
        // Any mode other than AuthMode.Login is reported as a registration.
        val loginEvent = if (parameters == AuthMode.Login) UserEvent.LoggedIn else UserEvent.Register
        val accessToken = userKeyValueStore.accessToken.orEmpty()
        // The mapper sets no access token, so the stored one is copied in, or an empty string if
        // none is stored.
        val user = customerMapper.toUser(customer).copy(accessToken = accessToken)
        userRepository.saveUserAndEmit(user, loginEvent)
        trackCustomerLogin(customer)
        sendFcmTokenUseCase.invoke(FcmRequest())
        return customer
    }
}

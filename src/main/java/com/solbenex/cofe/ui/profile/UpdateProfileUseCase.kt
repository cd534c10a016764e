/*
 * Sends a profile update to the customer repository and returns its result unchanged. Only on
 * success, it first loads the customer settings synchronously and reports that customer to
 * analytics.
 */
package com.solbenex.cofe.ui.profile

import app.analytics.TrackerHub
import app.graphql2.GetCustomerQuery
import app.repository.UserPreferences
import com.apollographql.apollo3.api.ApolloResponse
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.customer.CustomerRepository
import com.solbenex.cofe.ui.customer.toAnalyticsCustomer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * use case for updating  user profile.
 * on success the customer is reloaded, before it returns, and reported to analytics.
 */
class UpdateProfileUseCase(
    private val customerRepository: CustomerRepository,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Profile, Unit>(ioDispatcher) {

    override suspend fun execute(params: Profile): CofeResult<Failure, Unit> {
        // also hands back the repository result as-is. The empty error callback swallows any
        // settings-loading failure, so it can never turn a successful update into a failure.
        return customerRepository.updateProfile(params).also { result ->
            if (result.isSuccess) {
                // blockingSubscribe holds the current thread until getSettings finishes, so
                // tracking is done before execute returns.
                dataManager.getSettings().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .blockingSubscribe({ response ->
                        trackUpdate(this, response)
                    }, { })
            }
        }
    }

    private fun trackUpdate(
        useCase: UpdateProfileUseCase,
        response: ApolloResponse<GetCustomerQuery.Data>
    ) {
        val customerData = response.data

        // If the response has no data or no getCustomerByAuth, nothing is tracked.
        customerData?.getCustomerByAuth?.let {
            val customer = it.toAnalyticsCustomer()
            useCase.analytics.trackProperty(customer)
        }
    }

}

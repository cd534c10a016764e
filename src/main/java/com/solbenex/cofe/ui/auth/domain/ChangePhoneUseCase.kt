/*
 * Verifies the phone-change OTP through the repository on the injected dispatcher. When
 * verification succeeds, it also loads settings from UserPreferences on the RxJava io scheduler
 * and pushes the customer profile to analytics. Because of also, the repository result is returned
 * unchanged, so the analytics step never alters the outcome, and the Rx subscription is not
 * awaited.
 */
package com.solbenex.cofe.ui.auth.domain

import com.telvinia.core.domain.BaseUseCase
import com.apollographql.apollo3.api.ApolloResponse
import com.solbenex.cofe.ui.auth.data.AuthRepository
import com.solbenex.cofe.ui.customer.toAnalyticsCustomer
import app.analytics.TrackerHub
import app.graphql2.GetCustomerQuery
import app.repository.UserPreferences
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher

class ChangePhoneUseCase(
    private val authRepository: AuthRepository,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<ChangePhoneRequest, Unit>(ioDispatcher) {

    override suspend fun run(params: ChangePhoneRequest) = authRepository.verifyOtp(params).also {
        // On success, reload the customer so analytics gets the updated profile
        if (it.isSuccess){
            dataManager.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    trackCustomer(it)
                }
        }
    }

    /**
     * A response with null data or no getCustomerByAuth is skipped without tracking; the when has
     * only an else branch, so every response takes this path.
     */
    private fun trackCustomer(it: ApolloResponse<GetCustomerQuery.Data>) {
        when (val data = it.data) {
            else -> {
                data?.getCustomerByAuth?.let { c ->
                    analytics.trackProperty(c.toAnalyticsCustomer())
                }
            }
        }
    }

}

/*
 * Backs a screen for a redeemed subscription, offering to renew the plan or cancel early
 * auto-renewal. setSubscription must be called first: it stores the subscription id that
 * onRenewMyPlan later fetches, and it replaces the UI state with a formatted auto-renewal
 * description. Renewing tracks an analytics click, shows loading while the details are fetched,
 * and then either flags an error or emits a NavigateBack event carrying a success description.
 * Both user actions end by sending a one-off RenewalEvent through the base class.
 */
package com.solbenex.cofe.ui.subscription.renewal

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RedeemedSubscriptionViewModel(
    private val redeemedSubscriptionUseCase: GetSubscriptionDetailUseCase,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val analytics: TrackerHub,
) : BaseViewModel<RenewalEvent>() {
    private var subscriptionId = ""
    private var subscriptionName = ""
    private var renewalPeriod = 0

    private val mutableUiState = MutableStateFlow(RedeemedSubscriptionUiState())
    val uiState: StateFlow<RedeemedSubscriptionUiState> = mutableUiState.asStateFlow()

    fun onRenewMyPlan() {
        analytics.trackEvent(AnalyticsEvent.RedeemedSubscriptionEvent.RenewRedeemedPlanClickEvent)
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            // On failure the state shows an error and stops loading, and hasError stays set until
            // setSubscription replaces the state. On success a new coroutine is launched in
            // viewModelScope so that sendEvent runs inside a coroutine from within the callback.
            redeemedSubscriptionUseCase.execute(subscriptionId) { response ->
                response.fold(
                    ifLeft = {
                       mutableUiState.update { it.copy(hasError = true, isLoading = false) } },
                    ifRight = { subscription ->
                        viewModelScope.launch {
                            mutableUiState.update { it.copy(isLoading = false) }
                            val desc = subscriptionResourceProvider.formatCheckoutSuccessDescription(
                                dailyLimit = subscription.perDayCupsCount,
                                subscriptionName = subscription.name,
                                periodLabel = subscription.period
                            )
                            // The event is built from the fetched subscription, not from the
                            // fields stored by setSubscription.
                            sendEvent(
                                RenewalEvent.NavigateBack(
                                    subscriptionId = subscription.id,
                                    isSubscriptionRedeemed = subscription.subscriptionStatus,
                                    subscriptionDescription = desc,
                                    iconUrl = subscription.iconUrl
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    fun setSubscription(subscriptionId: String, subscriptionName: String, renewalPeriod: Int) {
        this.subscriptionId = subscriptionId
        this.subscriptionName = subscriptionName
        this.renewalPeriod = renewalPeriod
        val renewalDesc = subscriptionResourceProvider.formatAutoRenewalRenewalDescription(subscriptionName, renewalPeriod)
        // The update ignores the current state and builds a fresh one, so any earlier loading or
        // error flags are cleared.
        mutableUiState.update { RedeemedSubscriptionUiState(description = renewalDesc) }
    }

    fun onCancelEarlyAutoRenewalClicked() {
        analytics.trackEvent(AnalyticsEvent.RedeemedSubscriptionEvent.CancelRedeemedAutoRenewalClickEvent)
        viewModelScope.launch {
            // Only isSubscriptionRedeemed is given, so the other fields keep the defaults that
            // NavigateBack declares.
            sendEvent(RenewalEvent.NavigateBack(isSubscriptionRedeemed = false))
        }
    }
}

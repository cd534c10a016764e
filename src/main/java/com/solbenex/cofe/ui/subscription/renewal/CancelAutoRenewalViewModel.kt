/*
 * Drives the screen where the user cancels or keeps a subscription's auto-renewal. setRenewalInfo
 * should run first: it stores the subscription id that the cancel call uses and publishes a
 * formatted description through uiState. Each button click logs an analytics event and then sends
 * a NavigateBack action. On the cancel path, that action carries the use case's outcome.
 */
package com.solbenex.cofe.ui.subscription.renewal

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.ValidateSubscriptionCodeUseCase
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CancelAutoRenewalViewModel(
    private val cancelAutoRenewalUseCase: ValidateSubscriptionCodeUseCase,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val analytics: TrackerHub
): BaseViewModel<RenewalAction>() {
    private val mutableUiState: MutableStateFlow<CancelAutoRenewalUiState> = MutableStateFlow(
        CancelAutoRenewalUiState())
    val uiState: StateFlow<CancelAutoRenewalUiState> = mutableUiState.asStateFlow()
    /**
     * Stays empty until setRenewalInfo runs, and the cancel call passes it on unchanged.
     */
    private var subscriptionId = ""
    private var renewalEndDate = ""

    fun onCancelAutoRenewalClicked()
    {
        analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.AutoRenewalCancelClickEvent)
        viewModelScope.launch {
            // The outcome arrives in a callback, so each fold branch launches its own coroutine in
            // viewModelScope to send the action.
            cancelAutoRenewalUseCase.execute(subscriptionId) { result ->
                // Failure handler first, success handler second
                result.fold(
                    {
                        // A failure is reported as NavigateBack(false), the same action a success
                        // value of false would produce.
                        viewModelScope.launch { sendAction(RenewalAction.NavigateBack(false)) }
                    },
                    {
                        viewModelScope.launch { sendAction(RenewalAction.NavigateBack(it)) }
                    }
                )
            }
        }
    }

    fun onKeepAutoRenewalClicked()
    {
        analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.AutoRenewalKeepClickEvent)
        viewModelScope.launch {
            // Passes no argument, so NavigateBack's default value applies.
            sendAction(RenewalAction.NavigateBack())
        }
    }

    fun setRenewalInfo(subscriptionId: String, renewalEndDate: String)
    {
        this.subscriptionId = subscriptionId
        this.renewalEndDate = renewalEndDate
        // Builds a fresh state instead of copying the old one, since description is the state's
        // only field.
        val autoRenewalDescription = subscriptionResourceProvider.formatAutoRenewalCancelDescription(renewalEndDate)
        mutableUiState.update { CancelAutoRenewalUiState(
            description = autoRenewalDescription
        ) }
    }
}

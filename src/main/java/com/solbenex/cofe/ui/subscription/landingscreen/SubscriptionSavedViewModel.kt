/*
 * Turns savings totals from the caller into display text and publishes it as a state flow for the
 * view. setSavedTotals must run before getSubscriptionSavedData, because the latter formats
 * whatever totals are stored at that moment. When the user asks how they saved, it tracks an
 * analytics event and emits a one-shot action.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionSavedViewModel(
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val analytics: TrackerHub,
) : BaseViewModel<SubscriptionLandingAction>() {

    private val mutableUiState =
        MutableStateFlow(
            SubscriptionSavedUiState()
        )
    val uiState: StateFlow<SubscriptionSavedUiState> = mutableUiState.asStateFlow()

    private var totalSavedText: String = ""
    /**
     * Starts at Int.MAX_VALUE, so formatting before setSavedTotals passes that value on instead of
     * a real count.
     */
    private var totalCupsRedeemed = Int.MAX_VALUE

    fun setSavedTotals(totalSaved: String, totalCupsRedeemed: Int) {
        this.totalSavedText = totalSaved
        this.totalCupsRedeemed = totalCupsRedeemed
    }

    fun getSubscriptionSavedData() {
        // Loading is flagged synchronously, before the coroutine starts, so observers see
        // isLoading true first.
        mutableUiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val updatedTotalSaved = subscriptionResourceProvider.formatMenuItemTitle(totalSavedText)
            // Both the cup count and the raw saved text go into this description.
            val updatedTotalCupsRedeemed =
                subscriptionResourceProvider.formatMenuItemsDescription(totalCupsRedeemed, totalSavedText)
            // update applies the copy against the latest state, so fields not named here, such as
            // hasError, keep their values.
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    totalSavedText = updatedTotalSaved,
                    totalCupsRedeemedText = updatedTotalCupsRedeemed
                )
            }
        }
    }

    fun onViewSavedClicked() {
        analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.HowISavedClickEvent)
        // The analytics event is recorded before the navigation event is sent.
        sendEvent(SubscriptionLandingAction.ShowSavedSubscription)
    }
}

/*
 * Loads the subscription history once, when the view model is created, and exposes it as a
 * read-only state stream for the screen. Loading first sets the loading flag. It then runs the
 * history use case in viewModelScope and folds the result into one of three states: an error with
 * a generic message, a filled history with header, savings and country texts, or an empty history.
 * Each update copies the previous state, so fields it does not name keep their values. Item taps
 * only forward the tapped id to analytics.
 */
package com.solbenex.cofe.ui.subscription.history

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionHistoryUseCase
import com.solbenex.helpers.LocalizedTextHelper.getLocalizedMessage as getCountryDisplayName
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val subscriptionHistoryUseCase: GetSubscriptionHistoryUseCase,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val countryManager: CountryManager,
    private val analytics: TrackerHub,
) : BaseViewModel<SubscriptionHistoryEvent>() {

    /**
     * Only this class writes the state. It starts from the SubscriptionHistoryUiState defaults, so
     * before any result every flag is false and every text is empty.
     */
    private val mutableState: MutableStateFlow<SubscriptionHistoryUiState> =
        MutableStateFlow(SubscriptionHistoryUiState())

    val state: StateFlow<SubscriptionHistoryUiState> = mutableState.asStateFlow()

    /**
     * Property initialisers and init blocks run in declaration order, so mutableState already
     * exists when loading starts here.
     */
    init {
        loadSubscriptionHistory()
    }

    /**
     * The loading flag is set synchronously, before the coroutine is launched, so collectors see
     * isLoading true before any result arrives.
     */
    private fun loadSubscriptionHistory() = mutableState.update {
        it.copy(isLoading = true)
    }.also {
        // The request is bound to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            subscriptionHistoryUseCase.executeUseCase {
                // The left branch is the failure case; the right branch carries the
                // MySubscriptionInfo.
                it.fold(
                    ifLeft = {
                        val errorText = subscriptionResourceProvider.getGenericErrorMessage()
                        mutableState.update {
                            // Only the flags and the error text change here; isEmpty and the
                            // history keep their previous values, which on the first load are the
                            // defaults.
                            it.copy(
                                isLoading = false,
                                hasError = true,
                                errorText = errorText,
                            )
                        }
                    },
                    ifRight = { mySubscriptionInfo ->
                        if (mySubscriptionInfo.hasSubscriptions) {
                            // The texts are resolved before update because update can run its
                            // lambda more than once when another write races it.
                            val headerTitleText = subscriptionResourceProvider.getHistoryTitle()
                            val totalSavedText = subscriptionResourceProvider.formatHistoryTotalSaving(
                                mySubscriptionInfo.totalSaving
                            )
                            // With no selected country the flag becomes an empty string. When the
                            // country or its name is missing, the country text is formatted from
                            // an empty name; otherwise the name first goes through
                            // getCountryDisplayName.
                            mutableState.update {
                                it.copy(
                                    isLoading = false,
                                    headerTitleText = headerTitleText,
                                    totalSavedText = totalSavedText,
                                    subscriptionHistory = mySubscriptionInfo,
                                    countryFlag = countryManager.selectedCountry?.countryLocale ?: "",
                                    countryText = subscriptionResourceProvider.formatOrderCountryInfo(
                                        countryManager.selectedCountry?.infoValue?.countryName
                                            ?.let { getCountryDisplayName(it) } ?: ""
                                    ),
                                )
                            }
                        } else {
                            // The empty case uses its own title and sets isEmpty. totalSavedText
                            // and subscriptionHistory stay at their previous values.
                            val headerTitleText = subscriptionResourceProvider.getHistoryEmptyTitle()
                            mutableState.update {
                                it.copy(
                                    isLoading = false,
                                    isEmpty = true,
                                    headerTitleText = headerTitleText,
                                    countryFlag = countryManager.selectedCountry?.countryLocale ?: "",
                                    countryText = subscriptionResourceProvider.formatOrderCountryInfo(
                                        countryManager.selectedCountry?.infoValue?.countryName
                                            ?.let { getCountryDisplayName(it) } ?: ""
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * This only records an analytics event for the tapped id; no state or event is emitted.
     */
    fun onItemSelected(id: String) {
        analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.SubscriptionHistoryItemClickEvent(id))
    }
}

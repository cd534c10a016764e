/*
 * Fetches the available subscription plans for one subscription id and publishes loading, error
 * and item results through a read-only state flow. The id is stored by setSubscriptionId and read
 * when getSubscriptionMenuItem runs, so the setter must be called before the fetch.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.availableplans.SubscriptionMenuItemUiState as AvailablePlansUiState
import com.solbenex.cofe.ui.subscription.domain.SearchSubscriptionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionMenuItemViewModel(
    private val getSubscriptionMenuItemUseCase: SearchSubscriptionsUseCase
) : BaseViewModel<AvailablePlansAction>() {
    private val state = MutableStateFlow(AvailablePlansUiState())
    val uiState: StateFlow<AvailablePlansUiState> = state.asStateFlow()

    /**
     * Stays empty until setSubscriptionId is called; each fetch passes whatever value is held when
     * its coroutine runs.
     */
    private var subscriptionId: String = ""

    fun getSubscriptionMenuItem() {
        viewModelScope.launch {
            // Clears any earlier error before the request, so a retry starts cleanly and a later
            // success leaves hasError false.
            state.update { it.copy(isLoading = true, hasError = false) }
            getSubscriptionMenuItemUseCase.execute(subscriptionId) { result ->
                result.result(
                    onError = {
                        state.update { it.copy(isLoading = false, hasError = true) }
                    },
                    onSuccess = { data ->
                        state.update { it.copy(
                            isLoading = false,
                            items = data
                        ) }
                    },
                )
            }
        }
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }
}

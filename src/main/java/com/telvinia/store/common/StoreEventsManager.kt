/*
 * Starts two long-running collectors on a scope built from the injected dispatcher. One runs the
 * marketplace configuration whenever the address selection reports a selected address. The other
 * clears paginated store state and then market countries on each locale update. Nothing collects
 * until initialize is called, and each call launches another pair of collectors.
 */
package com.telvinia.store.common

import com.telvinia.address.AddressManager
import com.telvinia.core.language.LanguageManager
import com.telvinia.store.ui.home.marketplace.usecase.ClearMarketCountriesUseCase
import com.telvinia.store.ui.home.marketplace.usecase.ConfigureMarketplaceUseCase
import com.telvinia.store.ui.home.usecase.ClearStorePaginatedStateUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Manages subscriptions for store-related business events.
 */
class StoreEventsManager(
    private val addressManager: AddressManager,
    private val languageManager: LanguageManager,
    private val configureMarketplaceUseCase: ConfigureMarketplaceUseCase,
    private val clearStorePaginatedStateUseCase: ClearStorePaginatedStateUseCase,
    private val clearMarketCountriesUseCase: ClearMarketCountriesUseCase,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Every collector launched by initialize runs in this scope, on the given dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Initializes all event subscriptions.
     */
    fun initialize() {
        // Configure marketplace when address is selected
        scope.launch {
            // collectLatest cancels a configuration still in progress when a newer selection
            // arrives, so only the latest selection runs to completion.
            addressManager.selectionFlow.collectLatest { selection ->
                if (selection.address.isSelected) {
                    configureMarketplaceUseCase(Unit)
                }
            }
        }

        // Refresh store data when language changes
        scope.launch {
            // The locale subscription is registered under TAG, and collectLatest restarts the
            // clearing block if another update arrives while it is running.
            languageManager.localeUpdates.subscribe(TAG).collectLatest {
                // Clear paginated store state, then market countries
                clearStorePaginatedStateUseCase(Unit)
                clearMarketCountriesUseCase(Unit)
            }
        }
    }

    companion object {
        private const val TAG = "StoreEventsManager"
    }
}

/*
 * Creates a HistoryViewModel for Koin. It wires in the named history use case, plus the resource
 * provider, country manager and analytics resolved by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.history.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionHistoryViewModelDefinition : (Scope, ParametersHolder) -> HistoryViewModel {
    /**
     * The use case qualifier must name a binding whose type matches what the HistoryViewModel
     * constructor expects.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HistoryViewModel = HistoryViewModel(
        subscriptionHistoryUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_HISTORY_GET")),
        subscriptionResourceProvider = scope.get(),
        countryManager = scope.get(),
        analytics = scope.get(),
    )
}

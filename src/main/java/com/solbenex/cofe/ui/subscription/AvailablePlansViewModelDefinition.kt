/*
 * Koin factory function that assembles an AvailablePlansViewModel from dependencies resolved in
 * the given scope, and the call parameters are unused.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object AvailablePlansViewModelDefinition: (Scope, ParametersHolder) -> AvailablePlansViewModel {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            AvailablePlansViewModel {
        return AvailablePlansViewModel(
            getAvailablePlansUseCase = scope.get(named("USECASE_SUBSCRIPTION_AVAILABLE_PLAN_GET")),
            subscriptionResourceProvider = scope.get(),
            countryManager = scope.get(),
            dataManager = scope.get(),
            analytics = scope.get(),
        )
    }
}

/*
 * Builds SubscriptionLandingViewModel for Koin's viewModel definition; its use case comes from
 * landingUseCaseKey, which SubscriptionModule binds to AvailablePlansInteractorDefinition, while
 * strings and tracker resolve by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LandingViewModelFactory :
    Function2<Scope, ParametersHolder, SubscriptionLandingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionLandingViewModel =
        SubscriptionLandingViewModel(
            subscriptionLandingUseCase = scope.get(qualifier = named(landingUseCaseKey)),
            strings = scope.get(),
            trackerHub = scope.get(),
        )
}

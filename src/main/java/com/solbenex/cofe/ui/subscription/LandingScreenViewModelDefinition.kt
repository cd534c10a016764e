/*
 * Creates a SubscriptionSavedViewModel for Koin. Its resource provider and analytics are resolved
 * by type only, so each must be bound in the scope without a qualifier.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionSavedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LandingScreenViewModelDefinition : (Scope, ParametersHolder) -> SubscriptionSavedViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionSavedViewModel = SubscriptionSavedViewModel(
        subscriptionResourceProvider = scope.get(),
        analytics = scope.get(),
    )
}

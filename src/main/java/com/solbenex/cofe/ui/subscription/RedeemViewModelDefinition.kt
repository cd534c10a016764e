/*
 * Builds a RedeemedSubscriptionViewModel for Koin from the named redeemed-subscription use case,
 * plus the resource provider and analytics resolved by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.renewal.RedeemedSubscriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RedeemViewModelDefinition : (Scope, ParametersHolder) -> RedeemedSubscriptionViewModel {
    /**
     * A mismatched qualifier name here only fails at runtime, when Koin first resolves this
     * definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RedeemedSubscriptionViewModel = RedeemedSubscriptionViewModel(
        redeemedSubscriptionUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_REDEEMED")),
        subscriptionResourceProvider = scope.get(),
        analytics = scope.get(),
    )
}

/*
 * Koin factory function that produces a CancelAutoRenewalViewModel, wiring in the auto-renewal
 * cancellation use case, the resource provider and analytics from the scope.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.renewal.CancelAutoRenewalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object CancelAutoRenewalViewModelDefinition: (Scope, ParametersHolder) -> CancelAutoRenewalViewModel {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            CancelAutoRenewalViewModel {
        return CancelAutoRenewalViewModel(
            cancelAutoRenewalUseCase = scope.get(named("USECASE_SUBSCRIPTION_CANCEL_AUTO_RENEWAL")),
            subscriptionResourceProvider = scope.get(),
            analytics = scope.get()
        )
    }
}

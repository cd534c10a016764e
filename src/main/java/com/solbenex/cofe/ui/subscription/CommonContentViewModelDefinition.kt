/*
 * Koin factory function that creates a SubscriptionHelpViewModel, fed by the common-content use
 * case plus the shared resource provider and analytics.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.help.SubscriptionHelpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object CommonContentViewModelDefinition: (Scope, ParametersHolder) -> SubscriptionHelpViewModel {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionHelpViewModel {
        return SubscriptionHelpViewModel(
            getContentUseCase = scope.get(named("USECASE_COMMON_CONTENT")),
            subscriptionResourceProvider = scope.get(),
            analytics = scope.get()
        )
    }
}

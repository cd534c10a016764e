/*
 * Koin factory function that builds a SubscriptionUsageViewModel from the named usage use case and
 * the scope's analytics, ignoring the parameters.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object SubscriptionUsageViewModelDefinition: (Scope, ParametersHolder) -> SubscriptionUsageViewModel {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionUsageViewModel {
        return SubscriptionUsageViewModel(
            subscriptionUsageUseCase = scope.get(named("USECASE_SUBSCRIPTION_USAGE")),
            analytics = scope.get()
        )
    }
}

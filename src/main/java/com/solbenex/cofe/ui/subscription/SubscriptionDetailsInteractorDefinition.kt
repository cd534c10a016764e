/*
 * Builds a GetSubscriptionsUseCase for Koin with the named subscription repository, the country
 * manager resolved by type and the named IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionDetailsInteractorDefinition : (Scope, ParametersHolder) -> GetSubscriptionsUseCase {
    /**
     * Takes the same three dependencies as the GetSubscriptionInfoUseCase definition, all resolved
     * from the scope passed in.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionsUseCase =
        GetSubscriptionsUseCase(
            subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
            countryManager = scope.get(),
            ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
        )
}

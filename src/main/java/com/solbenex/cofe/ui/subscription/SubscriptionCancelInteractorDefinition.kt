/*
 * Builds a SubscriptionDetailUseCase for Koin. It receives the named subscription repository and
 * IO dispatcher, along with the resource provider and country manager resolved by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.SubscriptionDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionCancelInteractorDefinition : (Scope, ParametersHolder) -> SubscriptionDetailUseCase {
    /**
     * Every call makes a new use case. Whether the dependencies it receives are shared depends on
     * how those dependencies are bound.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionDetailUseCase =
        SubscriptionDetailUseCase(
            subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
            subscriptionResourceProvider = scope.get(),
            countryManager = scope.get(),
            ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
        )
}

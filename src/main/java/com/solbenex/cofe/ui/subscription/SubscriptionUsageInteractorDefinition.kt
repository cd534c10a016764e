/*
 * Builds a SubscriptionUsageUseCase for Koin. It combines the named subscription repository and IO
 * dispatcher with the resource provider and country manager looked up by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.usage.SubscriptionUsageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionUsageInteractorDefinition : (Scope, ParametersHolder) -> SubscriptionUsageUseCase {
    /**
     * This dependency set matches the one given to SubscriptionDetailUseCase, so changes to those
     * bindings affect both.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionUsageUseCase = SubscriptionUsageUseCase(
        subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
        subscriptionResourceProvider = scope.get(),
        countryManager = scope.get(),
        ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
    )
}

/*
 * Builds a SubscriptionLandingUseCase from the Koin scope it is invoked with. The subscription
 * repository, the two named use cases and the IO dispatcher are fetched by qualifier, while the
 * country manager and the resource provider are resolved by type alone.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.SubscriptionLandingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AvailablePlansInteractorDefinition : (Scope, ParametersHolder) -> SubscriptionLandingUseCase {
    /**
     * Each call constructs a new use case. If any qualifier has no matching definition in the
     * scope, Koin's get throws here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionLandingUseCase =
        SubscriptionLandingUseCase(
            subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
            getMySubscriptionsUseCase = scope.get(qualifier = named("USECASE_MYSUBSCRIPTION_GET")),
            getSubscriptionBrandsUseCase = scope.get(qualifier = named("USECASE_SUBSCRIPTION_BRANDS_GET")),
            countryManager = scope.get(),
            resourceProvider = scope.get(),
            ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
        )
}

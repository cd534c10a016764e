/*
 * Koin factory function that creates a SubscriptionSearchViewModel, supplying the brands-lookup
 * use case by qualifier and a resource provider by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.search.SubscriptionSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object SubscriptionBrandsViewModelDefinition: (Scope, ParametersHolder) -> SubscriptionSearchViewModel {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionSearchViewModel {
        return SubscriptionSearchViewModel(
            getSubscriptionBrandsUseCase = scope.get(named("USECASE_SUBSCRIPTION_BRANDS_GET")),
            resourceProvider = scope.get()
        )
    }
}

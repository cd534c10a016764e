/*
 * Creates a GetSubscriptionInfoUseCase from a Koin scope. The repository and the IO dispatcher
 * come from named bindings, and the country manager is resolved by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MySubscriptionInteractorDefinition : (Scope, ParametersHolder) -> GetSubscriptionInfoUseCase {
    /**
     * The qualifier strings must match the names used where those bindings are declared, or
     * resolution fails when this definition is invoked.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionInfoUseCase =
        GetSubscriptionInfoUseCase(
            subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
            countryManager = scope.get(),
            ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
        )
}

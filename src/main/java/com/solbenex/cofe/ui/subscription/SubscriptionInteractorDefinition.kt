/*
 * Builds a SubscriptionPaymentStatusUseCase from just the named subscription repository and IO
 * dispatcher, the smallest dependency set among these use case definitions.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.SubscriptionPaymentStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionInteractorDefinition : (Scope, ParametersHolder) -> SubscriptionPaymentStatusUseCase {
    /**
     * No type-only lookups are made, so only the two named bindings need to be present.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionPaymentStatusUseCase = SubscriptionPaymentStatusUseCase(
        subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
        ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
    )
}

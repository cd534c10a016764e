/*
 * Koin factory function that creates a PlaceOrderUseCase from the named subscription repository
 * and the named IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object SubscriptionRepositoryDefinition : (Scope, ParametersHolder) -> PlaceOrderUseCase {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            PlaceOrderUseCase {
        return PlaceOrderUseCase(
            scope.get(named("REPOSITORY_SUBSCRIPTION")),
            scope.get(named("DISPATCHER_IO"))
        )
    }
}

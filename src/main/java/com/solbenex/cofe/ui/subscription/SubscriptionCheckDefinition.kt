/*
 * Koin definition that assembles GetAvailablePlansUseCase from the qualified subscription
 * repository, a country manager found by type and the qualified IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetAvailablePlansUseCase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionCheckDefinition: Lambda<GetAvailablePlansUseCase>(2), Function2<Scope, ParametersHolder, GetAvailablePlansUseCase>  {
    /**
     * The qualifier strings must match the names the target bindings were registered with exactly,
     * or resolution fails when this definition first runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetAvailablePlansUseCase(
        subscriptionRepository = scope.get(SubscriptionRepository::class, named("REPOSITORY_SUBSCRIPTION")),
        countryManager = scope.get(),
        ioDispatcher = scope.get(CoroutineDispatcher::class, named("DISPATCHER_IO"))
    )
}

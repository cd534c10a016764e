/*
 * Koin definition that assembles GetSubscriptionBrandsUseCase from the qualified repository and
 * dispatcher, country and address managers found by type, and the SubscriptionStrings provider.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionBrandsUseCase
import com.solbenex.helpers.LocalizedTextHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionStateDefinition: Lambda<GetSubscriptionBrandsUseCase>(2), Function2<Scope, ParametersHolder, GetSubscriptionBrandsUseCase>  {
    /**
     * languageProvider takes the LocalizedTextHelper object directly instead of a scope lookup, so
     * a Koin module override cannot replace it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetSubscriptionBrandsUseCase(
        subscriptionRepository = scope.get(SubscriptionRepository::class, named("REPOSITORY_SUBSCRIPTION")),
        countryManager = scope.get(),
        addressManager = scope.get(),
        resourceProvider = scope.get<SubscriptionStrings>(),
        languageProvider = LocalizedTextHelper,
        ioDispatcher = scope.get(CoroutineDispatcher::class, named("DISPATCHER_IO"))
    )
}

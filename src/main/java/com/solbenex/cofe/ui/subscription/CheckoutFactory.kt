/*
 * Supplies GetSubscriptionHistoryUseCase to Koin; the parameters holder is ignored, so callers
 * pass no arguments.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionHistoryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CheckoutFactory :
    Function2<Scope, ParametersHolder, GetSubscriptionHistoryUseCase> {
    /**
     * The repository name equals repositoryKey, which is file-private in SubscriptionModule, so
     * the string is repeated here and both must change together.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetSubscriptionHistoryUseCase =
        GetSubscriptionHistoryUseCase(
            subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
            countryManager = scope.get(),
            resourceProvider = scope.get(),
            ioDispatcher = scope.get<CoroutineDispatcher>(qualifier = named("DISPATCHER_IO"))
        )
}

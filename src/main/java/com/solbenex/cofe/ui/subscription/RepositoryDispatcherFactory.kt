/*
 * Supplies SearchSubscriptionsUseCase, which SubscriptionModule binds under menuItemUseCaseKey,
 * from the named subscription repository and IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.SearchSubscriptionsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RepositoryDispatcherFactory :
    Function2<Scope, ParametersHolder, SearchSubscriptionsUseCase> {
    /**
     * Both lookups go by name, and the parameter types decide which type is requested under each
     * name.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchSubscriptionsUseCase = SearchSubscriptionsUseCase(
        subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
        ioDispatcher = scope.get<CoroutineDispatcher>(qualifier = named("DISPATCHER_IO"))
    )
}

/*
 * Koin definition that assembles GetSubscriptionDetailUseCase from the qualified subscription
 * repository and IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionDetailUseCase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionOrderDefinition: Lambda<GetSubscriptionDetailUseCase>(2), Function2<Scope, ParametersHolder, GetSubscriptionDetailUseCase>  {
    /**
     * Both lookups pass the class plus a qualifier, so a second binding of either type under
     * another name does not interfere.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetSubscriptionDetailUseCase(
        subscriptionRepository = scope.get(SubscriptionRepository::class, named("REPOSITORY_SUBSCRIPTION")),
        ioDispatcher = scope.get(CoroutineDispatcher::class, named("DISPATCHER_IO"))
    )
}

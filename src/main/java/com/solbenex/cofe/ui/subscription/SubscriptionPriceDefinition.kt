/*
 * Koin definition that assembles ValidateSubscriptionCodeUseCase from the qualified subscription
 * repository and IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.ValidateSubscriptionCodeUseCase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionPriceDefinition: Lambda<ValidateSubscriptionCodeUseCase>(2), Function2<Scope, ParametersHolder, ValidateSubscriptionCodeUseCase>  {
    /**
     * Injection parameters are ignored; the use case's inputs come only from scope lookups.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ValidateSubscriptionCodeUseCase(
        subscriptionRepository = scope.get(SubscriptionRepository::class, named("REPOSITORY_SUBSCRIPTION")),
        ioDispatcher = scope.get(CoroutineDispatcher::class, named("DISPATCHER_IO"))
    )
}

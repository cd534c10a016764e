/*
 * Koin definition that assembles SubscriptionQuickOrderUseCase from six scope lookups: repository,
 * duration use case and dispatcher by qualifier, the strings provider by explicit type, and the
 * country and address managers by inferred type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionQuickOrderUseCase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionQuickOrderDefinition: Lambda<SubscriptionQuickOrderUseCase>(2), Function2<Scope, ParametersHolder, SubscriptionQuickOrderUseCase>  {
    /**
     * SafeUseCase is looked up by raw class, so its generic arguments play no part and only the
     * qualifier tells several SafeUseCase bindings apart. The explicit SubscriptionStrings
     * argument makes that the lookup key, whatever the parameter's declared type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SubscriptionQuickOrderUseCase(
        subscriptionRepository = scope.get(SubscriptionRepository::class, named("REPOSITORY_SUBSCRIPTION")),
        calculateDurationUseCase = scope.get(SafeUseCase::class, named("USECASE_CALCULATE_DURATION")),
        subscriptionResourceProvider = scope.get<SubscriptionStrings>(),
        countryManager = scope.get(),
        addressManager = scope.get(),
        ioDispatcher = scope.get(CoroutineDispatcher::class, named("DISPATCHER_IO"))
    )
}

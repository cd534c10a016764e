/*
 * Supplies SubscriptionCouponUseCase, which SubscriptionModule binds under couponUseCaseKey and
 * the checkout view model requests under the same literal name.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.SubscriptionCouponUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CouponFactory :
    Function2<Scope, ParametersHolder, SubscriptionCouponUseCase> {
    /**
     * Repository and dispatcher resolve by name, the country manager by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionCouponUseCase =
        SubscriptionCouponUseCase(
            subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
            countryManager = scope.get(),
            ioDispatcher = scope.get<CoroutineDispatcher>(qualifier = named("DISPATCHER_IO"))
        )
}

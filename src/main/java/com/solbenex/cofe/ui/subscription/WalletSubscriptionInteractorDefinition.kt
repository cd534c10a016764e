/*
 * Builds a SubscriptionCheckoutUseCase for Koin. It adds the named customer wallet use case to the
 * subscription repository, country manager and IO dispatcher that the other subscription use cases
 * also take.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object WalletSubscriptionInteractorDefinition : (Scope, ParametersHolder) -> SubscriptionCheckoutUseCase {
    /**
     * Each qualified lookup here is a string that must exactly equal the name used at
     * registration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionCheckoutUseCase = SubscriptionCheckoutUseCase(
        getCustomerWallet = scope.get(qualifier = named("USECASE_WALLET_CUSTOMER_GET")),
        subscriptionRepository = scope.get(qualifier = named("REPOSITORY_SUBSCRIPTION")),
        countryManager = scope.get(),
        ioDispatcher = scope.get(qualifier = named("DISPATCHER_IO")),
    )
}

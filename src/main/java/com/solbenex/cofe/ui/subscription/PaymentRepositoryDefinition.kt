/*
 * Koin factory function that builds GetSubscriptionPaymentMethodsUseCase from a named payment
 * repository, one unqualified dependency and the named IO dispatcher.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionPaymentMethodsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object PaymentRepositoryDefinition: (Scope, ParametersHolder) -> GetSubscriptionPaymentMethodsUseCase {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            GetSubscriptionPaymentMethodsUseCase {
        return GetSubscriptionPaymentMethodsUseCase(
            scope.get(named("REPOSITORY_PAYMENT")),
            scope.get(),
            scope.get(named("DISPATCHER_IO"))
        )
    }
}

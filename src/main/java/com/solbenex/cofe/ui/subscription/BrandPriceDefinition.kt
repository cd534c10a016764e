/*
 * Koin factory function that builds a SubscriptionHistoryMapper from dependencies resolved in the
 * scope and ignores the call parameters.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionHistoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object BrandPriceDefinition: (Scope, ParametersHolder) -> SubscriptionHistoryMapper {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionHistoryMapper {
        return SubscriptionHistoryMapper(
            brandMapper = scope.get(),
            subscriptionResourceProvider = scope.get(),
            currencyFormatter = scope.get(named("COFE_CURRENCY_FORMATTER"))
        )
    }
}

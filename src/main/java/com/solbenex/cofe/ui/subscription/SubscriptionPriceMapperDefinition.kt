/*
 * Builds a SubscriptionOrderMapper whose only dependency is the currency formatter named
 * COFE_CURRENCY_FORMATTER, the same binding SubscriptionCheckoutMapper receives.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionOrderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionPriceMapperDefinition : (Scope, ParametersHolder) -> SubscriptionOrderMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionOrderMapper = SubscriptionOrderMapper(
        currencyFormatter = scope.get(qualifier = named("COFE_CURRENCY_FORMATTER")),
    )
}

/*
 * Builds a SubscriptionDetailMapper each time Koin resolves it; the brand mapper is found by type
 * alone and the formatter under the same name BrandCurrencyDataFactory uses.
 */
package com.solbenex.cofe.ui.subscription

import app.currency.CurrencyFormatter
import com.solbenex.cofe.ui.subscription.data.SubscriptionDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BrandCurrencyFactory :
    Function2<Scope, ParametersHolder, SubscriptionDetailMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionDetailMapper = SubscriptionDetailMapper(
        brandMapper = scope.get(),
        cofeCurrencyFormatter = scope.get<CurrencyFormatter>(qualifier = named("COFE_CURRENCY_FORMATTER"))
    )
}

/*
 * Builds a SubscriptionDataMapper for Koin, with the brand mapper looked up by type and the
 * currency formatter by name; as a Function2 of Scope and ParametersHolder it is passed straight
 * to factory.
 */
package com.solbenex.cofe.ui.subscription

import app.currency.CurrencyFormatter
import com.solbenex.cofe.ui.subscription.data.SubscriptionDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BrandCurrencyDataFactory :
    Function2<Scope, ParametersHolder, SubscriptionDataMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionDataMapper = SubscriptionDataMapper(
        brandMapper = scope.get(),
        currencyFormatter = scope.get<CurrencyFormatter>(qualifier = named("COFE_CURRENCY_FORMATTER"))
    )
}

/*
 * Koin definition that builds a SubscriptionMapper from the calling scope, looking up the badge
 * mapper and currency formatter by string qualifier and the brand mapper by type alone.
 */
package com.solbenex.cofe.ui.subscription

import app.badge.BadgeMapper
import app.currency.CurrencyFormatter
import com.solbenex.cofe.ui.subscription.data.SubscriptionMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BadgeMapperDefinition: Lambda<SubscriptionMapper>(2), Function2<Scope, ParametersHolder, SubscriptionMapper>  {
    /**
     * Parameters passed at injection time are ignored; each call builds a new mapper, and a
     * missing binding for any of the three lookups makes Koin throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SubscriptionMapper(
        badgeMapper = scope.get(BadgeMapper::class, named("MAPPER_BADGE_REMOTE")),
        cofeCurrencyFormatter = scope.get(CurrencyFormatter::class, named("COFE_CURRENCY_FORMATTER")),
        brandMapper = scope.get()
    )
}

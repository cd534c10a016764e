/*
 * Builds a SubscriptionCheckoutMapper for Koin from the named currency formatter, the named
 * invoice type mapper and a brand mapper resolved by type.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscriptionCheckoutMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionItemMapperDefinition : (Scope, ParametersHolder) -> SubscriptionCheckoutMapper {
    /**
     * The invoice mapper comes from the MAPPER_INVOICE_TYPE_REMOTE binding, so that name must be
     * registered for this definition to resolve.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionCheckoutMapper = SubscriptionCheckoutMapper(
        cofeCurrencyFormatter = scope.get(qualifier = named("COFE_CURRENCY_FORMATTER")),
        invoiceItemTypeMapper = scope.get(qualifier = named("MAPPER_INVOICE_TYPE_REMOTE")),
        brandMapper = scope.get(),
    )
}

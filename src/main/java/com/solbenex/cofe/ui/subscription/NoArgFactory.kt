/*
 * Lets Koin create a fresh OrderHistoryMapper, which needs no dependencies; SubscriptionModule
 * binds it under usageMapperKey.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.OrderHistoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoArgFactory : Function2<Scope, ParametersHolder, OrderHistoryMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderHistoryMapper = OrderHistoryMapper()
}

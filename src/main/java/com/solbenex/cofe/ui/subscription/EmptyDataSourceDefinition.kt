/*
 * Koin factory function that returns a new SubscribableMapper on each invocation and needs nothing
 * from the scope or the parameters.
 */
package com.solbenex.cofe.ui.subscription

import com.solbenex.cofe.ui.subscription.data.SubscribableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object EmptyDataSourceDefinition : (Scope, ParametersHolder) -> SubscribableMapper {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscribableMapper {
        return SubscribableMapper()
    }
}

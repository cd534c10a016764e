/*
 * Koin factory function that builds a SubscriptionRepository around the remote data source
 * registered under its qualifier and ignores the call parameters.
 */
package com.solbenex.cofe.ui.subscription

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object SubscriptionRemoteSourceDefinition : (Scope, ParametersHolder) -> SubscriptionRepository {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionRepository {
        return SubscriptionRepository(
            remoteSubscriptionDataSource = scope.get(named("DATA_SOURCE_SUBSCRIPTION_REMOTE"))
        )
    }
}

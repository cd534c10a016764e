/*
 * Koin factory function that builds SubscriptionStrings from the scope's Android context and
 * ignores any passed parameters.
 */
package com.solbenex.cofe.ui.subscription

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@JvmSuppressWildcards
internal object AndroidContextDefinition : (Scope, ParametersHolder) -> SubscriptionStrings {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
            SubscriptionStrings {
        // This fails unless Koin was started with an Android context.
        return SubscriptionStrings(context = scope.androidContext())
    }
}

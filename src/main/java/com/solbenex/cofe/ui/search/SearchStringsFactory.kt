/*
 * Creates a new SearchStrings from the Android context held by Koin each time one is requested;
 * the parameters are ignored.
 */
package com.solbenex.cofe.ui.search

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchStringsFactory : (Scope, ParametersHolder) -> SearchStrings {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchStrings = SearchStrings(scope.androidContext())
}

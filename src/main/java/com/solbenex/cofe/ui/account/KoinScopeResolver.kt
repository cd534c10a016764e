/*
 * Resolves a UserKeyValueStore from the Koin scope of the given component on every invocation,
 * passing the optional qualifier and parameters factory through to the lookup.
 */
package com.solbenex.cofe.ui.account

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import storage.UserKeyValueStore

class KoinScopeResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UserKeyValueStore {
    override fun invoke(): UserKeyValueStore {
        return callbacks.getKoinScope().get<UserKeyValueStore>(qualifier, parameters)
    }
}

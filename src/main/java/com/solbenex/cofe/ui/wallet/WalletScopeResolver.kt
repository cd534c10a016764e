/*
 * Resolves a TrackerHub from the component's Koin scope on every call, with the optional qualifier
 * and parameters, but returns it typed only as Any, so callers must cast.
 */
package com.solbenex.cofe.ui.wallet

import android.content.ComponentCallbacks
import app.analytics.TrackerHub
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WalletScopeResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    override fun invoke(): Any {
        return callbacks.getKoinScope()
            .get(TrackerHub::class, qualifier, parameters)
    }
}

/*
 * Each call resolves a TrackerHub from the Koin scope of the given component, passing along the
 * optional qualifier and the lazily built parameters.
 */
package com.solbenex.cofe.ui.search

import android.content.ComponentCallbacks
import app.analytics.TrackerHub
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TrackerHub {
    override fun invoke(): TrackerHub {
        return callbacks.getKoinScope().get(
            clazz = TrackerHub::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}

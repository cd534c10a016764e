/*
 * Resolves a TrackerHub from the Koin scope of the given component on every invocation, forwarding
 * the optional qualifier and parameters producer.
 */
package com.solbenex.cofe.ui.branch

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TrackerHubResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TrackerHub {
    override fun invoke(): TrackerHub = callbacks.getKoinScope().get(TrackerHub::class, qualifier, parameters)
}

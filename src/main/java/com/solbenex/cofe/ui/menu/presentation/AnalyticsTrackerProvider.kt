/*
 * Resolves a TrackerHub from the Koin scope of the given ComponentCallbacks on every invoke,
 * passing the optional qualifier and parameters through unchanged.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.ComponentCallbacks
import app.analytics.TrackerHub
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?): Function0<TrackerHub> {
    override fun invoke(): TrackerHub {
        return callbacks.getKoinScope().get(TrackerHub::class, qualifier, parameters)
    }

}

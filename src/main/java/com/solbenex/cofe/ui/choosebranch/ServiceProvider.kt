package com.solbenex.cofe.ui.choosebranch

import android.content.ComponentCallbacks
import app.analytics.TrackerHub
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provides [TrackerHub] instances
 *
 * @param callbacks [ComponentCallbacks] whose Koin scope resolves the instance
 * @param qualifier qualifier used to find the instance
 * @param parameters instance creation parameters
 */
class ServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> TrackerHub {
    /**
     * Each call repeats the lookup in the callbacks' Koin scope. Parameters are passed on to the
     * definition unchanged.
     */
    override fun invoke(): TrackerHub = callbacks
        .getKoinScope()
        .get<TrackerHub>(TrackerHub::class, qualifier, parameters)
}

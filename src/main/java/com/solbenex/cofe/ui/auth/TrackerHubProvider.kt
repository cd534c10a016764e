/*
 * Fetches a TrackerHub from the Koin scope tied to the given ComponentCallbacks, with an optional
 * qualifier and parameters. Each call does a fresh lookup, and whether the instance is reused
 * depends on its Koin definition.
 */
package com.solbenex.cofe.ui.auth

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TrackerHubProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TrackerHub {

    override operator fun invoke(): TrackerHub =
        callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}

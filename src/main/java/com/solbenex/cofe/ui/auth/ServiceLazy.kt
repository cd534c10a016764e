/*
 * Resolves the TrackerHub from the component's Koin scope with the optional qualifier and
 * parameter producer. Each invoke repeats the lookup, since this class keeps no cached instance.
 */
package com.solbenex.cofe.ui.auth

import android.content.ComponentCallbacks
import app.analytics.TrackerHub
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TrackerHub {
    override fun invoke(): TrackerHub =
        callbacks.getKoinScope().get(
            TrackerHub::class, qualifier, parameters
        )
}

/*
 * Lazily resolves a TrackerHub from the Koin scope of the given component callbacks, passing the
 * optional qualifier and parameters through on every invocation.
 */
package com.solbenex.cofe.ui.auth

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SignupSessionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> TrackerHub {
    override fun invoke(): TrackerHub {
        return callbacks.getKoinScope().get<TrackerHub>(qualifier, parameters)
    }
}

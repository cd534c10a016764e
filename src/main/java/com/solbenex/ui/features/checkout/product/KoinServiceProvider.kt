/*
 * Resolves a TrackerHub from the Koin scope of the given component callbacks, passing the
 * qualifier and parameters straight through. Each invoke repeats the lookup in that scope.
 */
package com.solbenex.ui.features.checkout.product

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinServiceProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> TrackerHub {
    override fun invoke(): TrackerHub {
        val scope = componentCallbacks.getKoinScope()
        return scope.get(qualifier, parameters)
    }
}

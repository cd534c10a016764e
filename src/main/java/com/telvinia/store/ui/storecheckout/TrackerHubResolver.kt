/*
 * Supplies a TrackerHub on demand from the Koin scope tied to the given component, using the
 * stored qualifier and parameters.
 */
package com.telvinia.store.ui.storecheckout

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TrackerHubResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TrackerHub {
    override fun invoke(): TrackerHub {
        // The lookup runs on every invoke, not at construction, so each call queries the scope
        // again.
        return callbacks.getKoinScope().get(
            TrackerHub::class,
            qualifier,
            parameters
        )
    }
}

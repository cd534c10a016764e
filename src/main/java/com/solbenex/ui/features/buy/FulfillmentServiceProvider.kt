/*
 * Supplies a TrackerHub only when asked: each invoke finds the Koin scope attached to the stored
 * component and resolves the tracker from it, so constructing the provider resolves nothing.
 */
package com.solbenex.ui.features.buy

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [TrackerHub] from the Koin scope of the given component on each call.
 */
public class FulfillmentServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Any>(arity = 0), () -> Any {
    /**
     * The result is typed Any, so callers cast it back to TrackerHub; a null qualifier makes Koin
     * pick the unqualified definition.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get<TrackerHub>(qualifier = this@FulfillmentServiceProvider.qualifier, parameters = this@FulfillmentServiceProvider.parameters)
}

/*
 * Supplies an OrderingSession only when asked: each invoke finds the Koin scope attached to the
 * stored component and resolves the session from it, so constructing the provider resolves
 * nothing.
 */
package com.solbenex.ui.features.buy

import android.content.ComponentCallbacks
import com.solbenex.cofe.ordering.OrderingSession
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [OrderingSession] from the Koin scope of the given component on each call.
 */
public class FulfillmentOrderingProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<Any>(arity = 0), () -> Any {
    /**
     * The result is typed Any, so callers cast it back to OrderingSession; a null qualifier makes
     * Koin pick the unqualified definition.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get<OrderingSession>(qualifier = this@FulfillmentOrderingProvider.qualifier, parameters = this@FulfillmentOrderingProvider.parameters)
}

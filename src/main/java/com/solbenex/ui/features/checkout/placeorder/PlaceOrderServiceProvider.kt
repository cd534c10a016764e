/*
 * Supplies a TrackerHub only when asked: each invoke finds the Koin scope attached to the stored
 * component and resolves the tracker from it, so constructing the provider resolves nothing.
 */
package com.solbenex.ui.features.checkout.placeorder

import app.analytics.TrackerHub
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [TrackerHub] from the Koin scope of the given component on each call.
 */
public class PlaceOrderServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<Any>(arity = 0), () -> Any {
  override fun invoke() : Any {
    // The scope is looked up again on every call, not cached in a field.
    val scope = callbacks.getKoinScope()
    // The result is typed Any, so callers cast it back to TrackerHub.
    return scope.get<TrackerHub>(qualifier = qualifier, parameters = parameters)
  }
}

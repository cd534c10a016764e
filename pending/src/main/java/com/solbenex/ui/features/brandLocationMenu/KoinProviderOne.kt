package com.solbenex.ui.features.brandLocationMenu

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Every invoke repeats the lookup with the same name, scope and parameters; nothing is cached
 * here.
 */
class AnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: Scope, private val parameters: () -> Any?) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker = scope.get(AnalyticsTracker::class, named(name)) { parametersOf(parameters()) }
}

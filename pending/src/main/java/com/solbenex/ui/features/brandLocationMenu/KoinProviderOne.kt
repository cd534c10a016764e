/*
 * Supplies an AnalyticsTracker on each invoke by passing the stored callbacks, name, scope and
 * parameters lambda to f_2.l; no result is kept between calls.
 */
package com.solbenex.ui.features.brandLocationMenu

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import c9.b_2
import org.koin.android.ext.android.a_2
import org.koin.core.instance.f_2
import org.koin.core.instance.h_2

class AnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: b_2, private val parameters: () -> Any?) : () -> AnalyticsTracker {
    /**
     * The request pairs the AnalyticsTracker class with the given name and scope.
     */
    override fun invoke(): AnalyticsTracker = f_2.l(a_2.c(callbacks).g(), h_2(name, AnalyticsTracker::class, scope, parameters), null, 2, null)
}

/*
 * Carries a Braze custom event name and optional properties to the provider.
 */
package com.solbenex.analytics.braze

import com.braze.models.outgoing.BrazeProperties
import app.tracking.AnalyticsEvent

class BrazeRemoteEvent(
    val eventName: String,
    val properties: BrazeProperties?
) : AnalyticsEvent() {
    /**
     * Used in the provider's send log: prints the properties as JSON when they are present,
     * otherwise only the bracketed name.
     */
    override fun toString(): String {
        return properties?.let {
            "[$eventName] -> [${properties.forJsonPut()}]"
        } ?: "[$eventName]"
    }
}

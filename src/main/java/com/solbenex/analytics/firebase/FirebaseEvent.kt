/*
 * Wraps an analytics event key with an optional Bundle of parameters; toString prints the key, and
 * also the bundle when one is present.
 */
package com.solbenex.analytics.firebase

import android.os.Bundle
import app.tracking.AnalyticsEvent

class FirebaseEvent(
    val eventKey: String,
    val params: Bundle?
) : AnalyticsEvent() {
    override fun toString(): String {
        return if (params == null) {
            "[$eventKey]"
        } else {
            "[$eventKey] -> [$params]"
        }
    }
}

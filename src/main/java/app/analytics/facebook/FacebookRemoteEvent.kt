/*
 * Carries one event to the sender as its shape, a name used by logEvent, and parameters.
 */
package app.analytics.facebook

import android.os.Bundle
import androidx.core.os.bundleOf
import app.tracking.AnalyticsEvent

data class FacebookRemoteEvent(
    val eventType: FacebookEvent = FacebookEvent.StartEvent,
    val eventName: String = "",
    val params: Bundle = bundleOf()
) : AnalyticsEvent()

/*
 * Converts a FullTrackerGroup into an event of the implementer's AnalyticsEvent subtype.
 */
package analytics

import app.tracking.AnalyticsEvent
import app.tracking.FullTrackerGroup

interface RemoteMapper<Remote : AnalyticsEvent> {
    fun map(analyticsEvent: FullTrackerGroup): Remote
}

/*
 * Maps each tracker group to a new AnalyticsEventWrapper that holds it unchanged, with no
 * conversion of its contents.
 */
package app.analytics3

import analytics.RemoteMapper
import app.tracking.FullTrackerGroup

public class LogEventFactory : RemoteMapper<AnalyticsEventWrapper> {
    override fun map(analyticsEvent: FullTrackerGroup): AnalyticsEventWrapper {
        return AnalyticsEventWrapper(analyticsEvent)
    }
}

/*
 * Wraps a tracker group so it can be passed wherever an AnalyticsEvent is expected.
 */
package app.analytics3

import app.tracking.AnalyticsEvent
import app.tracking.FullTrackerGroup

public class AnalyticsEventWrapper(public val analyticsEvent: FullTrackerGroup) : AnalyticsEvent()

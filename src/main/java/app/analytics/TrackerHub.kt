package app.analytics

import app.analytics.screen.ScreenView
import app.tracking.FullTrackerGroup
import tracker.Tracker
import customer.CustomerAttribute

/**
 * Fans every call out to all trackers in list order, skipping any tracker whose isEnabled is
 * false at call time; an empty list makes every call a no-op.
 */
class TrackerHub(private val trackers: List<Tracker<*>>) {

    /**
     * Only trackers enabled at construction get initialize(), so one enabled later receives
     * tracking calls without having been initialized.
     */
    init {
        for (tracker in trackers) {
            if (tracker.isEnabled) {
                tracker.initialize()
            }
        }
    }

    /**
     * Each property goes to every enabled tracker before the next property.
     */
    fun trackProperties(vararg properties: CustomerAttribute) {
        for (property in properties) {
            trackProperty(property)
        }
    }

    fun trackProperty(property: CustomerAttribute) {
        for (tracker in trackers) {
            if (tracker.isEnabled) {
                tracker.trackProperty(property)
            }
        }
    }

    fun trackEvent(analyticsEvent: FullTrackerGroup) {
        for (tracker in trackers) {
            if (tracker.isEnabled) {
                tracker.trackEvent(analyticsEvent)
            }
        }
    }

    fun trackView(view: ScreenView) {
        for (tracker in trackers) {
            if (tracker.isEnabled) {
                tracker.trackView(view)
            }
        }
    }
}

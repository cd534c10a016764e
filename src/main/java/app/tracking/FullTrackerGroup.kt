/*
 * Tracker group whose provider list adds BRAZE to the four base providers, so supports() also
 * accepts BRAZE.
 */
package app.tracking

import tracker.AnalyticsProvider

open class FullTrackerGroup(
    @Transient
    override val name: String
) :
    TrackerGroup(name) {
    /**
     * Builds a new list on each access.
     */
    override val trackerTypes: List<AnalyticsProvider> get() {
        return listOf(AnalyticsProvider.LOG, AnalyticsProvider.COFE, AnalyticsProvider.FIREBASE, AnalyticsProvider.ADJUST, AnalyticsProvider.BRAZE)
    }
}

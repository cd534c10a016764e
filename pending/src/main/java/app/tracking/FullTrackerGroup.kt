package app.tracking

import app.analytics.AnalyticsProvider

open class FullTrackerGroup(
    @Transient
    override val name: String
) :
    TrackerGroup(name) {
    override fun getTrackerTypes(): List<AnalyticsProvider> {
        // The base providers plus BRAZE.
        return listOf(AnalyticsProvider.LOG, AnalyticsProvider.COFE, AnalyticsProvider.FIREBASE, AnalyticsProvider.ADJUST, AnalyticsProvider.BRAZE)
    }
}

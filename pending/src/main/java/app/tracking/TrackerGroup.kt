package app.tracking

import app.analytics.AnalyticsProvider

/**
 * A named set of analytics providers; subclasses widen the set by overriding getTrackerTypes.
 */
open class TrackerGroup(
        @Transient
        open val name: String
) {
    open fun getTrackerTypes(): List<AnalyticsProvider> {
        return listOf(AnalyticsProvider.LOG, AnalyticsProvider.COFE, AnalyticsProvider.FIREBASE, AnalyticsProvider.ADJUST)
    }

    /**
     * Goes through the overridable list, so subclasses change what is supported.
     */
    fun supports(trackerType: AnalyticsProvider): Boolean {
        return getTrackerTypes().contains(trackerType)
    }

    override fun toString(): String {
        return name
    }
}

package app.tracking

import tracker.AnalyticsProvider

/**
 * A named set of analytics providers; subclasses widen the set by overriding trackerTypes.
 */
open class TrackerGroup(
        @Transient
        open val name: String
) {
    open val trackerTypes: List<AnalyticsProvider>
        get() = listOf(AnalyticsProvider.LOG, AnalyticsProvider.COFE, AnalyticsProvider.FIREBASE, AnalyticsProvider.ADJUST)

    /**
     * Goes through the overridable list, so subclasses change what is supported.
     */
    fun supports(trackerType: AnalyticsProvider): Boolean {
        return trackerTypes.contains(trackerType)
    }

    override fun toString(): String {
        return name
    }
}

package app.analytics3

import analytics.RemoteMapper
import analytics.mapper.RemoteEventMapperFactory
import analytics.screen.ScreenView
import analytics.tracker.AnalyticsProvider
import analytics.tracker.Tracker
import customer.CustomerAttribute
import timber.log.Timber

public class LogTracker : Tracker<AnalyticsEventWrapper> {

    override val trackerType: AnalyticsProvider
        get() = AnalyticsProvider.LOG

    /**
     * A new mapper is requested from the factory on every access.
     */
    override val eventFactory: RemoteMapper<AnalyticsEventWrapper>
        get() = RemoteEventMapperFactory.create(trackerType)

    override fun logUserProperty(property: CustomerAttribute) {
        Timber.d("User Property $property is set")
    }

    override fun logRemoteEvent(remoteEvent: AnalyticsEventWrapper) {
        Timber.d("Event ${remoteEvent.analyticsEvent}")
    }

    override fun logView(analyticsView: ScreenView) {
        Timber.d("${analyticsView.name} is viewed")
    }

    override fun initialize() {
        Timber.d("LogTracker is initialized")
    }

    /**
     * Always false, so callers that check isEnabled skip this tracker.
     */
    override val isEnabled: Boolean
        get() = false
}

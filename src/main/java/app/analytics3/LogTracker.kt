/*
 * Implements a Tracker that only writes user properties, events, screen views and initialization
 * to the debug log through Timber and sends nothing anywhere.
 */
package app.analytics3

import analytics.RemoteMapper
import analytics.factory.RemoteEventMapperFactory
import app.analytics.screen.ScreenView
import tracker.AnalyticsProvider
import tracker.Tracker
import customer.CustomerAttribute
import timber.log.Timber

public class LogTracker : Tracker<AnalyticsEventWrapper> {

    override val providerType: AnalyticsProvider
        get() = AnalyticsProvider.LOG

    /**
     * Gets the mapper from the shared factory, keyed by the LOG provider type, instead of building
     * one here.
     */
    override fun createEventMapper(): RemoteMapper<AnalyticsEventWrapper> =
        RemoteEventMapperFactory.create(providerType)

    override fun updateUserProperty(property: CustomerAttribute) {
        Timber.d("User Property $property is set")
    }

    override fun sendRemoteEvent(remoteEvent: AnalyticsEventWrapper) {
        Timber.d("Event ${remoteEvent.analyticsEvent}")
    }

    override fun handleView(analyticsView: ScreenView) {
        Timber.d("${analyticsView.name} is viewed")
    }

    override fun initialize() {
        Timber.d("LogTracker is initialized")
    }

    /**
     * Always reports false, whatever has been logged.
     */
    override val isEnabled: Boolean
        get() = false
}

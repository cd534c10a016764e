/*
 * A tracker filters by its providerType: trackEvent, trackProperty and trackView forward only
 * items whose supports check accepts that provider. Events pass through a mapper from
 * createEventMapper before sendRemoteEvent. Properties and views go to hooks that do nothing
 * unless overridden.
 */
package tracker

import analytics.RemoteMapper
import app.analytics.screen.ScreenView
import app.tracking.AnalyticsEvent
import app.tracking.FullTrackerGroup
import customer.CustomerAttribute

/**
 * One analytics destination. An event, property or screen reaches it only when its group lists
 * this destination's provider.
 */
interface Tracker<T : AnalyticsEvent> {
    val providerType: AnalyticsProvider

    val isEnabled: Boolean

    fun createEventMapper(): RemoteMapper<T>

    fun initialize()

    fun sendRemoteEvent(remoteEvent: T)

    fun updateUserProperty(property: CustomerAttribute) {}

    fun handleView(analyticsView: ScreenView) {}

    fun trackEvent(analyticsEvent: FullTrackerGroup) {
        // A new mapper is created for every event that passes the check.
        if (analyticsEvent.supports(providerType)) sendRemoteEvent(createEventMapper().map(analyticsEvent))
    }

    fun trackProperty(property: CustomerAttribute) {
        if (property.supports(providerType)) updateUserProperty(property)
    }

    fun trackView(view: ScreenView) {
        if (view.supports(providerType)) handleView(view)
    }
}

/*
 * Maps an AnalyticsProvider value to a new mapper for that provider, returned as a RemoteMapper of
 * the caller's event type.
 */
package analytics.factory

import analytics.RemoteMapper
import tracker.AnalyticsProvider
import app.analytics.facebook.FacebookEventMapper
import app.analytics3.LogEventFactory
import app.tracking.AnalyticsEvent
import com.solbenex.analytics.adjust.AdjustEventMapper
import com.solbenex.analytics.braze.BrazeEventMapper
import com.solbenex.analytics.firebase.FirebaseEventMapper

internal object RemoteEventMapperFactory {

    /**
     * The casts are unchecked, so T must match the event type the chosen mapper handles, or a
     * ClassCastException surfaces later, at use.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : AnalyticsEvent> create(trackerType: AnalyticsProvider): RemoteMapper<T> {
        // Providers not listed below fail through error() with IllegalStateException.
        return when (trackerType) {
            AnalyticsProvider.LOG -> LogEventFactory() as RemoteMapper<T>
            AnalyticsProvider.FIREBASE -> FirebaseEventMapper() as RemoteMapper<T>
            AnalyticsProvider.BRAZE -> BrazeEventMapper() as RemoteMapper<T>
            AnalyticsProvider.ADJUST -> AdjustEventMapper() as RemoteMapper<T>
            AnalyticsProvider.FACEBOOK -> FacebookEventMapper() as RemoteMapper<T>
            else -> error("Unknown tracker type: $trackerType")
        }
    }
}

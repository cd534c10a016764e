/*
 * Sends mapped events through the Facebook AppEventsLogger. Purchases go to logPurchase and every
 * other shape goes to logEvent. initialize must run before sendRemoteEvent because it creates the
 * logger.
 */
package app.analytics.facebook

import android.content.Context
import analytics.RemoteMapper
import analytics.factory.RemoteEventMapperFactory
import com.facebook.appevents.AppEventsLogger
import tracker.AnalyticsProvider
import tracker.Tracker
import java.math.BigDecimal
import java.util.Currency

class FacebookRemoteSender(
    private val context: Context
) : Tracker<FacebookRemoteEvent> {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var eventsLogger: AppEventsLogger

    override val providerType: AnalyticsProvider
        get() = AnalyticsProvider.FACEBOOK
    override fun createEventMapper(): RemoteMapper<FacebookRemoteEvent> =
        RemoteEventMapperFactory.create(providerType)
    override val isEnabled: Boolean
        get() {
            return true
        }

    /**
     * An empty code gives a null currency. Codes that are not ISO 4217 make Currency.getInstance
     * throw IllegalArgumentException.
     */
    private fun toCurrency(currency: String): Currency? {
        if (currency.isEmpty()) return null

        return Currency.getInstance(currency)
    }

    override fun initialize() {
        eventsLogger = AppEventsLogger.newLogger(context)
    }

    override fun sendRemoteEvent(remoteEvent: FacebookRemoteEvent) {
        val eventType = remoteEvent.eventType
        if (eventType is FacebookEvent.Purchase) {
            eventsLogger.logPurchase(
                BigDecimal(eventType.price),
                toCurrency(eventType.currency),
                remoteEvent.params
            )
        } else {
            // Non-purchase events are logged by name with their bundle.
            eventsLogger.logEvent(remoteEvent.eventName, remoteEvent.params)
        }
    }
}

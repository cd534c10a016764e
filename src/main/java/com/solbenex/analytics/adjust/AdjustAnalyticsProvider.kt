/*
 * Sends Adjust events for screen views and for events mapped elsewhere, once initialize has
 * started the Adjust SDK in production mode with the app token and secret. handleView turns a
 * ScreenView into an AdjustRemoteEvent through AdjustViewMapper and passes it to sendRemoteEvent,
 * which forwards only valid events. Other events get their mapper from RemoteEventMapperFactory,
 * chosen by provider type.
 */
package com.solbenex.analytics.adjust

import android.content.Context
import analytics.RemoteMapper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import tracker.AnalyticsProvider
import tracker.Tracker
import app.analytics.screen.ScreenView
import analytics.factory.RemoteEventMapperFactory

class AdjustAnalyticsProvider(
    val context: Context,
    val mapper: AdjustViewMapper
) : Tracker<AdjustRemoteEvent> {

    override val providerType: AnalyticsProvider
        get() = AnalyticsProvider.ADJUST

    override val isEnabled: Boolean
        get() = true

    override fun createEventMapper(): RemoteMapper<AdjustRemoteEvent> =
        RemoteEventMapperFactory.create(providerType)

    override fun handleView(analyticsView: ScreenView) {
        val remoteView = mapper.mapView(analyticsView)
        sendRemoteEvent(remoteView)
    }

    override fun sendRemoteEvent(remoteEvent: AdjustRemoteEvent) {
        val adjustEvent = remoteEvent.adjustEvent
        // The mappers still wrap unrecognised input in an AdjustEvent with a null token, so this
        // check is the point where those events are dropped instead of being tracked.
        if (adjustEvent.isValid) {
            Adjust.trackEvent(adjustEvent)
        }
    }

    override fun initialize() {
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config =
            AdjustConfig(context, APP_TOKEN, environment)
        config.setAppSecret(
            appSecret1,
            appSecret2,
            appSecret3,
            appSecret4,
            appSecret5
        )
        // Turns off Adjust SDK logging entirely.
        config.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(config)
    }

    private companion object {
        private const val APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

        private const val appSecret1 = 0L

        private const val appSecret2 = 0L

        private const val appSecret3 = 0L

        private const val appSecret4 = 0L

        private const val appSecret5 = 0L
    }
}

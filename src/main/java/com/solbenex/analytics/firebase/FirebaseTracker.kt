/*
 * Forwards analytics calls to Firebase Analytics. User properties and screen names are sanitized
 * first, while remote events are sent with their key and bundle unchanged. initialize must run
 * before any other call, because it sets the lateinit Firebase handle that each sending method
 * uses. Events with an empty key, and screens whose sanitized name is empty, are dropped without
 * an error.
 */
package com.solbenex.analytics.firebase

import android.content.Context
import tracker.AnalyticsProvider
import tracker.Tracker
import analytics.RemoteMapper
import analytics.factory.RemoteEventMapperFactory
import app.analytics.screen.ScreenView
import customer.CustomerAttribute
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class FirebaseTracker(
    val context: Context,
) : Tracker<FirebaseEvent> {

    override val providerType get() = AnalyticsProvider.FIREBASE

    override fun createEventMapper(): RemoteMapper<FirebaseEvent> = RemoteEventMapperFactory.create(providerType)

    /**
     * Unset until initialize runs; calling any send method before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override val isEnabled get() = true

    override fun initialize() {
        firebaseAnalytics = Firebase.analytics
    }

    override fun updateUserProperty(property: CustomerAttribute) {
        // The attribute's name is the property key, and its lock value, turned into a string and
        // sanitized, becomes the property value.
        val value = NameSanitizer.sanitize(property.lock.toString())

        Timber.i("User Property $property is set")
        firebaseAnalytics.setUserProperty(property.name, value)
    }

    override fun handleView(analyticsView: ScreenView) {
        val screenName = NameSanitizer.sanitize(analyticsView.name)
        if (screenName.isNotEmpty()) {
            Timber.i("$screenName is viewed")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param("screen_name", screenName)
            }
        }
    }

    override fun sendRemoteEvent(remoteEvent: FirebaseEvent) {
        val eventName = remoteEvent.eventKey
        val params = remoteEvent.params
        if (eventName.isNotEmpty()) {
            Timber.i("Sending event: $remoteEvent")
            firebaseAnalytics.logEvent(eventName, params)
        }
    }
}

/*
 * Builds a Koin module that wires the app's analytics: a remote-config store and flags, a feed
 * repository, five trackers each registered under its own string qualifier, and a TrackerHub that
 * fetches those five by qualifier into one list. With createdAtStart false, no binding here is
 * built eagerly at startup. The qualifier constants link each tracker's registration to its lookup
 * in the hub, so changing a name on only one side breaks resolution.
 */
package com.solbenex.di

import app.analytics.TrackerHub
import com.solbenex.analytics.adjust.AdjustAnalyticsProvider
import com.solbenex.analytics.adjust.AdjustRemoteEvent
import com.solbenex.analytics.adjust.AdjustViewMapper
import com.solbenex.analytics.braze.BrazeAnalyticsProvider
import com.solbenex.analytics.braze.BrazeRemoteEvent
import com.solbenex.analytics.firebase.FirebaseEvent
import com.solbenex.analytics.firebase.FirebaseTracker
import com.solbenex.analytics.remoteconfig.FirebaseRemoteConfigStore
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.ui.features.userprofile.notifications.FeedRepository
import tracker.Tracker
import app.analytics.facebook.FacebookRemoteEvent
import app.analytics.facebook.FacebookRemoteSender
import app.analytics3.AnalyticsEventWrapper
import app.analytics3.LogTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val LOG_TRACKER_NAME = "TRACKER_LOG"
private const val FIREBASE_TRACKER_NAME = "TRACKER_FIREBASE"
private const val BRAZE_TRACKER_NAME = "TRACKER_BRAZE"
private const val ADJUST_TRACKER_NAME = "TRACKER_ADJUST"
private const val FACEBOOK_TRACKER_NAME = "TRACKER_FACEBOOK"

/**
 * Exposes the private module; every call returns the same module instance.
 */
object TrackerModule { fun getModule(): Module = trackersModule }

private val trackersModule = module(createdAtStart = false) {

    //// DEPEDENCE MODULE
    single { FirebaseRemoteConfigStore() }
    single {
        // The flags take the store singleton declared just above, so both share one store.
        RemoteFlags(get<FirebaseRemoteConfigStore>())
    }

    single {
        FeedRepository(androidContext())
    }


    /// REGISTER ANALYTICS TRACKER
    single<Tracker<AnalyticsEventWrapper>>(named(LOG_TRACKER_NAME)) { LogTracker() }
    single<Tracker<FirebaseEvent>>(named(FIREBASE_TRACKER_NAME)) { FirebaseTracker(androidContext()) }
    // The inner get() is resolved by the constructor parameter's type, so a matching unqualified
    // binding must be loaded.
    single<Tracker<BrazeRemoteEvent>>(named(BRAZE_TRACKER_NAME)) { BrazeAnalyticsProvider(androidContext(), get()) }
    single<Tracker<AdjustRemoteEvent>>(named(ADJUST_TRACKER_NAME)) { AdjustAnalyticsProvider(androidContext(), get()) }
    single<Tracker<FacebookRemoteEvent>>(named(FACEBOOK_TRACKER_NAME)) { FacebookRemoteSender(androidContext()) }

    single {
        AdjustViewMapper()
    }


    single {
        // Koin matches on erased class plus qualifier, so asking for Tracker<*> finds each
        // Tracker<X> registered above.
        val trackers: Array<Tracker<*>> = arrayOf(
            get<Tracker<*>>(named(LOG_TRACKER_NAME)),
            get<Tracker<*>>(named(FIREBASE_TRACKER_NAME)),
            get<Tracker<*>>(named(BRAZE_TRACKER_NAME)),
            get<Tracker<*>>(named(ADJUST_TRACKER_NAME)),
            get<Tracker<*>>(named(FACEBOOK_TRACKER_NAME))
        )
        // The hub receives the trackers in array order: log, Firebase, Braze, Adjust, Facebook.
        TrackerHub(trackers.toList())
    }
}

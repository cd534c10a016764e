/*
 * Implements CrashReporter on Firebase Crashlytics: it enables collection, copies each device
 * property into a custom key, and tags reports with the user id and phone.
 */
package com.solbenex.cofe.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvinia.core.device.DeviceInfo

class CrashlyticsReporter : CrashReporter {
    /**
     * A getter, so each use calls getInstance instead of holding a reference.
     */
    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    override fun initialize() = crashlytics.setCrashlyticsCollectionEnabled(true)

    override fun updateDevice(device: DeviceInfo) = device.properties.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }

    override fun setUser(token: String, phone: String) {
        crashlytics.setUserId(token)
        crashlytics.setCustomKey(PHONE_KEY, phone)
    }

    private companion object {
        const val PHONE_KEY = "KEY_PHONE"
    }
}

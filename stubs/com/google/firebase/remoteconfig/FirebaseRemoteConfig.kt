// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): holds no values (each key
// reads as missing); fetchAndActivate has no server and activates nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig internal constructor() {
    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(null)

    fun reset(): Task<Void> = Tasks.forResult(null)

    /** true when fetched values were activated; with no server there are none. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val instance = FirebaseRemoteConfig()
        @JvmStatic fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** A value as Remote Config returns it: a missing key reads as false / 0 / "". */
class FirebaseRemoteConfigValue(private val value: String?) {
    fun asString(): String = value ?: ""
    fun asLong(): Long = value?.toLongOrNull() ?: 0L
    fun asBoolean(): Boolean = value?.let { it.equals("true", true) || it == "1" } ?: false
}

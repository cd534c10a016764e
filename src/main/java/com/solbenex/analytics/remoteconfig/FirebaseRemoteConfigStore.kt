/*
 * Reads typed values from Firebase Remote Config, which is fetched and activated by the inherited
 * one-shot job. Until a fetch reports success, each getter calls assertIsInitialised, so the first
 * read may block the calling thread while the job runs. After a successful fetch the flag skips
 * that step. A key with no fetched or default value returns Firebase's static default.
 */
package com.solbenex.analytics.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig

class FirebaseRemoteConfigStore : AsyncInitializer() {

    private var fetchSucceeded = false
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private fun onFetchComplete(task: Task<*>) {
        if (task.isSuccessful) {
            fetchSucceeded = true
        }
    }

    override fun onInitialize() {
        fetch()
    }

    fun getBoolean(key: String): Boolean {
        if (!fetchSucceeded) {
            assertIsInitialised()
        }
        val value: FirebaseRemoteConfigValue = remoteConfig.getValue(key)
        return value.asBoolean()
    }

    fun getLong(key: String): Long {
        if (!fetchSucceeded) {
            assertIsInitialised()
        }
        val value: FirebaseRemoteConfigValue = remoteConfig.getValue(key)
        return value.asLong()
    }

    fun getString(key: String): String {
        if (!fetchSucceeded) {
            assertIsInitialised()
        }
        val value: FirebaseRemoteConfigValue = remoteConfig.getValue(key)
        return value.asString()
    }

    fun reset(): Task<Void> {
        return remoteConfig.reset()
    }

    fun fetch() {
        // The completion listener only records success; a failed fetch leaves the flag false, so
        // later getters keep calling assertIsInitialised.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(task) }
    }

    companion object {
        const val TAG = "FirebaseRemoteConfig"
    }
}

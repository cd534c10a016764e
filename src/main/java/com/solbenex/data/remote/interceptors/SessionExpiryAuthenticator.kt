/*
 * When OkHttp reports an authentication challenge, removes the stored user_language entry and
 * clears credentials under the instance lock, then declines to retry.
 */
package com.solbenex.data.remote.interceptors

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.repository.UserPreferences
import storage.UserKeyValueStore

class SessionExpiryAuthenticator : Authenticator, KoinComponent {
    private val preferencesStore: UserKeyValueStore by inject()
    private val sessionManager: UserPreferences by inject()

    override fun authenticate(route: Route?, response: Response): Request? {
        synchronized(this) {
            preferencesStore.remove("user_language")
            sessionManager.clearCredentials()
        }
        // Returning null tells OkHttp not to retry, so the caller receives the challenged response
        // unchanged.
        return null
    }
}

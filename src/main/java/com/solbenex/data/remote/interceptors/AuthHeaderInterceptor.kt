/*
 * Adds a bearer Authorization header built from the stored access token, with the store resolved
 * lazily through Koin on first use. The lock on the instance serializes token reads across
 * concurrent calls.
 */
package com.solbenex.data.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.UserKeyValueStore

class AuthHeaderInterceptor : Interceptor, KoinComponent {

    private val sessionStore: UserKeyValueStore by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        synchronized(this) {
            val accessToken = sessionStore.accessToken
            // With a null or empty token the request goes on unchanged, with no Authorization
            // header added.
            if (accessToken != null && accessToken.isNotEmpty()) {
                request = request.newBuilder()
                    .header(AUTHORIZATION_HEADER, "$BEARER_PREFIX $accessToken")
                    .build()
            }
        }
        return chain.proceed(request)
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val BEARER_PREFIX = "Bearer"
    }
}

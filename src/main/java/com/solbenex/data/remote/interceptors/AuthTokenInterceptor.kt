/*
 * Always sets a bearer Authorization header, taking the token from the store when one is present
 * and otherwise using a token remembered from an earlier call. Reading, caching and clearing that
 * remembered token all happen under the instance lock, so concurrent calls see one consistent
 * cache.
 */
package com.solbenex.data.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.UserKeyValueStore

class AuthTokenInterceptor : Interceptor, KoinComponent {

    private val sessionStore: UserKeyValueStore by inject()

    /**
     * Last stored token seen, shared between calls, and read or written only inside the lock.
     */
    private var cachedToken: String = ""

    private fun hasSessionToken(): Boolean {
        val token = sessionStore.accessToken
        return !token.isNullOrEmpty()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        synchronized(this) {
            // Without a stored token, the last cached one is sent once and then dropped.
            val accessToken = if (hasSessionToken()) {
                val token = sessionStore.accessToken ?: ""
                cachedToken = sessionStore.accessToken ?: ""
                token
            } else {
                val cached = cachedToken
                cachedToken = ""
                cached
            }
            // Runs even when both sources are empty, giving a header value of the prefix followed
            // by a single space.
            request = request.newBuilder()
                .header(AUTHORIZATION_HEADER, "$BEARER_PREFIX $accessToken")
                .build()
        }
        return chain.proceed(request)
    }

    private companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val BEARER_PREFIX = "Bearer"
    }
}

package com.solbenex.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds one fixed header to every response passing through this interceptor; calling code sees it,
 * the server never does.
 */
class HeaderInterceptor(
    private val name: String,
    private val value: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is set on the received response, the outgoing request is left untouched
        val originalResponse = chain.proceed(chain.request())

        return originalResponse.newBuilder()
            .header(name, value)
            .build()
    }
}

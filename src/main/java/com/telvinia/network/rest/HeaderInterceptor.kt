/*
 * OkHttp interceptor that adds the provider's headers to every outgoing request before passing it
 * down the chain.
 */
package com.telvinia.network.rest

import app.network.HeadersProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val provider: HeadersProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(buildRequest(chain.request()))

    private fun buildRequest(request: Request): Request {
        val builder = request.newBuilder()

        // header() replaces any header of the same name, and the provider is read again for each
        // request.
        provider.getHeaders().forEach { (key, value) -> builder.header(key, value) }

        return builder.build()
    }
}

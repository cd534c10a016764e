/*
 * Tags each outgoing request with a fixed client name and client version header, then forwards it
 * down the chain. header() replaces any header of the same name already on the request, so each
 * request carries one value for each.
 */
package com.solbenex.data.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ApolloClientInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request = request.newBuilder()
            .header(CLIENT_VERSION_HEADER, "12.0.3")
            .header(CLIENT_NAME_HEADER, PLATFORM_NAME)
            .build()
        return chain.proceed(request)
    }

    companion object {
        private const val PLATFORM_NAME = "android"
        private const val CLIENT_NAME_HEADER = "apollographql-client-name"
        private const val CLIENT_VERSION_HEADER = "apollographql-client-version"
    }
}

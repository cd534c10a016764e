/*
 * Koin module that binds Moshi, the timeout config and two interceptors, with each factory
 * building a new instance per injection.
 */
package com.telvinia.network.rest

import com.squareup.moshi.Moshi
import app.network.ConnectivityInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val NO_CONNECTION_INTERCEPTOR_QUALIFIER = "INTERCEPTOR_NO_CONNECTION"

const val HTTP_REQUESTS_INTERCEPTOR_QUALIFIER = "INTERCEPTOR_HTTP_REQUESTS"

const val OKHTTP_STORE_QUALIFIER = "OKHTTP_FOR_STORE"

val networkModule = module {

    factory<Moshi> {
        Moshi.Builder()
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
            .build()
    }

    factory<TimeoutConfig> { DefaultTimeouts() }

    // The named qualifiers keep the two Interceptor bindings apart, so callers must ask by name.
    // This binding needs Koin started with an Android context.
    factory<Interceptor>(named(NO_CONNECTION_INTERCEPTOR_QUALIFIER)) { ConnectivityInterceptor(androidContext()) }

    // OkHttp's logger logs nothing until a level is set.
    factory<Interceptor>(named(HTTP_REQUESTS_INTERCEPTOR_QUALIFIER)) { HttpLoggingInterceptor() }
}

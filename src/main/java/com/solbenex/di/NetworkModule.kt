/*
 * Declares a Koin module that wires the app's HTTP and GraphQL stack. Named qualifiers pick among
 * several OkHttpClient singletons that share 30-second timeouts but differ in which interceptors,
 * authenticator and certificate pinner they carry. Two ApolloClient singletons sit on top of the
 * authenticated clients, each pointed at a URL from EnvironmentConfig and given the same three
 * custom scalar adapters. Koin builds each single lazily on first request and then reuses it, so a
 * client's interceptor chain is fixed once it is created. The module stays private and is reached
 * only through NetworkModule.getModule().
 */
package com.solbenex.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.solbenex.data.remote.interceptors.ApolloClientInterceptor
import com.solbenex.data.remote.interceptors.AuthHeaderInterceptor
import com.solbenex.data.remote.interceptors.AuthTokenInterceptor
import com.solbenex.data.remote.interceptors.DeviceInfoInterceptor
import com.solbenex.data.remote.interceptors.SessionExpiryAuthenticator
import com.solbenex.network.DeviceIdProvider
import com.solbenex.network.UniqueDeviceIdentifierImpl
import com.telvinia.network.graphql.NetworkHandler
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.apollo.withOkHttpClient
import app.graphql.types.DateScalarType
import app.graphql.types.DatetimeScalar
import app.graphql.types.StringType
import app.scalars.DateAdapter
import app.scalars.DateTimeAdapter
import app.scalars.StringAdapter
import config.environment.EnvironmentConfig
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * These qualifier strings are the keys Koin uses to tell apart bindings of the same type; a get()
 * with a name that matches no registration fails when it is resolved.
 */
const val cofeApolloClientName = "APOLLO_CLIENT_COFE"
const val analyticsApolloClientName = "APOLLO_CLIENT_ANALYTICS"

const val publicOkHttpName = "OKHTTP_FOR_PUBLIC"
const val networkOkHttpName = "OKHTTP_FOR_NETWORK"
const val geocodingOkHttpName = "OKHTTP_FOR_GEOCODING"
const val analyticsOkHttpName = "OKHTTP_FOR_ANALYTICS"

const val tokenInterceptorName = "INTERCEPTOR_TOKEN"
const val apolloInterceptorName = "INTERCEPTOR_APOLLO"
const val loggingInterceptorName = "INTERCEPTOR_LOGGING"
const val deviceInterceptorName = "INTERCEPTOR_DEVICE"

const val currencyAdapterName = "ADAPTER_CURRENCY"
const val dateAdapterName = "ADAPTER_DATE"
const val dateTimeAdapterName = "ADAPTER_DATETIME"

/**
 * Every OkHttpClient built here uses these values, in seconds: 30 s to connect, and 30 s for each
 * read or write gap.
 */
const val connectTimeoutSeconds = 30L
const val readTimeoutSeconds = 30L
const val writeTimeoutSeconds = 30L

private val networkModule = module {

    single<AuthTokenInterceptor> { AuthTokenInterceptor() }

    // Registered as a factory, so each get() yields a fresh adapter and the two Apollo clients
    // below receive separate instances.
    factory<Adapter<DateTime?>>(named(dateTimeAdapterName)) { DateTimeAdapter() }
    factory<Adapter<Date?>>(named(dateAdapterName)) { DateAdapter() }
    factory<Adapter<String>>(named(currencyAdapterName)) { StringAdapter() }
    single { NetworkHandler(get(named(cofeApolloClientName))) }

    // Built from an empty builder as a factory, so each of the three clients that call
    // certificatePinner(get()) receives its own instance.
    factory { CertificatePinner.Builder().build() }

    // OkHttp calls the Authenticator on 401 responses for the clients that register it here
    // (network and analytics); it returns either a request to retry or null to give up.
    single<Authenticator> { SessionExpiryAuthenticator() }

    //Interceptors
    single<Interceptor>(named(tokenInterceptorName)) { AuthHeaderInterceptor() }
    single<Interceptor>(named(apolloInterceptorName)) { ApolloClientInterceptor() }
    // Level NONE makes this interceptor forward calls without logging anything. All four clients
    // share this singleton, so changing the level here affects every one of them.
    single<Interceptor>(named(loggingInterceptorName)) {
        HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.NONE)
        }
    }
    single<Interceptor>(named(deviceInterceptorName)) { DeviceInfoInterceptor(get()) }

    //OkHttp
    single<OkHttpClient>(named(publicOkHttpName)) {
        // OkHttp runs application interceptors in the order they are added, so device info is
        // applied first and logging runs last. No authenticator or auth header interceptor is
        // attached to this client.
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(get<Interceptor>(named(deviceInterceptorName)))
            .addInterceptor(get<Interceptor>(named(apolloInterceptorName)))
            .addInterceptor(get<Interceptor>(named(loggingInterceptorName)))
            .certificatePinner(get())
            .build()
    }
    // Matches the public client but adds the authenticator and puts the auth header interceptor
    // first, so the header is already present when the later interceptors and logging see the
    // request.
    single<OkHttpClient>(named(networkOkHttpName)) {
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .authenticator(get())
            .addInterceptor(get<Interceptor>(named(tokenInterceptorName)))
            .addInterceptor(get<Interceptor>(named(deviceInterceptorName)))
            .addInterceptor(get<Interceptor>(named(apolloInterceptorName)))
            .addInterceptor(get<Interceptor>(named(loggingInterceptorName)))
            .certificatePinner(get())
            .build()
    }
    // Configured the same way as the network client but built from its own builder, so it keeps a
    // separate connection pool and dispatcher for analytics traffic.
    single<OkHttpClient>(named(analyticsOkHttpName)) {
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .authenticator(get())
            .addInterceptor(get<Interceptor>(named(tokenInterceptorName)))
            .addInterceptor(get<Interceptor>(named(deviceInterceptorName)))
            .addInterceptor(get<Interceptor>(named(apolloInterceptorName)))
            .addInterceptor(get<Interceptor>(named(loggingInterceptorName)))
            .certificatePinner(get())
            .build()
    }
    // Carries only the logging interceptor, with no device, token or Apollo interceptor, no
    // authenticator and no certificate pinner.
    single<OkHttpClient>(named(geocodingOkHttpName)) {
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(get<Interceptor>(named(loggingInterceptorName)))
            .build()
    }
    //Apollo Client for GraphQL
    single<ApolloClient>(named(cofeApolloClientName)) {
        // graphqlUrl is read once, when this singleton is first built, and is fixed into the
        // client from then on.
        val url = get<EnvironmentConfig>().graphqlUrl
        // Each GraphQL scalar type is mapped to its adapter, so Apollo converts those scalars to
        // DateTime?, Date? and String when it parses responses and serializes variables.
        ApolloClient.Builder()
            .withOkHttpClient(get(named(networkOkHttpName)))
            .addCustomScalarAdapter(
                DatetimeScalar.datetimeType,
                get<Adapter<DateTime?>>(named(dateTimeAdapterName))
            )
            .addCustomScalarAdapter(DateScalarType.dateType, get<Adapter<Date?>>(named(dateAdapterName)))
            .addCustomScalarAdapter(StringType.stringType, get<Adapter<String>>(named(currencyAdapterName)))
            .serverUrl(url)
            .build()
    }

    //Apollo Client for Analytics GraphQL
    single<ApolloClient>(named(analyticsApolloClientName)) {
        // Points at eventTrackerUrl through the analytics OkHttp client, with the same scalar
        // mapping as the main client.
        val url = get<EnvironmentConfig>().eventTrackerUrl
        ApolloClient.Builder()
            .withOkHttpClient(get(named(analyticsOkHttpName)))
            .addCustomScalarAdapter(
                DatetimeScalar.datetimeType,
                get<Adapter<DateTime?>>(named(dateTimeAdapterName))
            )
            .addCustomScalarAdapter(DateScalarType.dateType, get<Adapter<Date?>>(named(dateAdapterName)))
            .addCustomScalarAdapter(StringType.stringType, get<Adapter<String>>(named(currencyAdapterName)))
            .serverUrl(url)
            .build()
    }

    // setLenient lets Gson accept JSON that strict parsing would reject, such as unquoted names.
    single<Gson> {
        GsonBuilder()
            .setLenient()
            .create()
    }
    single<DeviceIdProvider> { UniqueDeviceIdentifierImpl(get(), get()) }
}

/**
 * Exposes the private module so that it can be passed into the Koin start-up module list.
 */
object NetworkModule { fun getModule() = networkModule }

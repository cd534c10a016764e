/*
 * Builds the networking Koin module on its own, with only an environment config and a user
 * key-value store supplied, and checks that the GraphQL client it registers runs the config query
 * and returns the expected fields. Koin keeps one global container, so the test stops any
 * container still running before it starts its own, and tearDown stops it after each test.
 */
package com.solbenex.di

import android.app.Application
import app.graphql2.ConfigQuery
import com.apollographql.apollo3.ApolloClient
import config.environment.DevelopmentEnvironment
import config.environment.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.UserKeyValueStore

// A plain Application: the test starts NetworkModule alone, with the two definitions it reads, not the app's Koin.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the app's GraphQL client reads the config from the backend`() {
        stopKoin() // the app (BaseApplication) of an earlier test may have left its Koin running
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Beside NetworkModule, a second module binds EnvironmentConfig to
            // DevelopmentEnvironment and builds the key-value store from the Android context and
            // another definition resolved with get().
            modules(NetworkModule.getModule(), module {
                single<EnvironmentConfig> { DevelopmentEnvironment }
                single { UserKeyValueStore(androidContext(), get()) }
            })
        }.koin
        // The client is looked up by its qualifier name, which is the name the module registers it
        // under.
        val client = koin.get<ApolloClient>(named(cofeApolloClientName))

        // runBlocking waits on the test thread for the suspending execute. dataAssertNoErrors
        // throws if the response has GraphQL errors or no data, so a failed query fails here
        // before the asserts run.
        val config = runBlocking { client.query(ConfigQuery()).execute() }.dataAssertNoErrors.config

        assertEquals("standin-geocode-key", config.googleMapsReverseGeocodeApiKey)
        // The default country is compared by its string id.
        assertEquals("1", config.defaultCountry.id)
    }
}

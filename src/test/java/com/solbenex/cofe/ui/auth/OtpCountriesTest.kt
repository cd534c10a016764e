/*
 * Builds a Koin container by hand from the network, dispatcher and auth modules plus a development
 * environment and a key-value store. It then asks the auth module's country use case for the
 * sign-in countries in Turkish and checks the first one returned.
 */
package com.solbenex.cofe.ui.auth

import android.app.Application
import app.phone.OtpCountry
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.di.NetworkModule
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
import result.Result
import storage.UserKeyValueStore
import com.telvinia.core.di.getModule as getDispatcherModule

// The sign-in screen's country list, through the auth module and the stand-in backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpCountriesTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `sign-in countries come from the backend named in the chosen language`() {
        // Koin keeps one global container, and startKoin fails while another is running, so any
        // leftover container is stopped first.
        stopKoin() // the app (BaseApplication) of an earlier test may have left its Koin running
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(NetworkModule.getModule(), getDispatcherModule(), getAuthModule(), module {
                single<EnvironmentConfig> { DevelopmentEnvironment }
                single { UserKeyValueStore(androidContext(), get()) }
            })
        }.koin
        // Set before the use case runs, since the expected country name is the Turkish one.
        koin.get<UserKeyValueStore>().userLanguage = "tr"
        val useCase = koin.get<SuspendUseCase<Unit, List<OtpCountry>>>(named(usecaseAuthOtpCountriesGetQualifier))

        // Any result other than SuccessResult fails here with a cast error rather than an
        // assertion.
        val countries = (runBlocking { useCase(Unit) } as Result.SuccessResult).data

        assertEquals(OtpCountry("KW", "Kuveyt", "https://media.example/flags/kw.png", "KW", "+965"), countries.first())
    }
}

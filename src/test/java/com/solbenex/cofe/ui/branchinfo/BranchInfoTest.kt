/*
 * Checks branch info in two ways. The first test starts a Koin container of its own from the
 * network, dispatcher, brand-mapper and branch-info modules plus an inline module, and calls the
 * named branch-info use case directly under a plain Application. The second test runs under
 * BaseApplication, builds the main activity and navigates to the branch-info destination with a
 * branch id the backend lacks. Koin is stopped after each test so that neither test sees the
 * other's container.
 */
package com.solbenex.cofe.ui.branchinfo

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.application.BaseApplication
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.data.CacheManager
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.brand.brandMapperModule
import com.solbenex.di.NetworkModule
import com.telvinia.home.FulfillmentType
import config.environment.DevelopmentEnvironment
import config.environment.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.Result
import storage.UserKeyValueStore
import com.telvinia.core.di.getModule as getDispatcherModule

// The branch-info screen's data, through its Koin module and the stand-in backend (language as in
// OtpCountriesTest: LocalizedTextHelper keeps the first store it resolves).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchInfoTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a branch's info comes from the backend with its phone, address and opening hours`() {
        // startKoin throws if a context is already running, so any leftover container must be
        // stopped before the module list below is installed.
        stopKoin() // the app (BaseApplication) of an earlier test may have left its Koin running
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The inline module binds the environment config, the user key-value store and the
            // cache manager in the same container as the four app modules. The store's second
            // constructor argument is resolved from this container too.
            modules(NetworkModule.getModule(), getDispatcherModule(), brandMapperModule, getBranchInfoModule(), module {
                single<EnvironmentConfig> { DevelopmentEnvironment }
                single { UserKeyValueStore(androidContext(), get()) }
                single { CacheManager() }
            })
        }.koin
        // The language is set before the use case is fetched or run, so the request is made with
        // it and the expected texts below are the ones served for it.
        koin.get<UserKeyValueStore>().userLanguage = "tr"
        val useCase = koin.get<SuspendUseCase<String, BranchInfo>>(named(USECASE_BRANCH_INFO_GET_NAME))

        // runBlocking waits for the suspend use case. The cast throws if anything other than a
        // success comes back, which is how a failed load fails this test.
        val info = (runBlocking { useCase("l1") } as Result.SuccessResult).data

        assertEquals("Sabah Kavurma Salmiye", info.branchName)
        assertEquals("+96522000001", info.formattedPhone)
        assertEquals("Havalli", info.branchAddress.city)
        assertTrue(info.hasOpeningOfType(FulfillmentType.CAR))
        assertFalse(info.hasExpress())
        assertEquals(1.0, info.expressDeliveryFee, 0.0) // the brand's express fee, not its delivery fee (0.5)
    }

    // The screen in the main screen, through the app's Koin (BaseApplication), as the menu opens it.
    @Test
    @Config(application = BaseApplication::class, shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
    fun `a branch whose info can't be loaded shows an error`() {
        // setup() takes the activity through create, start, resume and visible, so its nav host
        // exists before the navigate call.
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()

        main.findNavController(R.id.navHostFragment).navigate(R.id.branchInfoFragment, bundleOf("branchId" to "l0")) // a branch the backend doesn't know

        // findViewById returns null until a snackbar is shown, hence the safe calls. The wait ends
        // only when the snackbar's text equals the generic unknown-error string.
        idleUntil("the error") { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == main.getString(R.string.error_unknown) }
    }
}

package com.solbenex.ui.features.userprofile.referral

import android.content.Intent
import android.widget.TextView
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The referral screen through the app's Koin (BaseApplication) and the stand-in backend, signed in as
// the seed's customer 1 (Kuwait; referral code REF1).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class ReferralTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the referral screen shows the signed-in customer's own code`() {
        runBlocking { GlobalContext.get().get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
        GlobalContext.get().get<CountryManager>().selectCountry("KW")
        signInWithOtp("+96550000001")

        val screen = Robolectric.buildActivity(ReferralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)).setup().get()

        assertEquals("REF1", screen.findViewById<TextView>(R.id.referralCode).text.toString())
    }
}

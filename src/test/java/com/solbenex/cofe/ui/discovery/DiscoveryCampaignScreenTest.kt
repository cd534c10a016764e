/*
 * Drives the discovery campaign screen through the main activity. A helper signs a fresh customer
 * up through AuthViewModel. The test then sets a Kuwait location on AddressManager, builds
 * CofeActivity and navigates to the campaign destination. Assertions cover the title built from
 * the formatted credit, the hidden sign-up button, one FAQ row opening, the vertical order of the
 * texts with none overlapping, and the Discover button leaving the screen. Sign-up runs before the
 * activity is built, so the screen is created for a customer who is already signed in.
 */
package com.solbenex.cofe.ui.discovery

import android.view.View
import androidx.lifecycle.viewModelScope
import android.widget.TextView
import androidx.navigation.findNavController
import app.currency.CurrencyFormatter
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.auth.AuthEffect
import com.solbenex.cofe.ui.auth.AuthViewModel
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.withSmsCodes
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import geo.GeoPoint
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The discovery credit campaign screen (the graph's discoveryCampaignInfoFragment, also the
// cofe://discoveryCampaignInfo link) in the main screen, against the stand-in backend (seed: Kuwait's
// campaign, 3.0 credit, which the stand-in serves to a signed-in customer and adds to her wallet: a new
// customer signs up for it, so the seed's customer keeps her balance for the other tests).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class DiscoveryCampaignScreenTest {

    @After
    fun tearDown() { stopKoin() }

    /** Signs a new customer up through the sign-in screens' view model, as a first visit does. */
    private fun signUp(phone: String) = withSmsCodes { codes ->
        val auth = GlobalContext.get().get<AuthViewModel>()
        // Effects are collected into this list from the view model's own scope. Each wait below
        // looks for a particular effect in it, so collection must start before the first action.
        val effects = mutableListOf<AuthEffect>()
        auth.viewModelScope.launch { auth.collectEvents { effects += it } }
        auth.onPhoneChanged(phone)
        // The wait that follows needs both a captured code in codes and a Retry effect before an
        // OTP can be entered.
        auth.onContinueClicked()
        idleUntil("the code") { codes.isNotEmpty() && AuthEffect.Retry in effects }
        // The most recent code is used, in case more than one was sent.
        auth.onOtpEntered(codes.last())
        // A Refresh effect after the OTP is taken as the sign-up form being ready for the name,
        // email and consent fields.
        idleUntil("the sign-up form") { AuthEffect.Refresh in effects }
        auth.onFirstNameChanged("Noor")
        auth.onLastNameChanged("Ali")
        auth.onEmailChanged("noor@example.com")
        auth.onTermsChanged(true)
        auth.onMarketingChanged(true)
        auth.onSignupClicked()
        // Either effect counts as a finished sign-up: a navigation home or a Completed effect.
        idleUntil("the sign-up") { effects.any { it is AuthEffect.NavigateToHome || it == AuthEffect.Completed } }
    }

    @Test
    fun `a customer in Kuwait sees the campaign's credit, and discovering goes back`() {
        signUp("+96550000077")
        // The coordinates and the KW country code place the customer in Kuwait, whose campaign the
        // screen loads.
        GlobalContext.get().get<AddressManager>().setCurrentLocation(AddressInfo("Salmiya", GeoPoint(29.3339, 48.076), "", "KW", "Hawalli"), false)
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.discoveryCampaignInfoFragment)
        // The campaign counts as loaded once main_content turns VISIBLE.
        idleUntil("the campaign") { activity.findViewById<View>(R.id.main_content)?.visibility == View.VISIBLE }

        // The expected title is formatted with the app's own named currency formatter, so the
        // assertion does not depend on how the currency is printed.
        val credit = GlobalContext.get().get<CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER")).format(3.0)
        assertEquals(activity.getString(R.string.dc_top_title, credit), activity.findViewById<TextView>(R.id.dc_top_title).text.toString())
        // For a signed-in customer the sign-up button is gone. The signed-in discover button is
        // the one used at the end.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_signup_now).visibility)
        // each FAQ row shows its question; a tap opens its answer under it
        assertEquals(View.GONE, activity.findViewById<View>(R.id.faq_3_answer).visibility)
        tapShown(activity.findViewById(R.id.faq_3))
        // A height above zero shows the answer has been laid out, not only made visible.
        idleUntil("the third answer") { activity.findViewById<View>(R.id.faq_3_answer).run { isShown && height > 0 } }
        assertEquals(activity.getString(R.string.dc_faq_q3), activity.findViewById<TextView>(R.id.faq3_question).text.toString())
        val content = activity.findViewById<View>(R.id.main_content)
        // The answer must sit between the third and fourth questions, which shows it opens under
        // its own row.
        assertOneBelowAnother(content, R.id.dc_top_title, R.id.faq1_question, R.id.faq2_question, R.id.faq3_question, R.id.faq_3_answer, R.id.faq4_question, R.id.btn_discover_cofe_signed_in)
        assertNoTextsOverlap(content)
        assertEquals(activity.getString(R.string.discover), activity.findViewById<TextView>(R.id.btn_discover_cofe_signed_in).text.toString())
        tapShown(activity.findViewById(R.id.btn_discover_cofe_signed_in))
        // Any destination other than the campaign passes, so the check does not depend on which
        // screen came before.
        idleUntil("the previous screen") { nav.currentDestination?.id != R.id.discoveryCampaignInfoFragment }
    }
}

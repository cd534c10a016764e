/*
 * Walks a real CofeActivity from a first run through the phone, country-code, code, privacy and
 * sign-up screens, driving input as a user would and checking layout with the shared view helpers.
 * withSmsCodes captures the codes the backend logs, and idleUntil advances the main looper. Each
 * outcome is read back both from UserPreferences in the app's Koin and from the backend's own
 * state.
 */
package com.solbenex.cofe.ui.auth

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.MapsStandIn
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.startedFrom
import com.solbenex.cofe.ui.account.texts
import com.solbenex.cofe.ui.privacy.ForcePrivacyActivity
import com.solbenex.ui.views.CofeTextField
import app.repository.UserPreferences
import com.telvinia.auth.AuthRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The code screen (OtpVerificationFragment, its ProviderInfoCollector and StateObserver) reached
// from the main screen's sign-in after a first run, against the stand-in backend (seed: +96550000001;
// providers SMS, call).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class OtpScreenTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a national number gets a code, the code screen offers the other providers once the countdown ends, refuses a wrong code and takes the right one`() {
        StartRun().follow() // the first run selects Kuwait (+965)
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        // Opening the auth graph with the default request key starts the plain sign-in flow.
        activity.findNavController(R.id.navHostFragment).navigate(NavGraphDirections.globalAuth(AuthRequest.DefaultAuthRequest.key))
        // The "+965" prefix shows that the country chosen by the first run reached the phone
        // screen.
        idleUntil("the phone screen") { activity.findViewById<TextView>(R.id.phonePrefixPhoneTv)?.text?.toString() == "+965" }
        val picker = activity.findViewById<View>(R.id.prefixContainerPhone)
        // The prefix text must lie inside the picker's visible rect, so a tap on the code lands on
        // the picker.
        assertTrue(Rect().also(picker::getGlobalVisibleRect).contains(Rect().also(activity.findViewById<View>(R.id.phonePrefixPhoneTv)::getGlobalVisibleRect)))
        tapShown(picker) // the code shows where the country picker is tapped
        idleUntil("the country codes") { activity.findViewById<View>(R.id.selectPhoneRecyclerView) != null }
        assertOneBelowAnother(activity.window.decorView, R.id.selectPhoneCodeToolbar, R.id.searchEditText, R.id.selectPhoneRecyclerView)
        assertEquals(activity.getString(R.string.search), activity.findViewById<EditText>(R.id.searchEditText).hint.toString())
        // Going back from the country list must return to the phone screen with its fields in
        // place.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the phone screen again") { activity.findViewById<View>(R.id.editTextPhoneSignIn) != null }
        assertNoTextsOverlap(activity.window.decorView)
        assertOneBelowAnother(activity.window.decorView, R.id.enterPhoneToolbar, R.id.prefixContainerPhone, R.id.phoneInputLayout, R.id.btnContinue)
        // Each view is checked by its direct parent: the flag must sit in the picker and the field
        // in its input layout.
        assertEquals(listOf(R.id.prefixContainerPhone, R.id.phoneInputLayout).map { activity.findViewById<View>(it) }, listOf(R.id.flagPhoneIv, R.id.editTextPhoneSignIn).map { activity.findViewById<View>(it).parent })
        withSmsCodes { codes ->
            assertEquals(activity.getString(R.string.profile_phone_title), activity.findViewById<EditText>(R.id.editTextPhoneSignIn).hint.toString())
            // This is a national number without its prefix. Joined to "+965", it gives the full
            // number asserted after sign-in.
            activity.findViewById<EditText>(R.id.editTextPhoneSignIn).setText("50000001")
            tapShown(activity.findViewById(R.id.btnContinue))
            idleUntil("the code screen") { activity.findViewById<View>(R.id.otpProviderInfoRecyclerView) != null && codes.isNotEmpty() }
            assertOneBelowAnother(activity.window.decorView, R.id.otpVerificationToolbar, R.id.confirmationHeaderTv, R.id.otpContainer)
            assertTrue(texts(activity.window.decorView).containsAll(listOf(R.string.otp_verification_header, R.string.edit, R.string.resend_code).map(activity::getString)))
            assertEquals(activity.getString(R.string.otp_verification_code_hint), activity.findViewById<EditText>(R.id.otpContainer).hint.toString())
            assertNoTextsOverlap(activity.window.decorView)

            val providers = activity.findViewById<RecyclerView>(R.id.otpProviderInfoRecyclerView)
            // The other providers stay hidden while the countdown runs.
            assertEquals(View.GONE, providers.visibility)
            // Advances the looper's clock by 61 s in one step, so the countdown ends without real
            // waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            idleUntil("the providers") { providers.adapter!!.itemCount == 2 }
            assertEquals(View.VISIBLE, providers.visibility)

            // The code screen is the nav host's one OtpVerificationFragment, and single() fails if
            // there is none or several.
            val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
                .childFragmentManager.fragments.filterIsInstance<OtpVerificationFragment>().single()
            val code = activity.findViewById<EditText>(R.id.otpContainer)
            // Picks a code that surely differs from the one sent: if the sent code is 000000, the
            // test enters 000001, otherwise 000000.
            code.setText(if (codes.last() == "000000") "000001" else "000000")
            // The dialog shows right after the text is set, so a full code is submitted without
            // any tap.
            assertTrue(screen.loadingDialog.isShowing)
            val error = activity.getString(R.string.otp_verification_incorrect_code_error)
            idleUntil("the error") { error in texts(activity.window.decorView) }
            assertFalse(screen.loadingDialog.isShowing)
            // A wrong code must leave the user signed out.
            assertFalse(GlobalContext.get().get<UserPreferences>().isAuthenticated)

            // single() also fails if more than one code was sent, for example by a resend.
            code.setText(codes.single())
            idleUntil("the sign-in") { GlobalContext.get().get<UserPreferences>().isAuthenticated }
        }
        // Read after withSmsCodes, so the log handler has already been removed.
        assertEquals("+96550000001", GlobalContext.get().get<UserPreferences>().sessionInfo?.phoneNumber)

        // startedFrom waits for the intent the sign-in fires and builds the privacy screen from
        // it.
        val privacy = startedFrom(activity, ForcePrivacyActivity::class.java) // the seed's customer has not accepted the policy
        assertTrue(texts(privacy.window.decorView).containsAll(listOf(R.string.single_sign_privacy_title, R.string.single_sign_privacy_link, R.string.single_sign_privacy_checkbox, R.string.next).map(privacy::getString)))
        assertNoTextsOverlap(privacy.window.decorView)
        assertOneBelowAnother(privacy.window.decorView, R.id.titleTextView, R.id.privacyImageView, R.id.descriptionTextView, R.id.privacyLink, R.id.privacyCheckBox, R.id.nextButton)
        tapShown(privacy.findViewById(R.id.privacyCheckBox))
        tapShown(privacy.findViewById(R.id.nextButton))
        startedFrom(privacy, CofeActivity::class.java)
        // Accepting the policy must reach the backend's stored customers, not only the screen.
        assertTrue(standInState("customers").toString().contains("\"isPrivacyPolicyAccepted\":true"))
    }

    @Test
    fun `a new number's code opens the sign-up form, which scrolls to Register, and Register signs the new customer up`() {
        StartRun().follow()
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment).navigate(NavGraphDirections.globalAuth(AuthRequest.DefaultAuthRequest.key))
        idleUntil("the phone screen") { activity.findViewById<View>(R.id.editTextPhoneSignIn) != null }
        // The number entered inside is absent from the seed, so its verified code leads to sign-up
        // rather than sign-in.
        withSmsCodes { codes ->
            activity.findViewById<EditText>(R.id.editTextPhoneSignIn).setText("50000078")
            tapShown(activity.findViewById(R.id.btnContinue))
            idleUntil("the code screen") { activity.findViewById<View>(R.id.otpContainer) != null && codes.isNotEmpty() }
            activity.findViewById<EditText>(R.id.otpContainer).setText(codes.last())
            // The code is set in full, so the form opens without any tap.
            idleUntil("the sign-up form") { activity.findViewById<View>(R.id.btnRegister)?.isShown == true }
        }
        // The referral field's hint sits on its inner EditText, which is reached through getField.
        assertEquals(activity.getString(R.string.referral_code), activity.findViewById<CofeTextField>(R.id.txtReferralCode).getField.hint.toString())
        listOf(R.id.editTextFirstName to "Noor", R.id.editTextLastName to "Ali", R.id.editTextEmail to "noor@example.com").forEach { (id, text) -> activity.findViewById<CofeTextField>(id).getField.setText(text) }
        assertOneBelowAnother(activity.window.decorView, R.id.signupToolbar, R.id.editTextFirstName, R.id.txtReferralCode, R.id.termsCheckBox, R.id.btnRegister)
        // Register needs both boxes ticked, which the next line checks.
        listOf(R.id.termsCheckBox, R.id.privacyCheckBox).forEach { tapShown(activity.findViewById(it)) }
        assertTrue(activity.findViewById<View>(R.id.btnRegister).isEnabled)
        tapShown(activity.findViewById(R.id.btnRegister)) // below the window until the form scrolls to it
        idleUntil("the sign-up") { GlobalContext.get().get<UserPreferences>().isAuthenticated }
        // The new customer's first name must show up in the backend's customers list.
        assertTrue(standInState("customers").toString().contains("\"firstName\":\"Noor\""))
    }
}

/*
 * Drives the OTP view model from the application's Koin through provider lookups and phone
 * changes. It waits on the view model's replayed timer states and collected effects while
 * idleUntil runs the main looper.
 */
package com.solbenex.cofe.ui.auth

import androidx.lifecycle.viewModelScope
import app.phone.ProviderType
import com.solbenex.StartRun
import com.telvinia.auth.AuthRequest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The OTP screen's result handlers (OtpPriority*, OtpEntered*) through AuthViewModel from the app's
// Koin (BaseApplication) and the stand-in backend (seed: customer 1, +96550000001; providers SMS, call).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class OtpHandlersTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the providers are listed for the number a code went to, and an error with none before any number`() {
        val auth = GlobalContext.get().get<AuthViewModel>()
        // Called before any phone was entered, so the lookup has no number and must end in an
        // error state.
        auth.getOtpProviderPriority()
        idleUntil("the failed lookup") { auth.timerState.replayCache.lastOrNull() is OtpState.OtpProviderData }
        // Whole-object equality, so the error state must carry no items or other non-default
        // fields.
        assertEquals(OtpState.OtpProviderData(hasError = true), auth.timerState.replayCache.last())

        auth.onPhoneChanged("+96550000001")
        auth.onContinueClicked()
        idleUntil("the code") { auth.timerState.replayCache.lastOrNull() is OtpState.CountDownStarted }
        auth.getOtpProviderPriority()
        // The last state may still be some other OtpState, hence the safe cast before reading
        // hasItems.
        idleUntil("the providers") { (auth.timerState.replayCache.last() as? OtpState.OtpProviderData)?.hasItems == true }

        val providers = (auth.timerState.replayCache.last() as OtpState.OtpProviderData).items
        assertEquals(listOf(ProviderType.Primary, ProviderType.Secondary), providers.map { it.providerType })
    }

    @Test
    fun `a phone change shows an error for a wrong code and goes back to its caller with the right one`() {
        // Starts signed in, and the helper skips the test where the backend runs in another JVM.
        signInWithOtp("+96550000001")
        val auth = GlobalContext.get().get<AuthViewModel>()
        val effects = mutableListOf<AuthEffect>()
        // The collector runs on the view model's scope, so effects arrive only while idleUntil
        // runs the main looper.
        auth.viewModelScope.launch { auth.collectEvents { effects += it } }
        auth.updateAuthRequest(AuthRequest.ChangePhoneAuthRequest.key)
        withSmsCodes { codes ->
            fun changeTo(phone: String, code: String? = null): AuthEffect {
                // Both lists are cleared first so that each wait sees only this round's code and
                // effects.
                codes.clear()
                effects.clear()
                auth.onPhoneChanged(phone)
                auth.onContinueClicked()
                idleUntil("the code") { codes.isNotEmpty() && AuthEffect.Retry in effects }
                auth.onOtpEntered(code ?: codes.last())
                idleUntil("the change's outcome") { effects.any { it is AuthEffect.NavigateToHome || it is AuthEffect.ShowError } }
                return effects.last()
            }
            // Codes are captured as digits only, so a code containing a letter can never match one
            // sent and must yield ShowError.
            assertTrue(changeTo("+96550000009", code = "0000x") is AuthEffect.ShowError)
            assertEquals(AuthEffect.NavigateToHome(AuthRequest.ChangePhoneAuthRequest.key), changeTo("+96550000009"))
            changeTo("+96550000001") // the seed's number back, for the other tests in this JVM
        }
    }
}

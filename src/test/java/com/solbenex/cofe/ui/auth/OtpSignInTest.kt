/*
 * Signs the seed customer in through the shared OTP helper. It then checks that no error effect
 * came and that the session holds her first name and a stored access token.
 */
package com.solbenex.cofe.ui.auth

import app.repository.UserPreferences
import com.solbenex.StartRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.UserKeyValueStore

// Sign-in by phone and one-time code through the app's Koin (BaseApplication) and the stand-in
// backend, whose seed customer 1 (Sara Ahmad) has the number +96550000001.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class OtpSignInTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the code sent to an existing customer's phone signs her in`() {
        val effects = signInWithOtp("+96550000001")

        // The effects serve as the failure message, so a failed run shows what the view model
        // emitted.
        assertFalse(effects.toString(), effects.any { it is AuthEffect.ShowError })
        val session = GlobalContext.get().get<UserPreferences>()
        assertTrue(session.isAuthenticated)
        // The name comes from the backend's seed customer, which proves the session was filled
        // from the server's reply.
        assertEquals("Sara", session.sessionInfo?.firstName)
        assertFalse(GlobalContext.get().get<UserKeyValueStore>().accessToken.isNullOrEmpty())
    }
}

package com.solbenex.cofe.ui.account

import com.solbenex.StartRun
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The account tab's view model through the app's Koin (BaseApplication) and the stand-in backend,
// in Kuwait (seed: customer 1 Sara Ahmad, +96550000001, wallet 5 + 1 referral).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class AccountTabTest {

    @Before
    fun kuwait() = selectKuwait()

    @After
    fun tearDown() { stopKoin() }

    private fun accountState(): AccountState {
        val viewModel = GlobalContext.get().get<AccountViewModel>()
        viewModel.getAccount()
        idleUntil("the account") {
            val state = viewModel.getUiState().value
            state is AccountState.LoggedIn && state.walletBalance.isNotEmpty()
        }
        return viewModel.getUiState().value
    }

    @Test
    fun `a signed-in customer sees her name, initials and wallet balance`() {
        signInWithOtp("+96550000001")

        val state = accountState() as AccountState.LoggedIn

        assertEquals("Sara Ahmad", state.name)
        assertEquals("SA", state.initials)
        assertEquals(GlobalContext.get().get<app.currency.CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER")).format2(6.0), state.walletBalance)
        assertFalse(state.isVerifyEmailShown)
    }
}

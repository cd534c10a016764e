package com.solbenex.cofe.ui.wallet

import androidx.lifecycle.viewModelScope
import com.solbenex.StartRun
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The wallet tab through the app's Koin (BaseApplication) and the stand-in backend, signed in as the
// seed's customer 1 (Kuwait; wallet credit 5 regular + 1 referral).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class WalletTest {

    @Before
    fun kuwait() {
        inKuwait(signedIn = false)
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the wallet shows the customer's credit and its top-up tiers, and a chosen tier opens its payment`() {
        signInWithOtp("+96550000001")
        val wallet = GlobalContext.get().get<WalletViewModel>()
        val actions = mutableListOf<WalletAction>()
        wallet.viewModelScope.launch { wallet.collectEvents { actions += it } }
        idleUntil("the wallet") { wallet.walletState.value.let { it is WalletState.Error || it is WalletState.Success && it.wallet.account.id.isNotEmpty() } }

        val loaded = (wallet.walletState.value as? WalletState.Success ?: error(wallet.walletState.value.toString())).wallet
        assertTrue(loaded.account.total, loaded.account.total.startsWith("KD ") && loaded.topUps.isNotEmpty())
        val tier = loaded.topUps.first()
        wallet.onTopupClicked(tier)
        idleUntil("the payment") { actions.any { it is WalletAction.OpenPaymentForLoyaltyTier } }
        assertEquals(WalletAction.OpenPaymentForLoyaltyTier(tier), actions.last())
    }

    @Test
    fun `a signed-out visitor is sent back from the wallet`() {
        val wallet = GlobalContext.get().get<WalletViewModel>()
        val actions = mutableListOf<WalletAction>()
        wallet.viewModelScope.launch { wallet.collectEvents { actions += it } }

        idleUntil("the back event") { actions.isNotEmpty() }

        assertEquals(listOf<WalletAction>(WalletAction.OnBack), actions)
    }
}

/*
 * Tests the wallet feature under Robolectric against the seeded backend, some through
 * WalletViewModel resolved from Koin and some through real screens and PaymentActivity. Before
 * each test, kuwait() puts the app in Kuwait without a signed-in customer, so each test that needs
 * customer 1 signs in itself. tearDown stops Koin so every test starts with a new container. The
 * view model tests collect events in viewModelScope and wait with idleUntil. The screen tests go
 * through walletTab(), which runs the first-run flow, signs in, opens the wallet tab and confirms
 * its currency dialog before anything is checked.
 */
package com.solbenex.cofe.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.graphql.types.PaymentScheme
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.discovery.DiscoverBrandsFragment
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.ui.features.checkout.WebViewPaymentActivity
import com.solbenex.ui.features.payment.PaymentActivity
import com.telvinia.country.CountryManager
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.CardPaymentAction
import payment.adapter2.PaymentMethodAdapter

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
        // The wait also ends on Error, so a failed load stops the poll at once and the cast below
        // reports the failing state in its message.
        idleUntil("the wallet") { wallet.walletState.value.let { it is WalletState.Error || it is WalletState.Success && it.wallet.account.id.isNotEmpty() } }

        val loaded = (wallet.walletState.value as? WalletState.Success ?: error(wallet.walletState.value.toString())).wallet
        // The total is passed as the assertion message, so a failure shows it. In Kuwait it should
        // start with "KD ".
        assertTrue(loaded.account.total, loaded.account.total.startsWith("KD ") && loaded.topUps.isNotEmpty())
        val tier = loaded.topUps.first()
        wallet.onTopupClicked(tier)
        idleUntil("the payment") { actions.any { it is WalletAction.OpenPaymentForLoyaltyTier } }
        // last() is compared to the tier that was clicked, so the event must carry that same tier.
        assertEquals(WalletAction.OpenPaymentForLoyaltyTier(tier), actions.last())
    }

    @Test
    fun `a top-up paid through the card provider opens its payment page and leaves the credit as it was`() {
        signInWithOtp("+96550000001")
        val wallet = GlobalContext.get().get<WalletViewModel>()
        idleUntil("the wallet") { wallet.walletState.value.let { it is WalletState.Success && it.wallet.account.id.isNotEmpty() } }
        val before = (wallet.walletState.value as WalletState.Success).wallet
        // as the wallet screen's handler opens the payment screen for the chosen tier
        val tier = Bundle().apply { putString("selected.topup.tier", Gson().toJson(before.topUps.first { !it.isCustomType() })) }
        val screen = Robolectric.buildActivity(PaymentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PaymentActivity::class.java).putExtra("extra.arguments", tier)).setup().get()
        val methods = screen.findViewById<RecyclerView>(R.id.paymentMethodsRv)
        idleUntil("the payment methods") { (methods.adapter?.itemCount ?: 0) > 0 }

        val adapter = methods.adapter as PaymentMethodAdapter
        // indexOfFirst gives -1 if no card action has the KNET scheme, and the indexing on the
        // next line would then throw.
        val knet = adapter.paymentMethods.indexOfFirst { (it as? CardPaymentAction)?.paymentMethod?.paymentScheme == PaymentScheme.KNET }
        // The adapter's listener is called directly with the index, the action and true, in the
        // same way a tapped row would select it.
        adapter.listener.onPaymentMethodSelected(knet, adapter.paymentMethods[knet], true)
        screen.findViewById<View>(R.id.placeOrderTv).performClick()
        // peek leaves the recorded start in place, so it can be read on the next line, where
        // nextStartedActivityForResult consumes it.
        idleUntil("the provider's page") { shadowOf(screen).peekNextStartedActivityForResult() != null }

        val page = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(WebViewPaymentActivity::class.java.name, page.component?.className)
        // The payment URL must point at a top-up payment path on the provider's side.
        assertTrue(page.getStringExtra("payment.url").orEmpty().contains("/payments/top-up/"))
        wallet.refresh()
        idleUntil("the wallet again") { wallet.walletState.value is WalletState.Success }
        // The provider's page is never completed, so after a refresh the total must still equal
        // the one read before the top-up.
        assertEquals(before.account.total, (wallet.walletState.value as WalletState.Success).wallet.account.total)
    }

    @Test
    fun `a signed-out visitor is sent back from the wallet`() {
        // No one signs in here, so loading the wallet emits exactly one action, OnBack.
        val wallet = GlobalContext.get().get<WalletViewModel>()
        val actions = mutableListOf<WalletAction>()
        wallet.viewModelScope.launch { wallet.collectEvents { actions += it } }

        idleUntil("the back event") { actions.isNotEmpty() }

        assertEquals(listOf<WalletAction>(WalletAction.OnBack), actions)
    }

    @Test
    fun `the wallet settings list the selected country's account first, though it holds no credit`() {
        signInWithOtp("+96550000001")
        // Selecting Saudi Arabia moves the selected account to one with no credit, since customer
        // 1 holds credit in Kuwait only.
        GlobalContext.get().get<CountryManager>().selectCountry("SA") // customer 1 holds credit in Kuwait only
        val wallet = GlobalContext.get().get<WalletViewModel>()
        wallet.getWalletSettings()
        idleUntil("the wallet settings") { wallet.settingsState.value is WalletSettingsState.Success }
        val accounts = (wallet.settingsState.value as WalletSettingsState.Success).walletSettings.walletAccounts
        // The selected country's account comes first and is the only one marked as selected.
        assertEquals(listOf(true, false), accounts.map { it.isSelected })
    }

    /** The wallet tab after the first run, signed in as customer 1, its currency dialog confirmed; returns the main screen. */
    private fun walletTab(): CofeActivity {
        // The first-run flow must finish before the main activity is built, so that the wallet tab
        // can be reached.
        StartRun().follow()
        signInWithOtp("+96550000001")
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.walletNavigation
        // Opening the wallet tab shows the currency change dialog, and it has to be confirmed
        // before the tab can be used.
        idleUntil("the currency dialog") { host.childFragmentManager.fragments.any { it is CurrencyChangeDialog && it.dialog?.isShowing == true } }
        tapShown((host.childFragmentManager.fragments.first { it is CurrencyChangeDialog } as CurrencyChangeDialog).dialog!!.findViewById(R.id.btn_okay))
        return main
    }

    @Test
    fun `the wallet tab's top-up tiers, side by side, stand one spacing apart`() {
        val main = walletTab()
        val tiers = main.findViewById<RecyclerView>(R.id.topupRecyclerView)
        idleUntil("the top-up tiers") { tiers.childCount > 0 }
        // Each tier is as wide as the list, so scrolling by half a width leaves two tiers attached
        // and gives at least one gap to measure.
        tiers.scrollBy(tiers.width / 2, 0) // each tier is as wide as the list: half of the next one shows
        // Each gap is the left edge of one child minus the right edge of the child before it.
        val gaps = (1 until tiers.childCount).map { tiers.getChildAt(it).left - tiers.getChildAt(it - 1).right }
        // distinct() must collapse the gaps to a single value equal to the small standard spacing,
        // so every pair of tiers is spaced the same.
        assertEquals(listOf(main.resources.getDimensionPixelSize(R.dimen.standard_spacing_small)), gaps.distinct())
    }

    @Test
    fun `the wallet tab's credit rows read apart, its discovery row opens the discovery brands and its settings button, reading as settings, opens the wallet settings`() {
        val main = walletTab()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val credits = main.findViewById<RecyclerView>(R.id.creditsRecyclerView)
        // More than one row is required, so the per-row check covers more than a single credit.
        idleUntil("the credit rows") { credits.childCount > 1 }
        (0 until credits.childCount).forEach { assertOneBelowAnother(credits.getChildAt(it), R.id.creditsBalanceTextView, R.id.subtitleTextView, R.id.titleTextView) }
        assertNoTextsOverlap(host.requireView())
        val discovery = main.findViewById<View>(R.id.discoveryBalanceLayout) // the discovery row shows its title and amount where it is tapped
        idleUntil("the discovery credit") { discovery.findViewById<TextView>(R.id.discoveryBalanceTextView).text.isNotEmpty() }
        assertOneBelowAnother(discovery, R.id.textView19, R.id.discoveryBalanceTextView)
        assertEquals(listOf(true, true), listOf(R.id.textView19, R.id.discoveryBalanceTextView).map { discovery.findViewById<View>(it).isShown })
        tapShown(discovery)
        // The discovery brands screen has to become the primary navigation fragment before going
        // back.
        idleUntil("the discovery brands") { host.childFragmentManager.primaryNavigationFragment is DiscoverBrandsFragment }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil("the wallet again") { host.childFragmentManager.primaryNavigationFragment is WalletFragment }
        // The settings button must read as the wallet settings label before it is tapped.
        assertEquals(main.getString(R.string.currency_change_wallet_settings), main.findViewById<TextView>(R.id.walletSettingsButton).text.toString())
        tapShown(main.findViewById(R.id.walletSettingsButton))
        idleUntil("the wallet settings") { host.childFragmentManager.primaryNavigationFragment is WalletSettingsFragment }
        // The wallet settings screen stacks its toolbar, the wallets title and description, and
        // the use-credits title and switch in that order.
        assertOneBelowAnother(host.childFragmentManager.primaryNavigationFragment!!.requireView(), R.id.walletSettingsToolbar, R.id.myWalletsTitleTextView, R.id.myWalletsDescriptionTextView, R.id.useCreditsTitleTextView, R.id.useCreditsSwitch)
    }
}

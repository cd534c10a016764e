/*
 * Walks a subscription purchase from the plans screen to a placed order. plansOf loads the
 * countries, selects Kuwait, signs in, builds CofeActivity and navigates to a brand's plans. It
 * returns once the plans view model reports Success. Each test then picks a plan, goes through the
 * checkout, and checks the result either in the history view model or in the backend's
 * subscription orders. In both tests the screen on top is read as the last child fragment of the
 * nav host.
 */
package com.solbenex.cofe.ui.subscription

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.texts
import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansFragment
import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansViewModel
import com.solbenex.cofe.ui.subscription.availableplans.BrandPlansState
import com.solbenex.cofe.ui.subscription.checkout.CheckoutState
import com.solbenex.cofe.ui.subscription.checkout.SubscriptionCheckoutFragment
import com.solbenex.cofe.ui.subscription.checkout.SubscriptionCheckoutViewModel
import com.solbenex.cofe.ui.subscription.history.HistoryViewModel
import com.google.android.material.textfield.TextInputLayout
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Buying a plan through the checkout screen, in Kuwait (seed: sub4 of brand b2 costs 5 KD; customer 1 holds 6 KD of wallet credit).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class SubscriptionCheckoutTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the plans screen opens the checkout, which buys a plan the wallet covers`() {
        val koin = GlobalContext.get()
        val (activity, host) = plansOf("b2")
        // top tells the plans screen, the checkout and whatever follows them apart.
        fun top() = host.childFragmentManager.fragments.lastOrNull()
        // sub4 is b2's second plan: its row shows its radio button beside its texts, which lie one below another
        fun plan() = activity.findViewById<RecyclerView?>(R.id.availablePlansRecyclerView)?.findViewHolderForAdapterPosition(1)?.itemView
        idleUntil("the plan's row") { plan() != null }
        val row = plan()!!
        assertOneBelowAnother(row, R.id.titleTextView, R.id.descriptionTextView, R.id.priceTextView, R.id.whatsIncludedTextView)
        assertOneBelowAnother(top()!!.requireView(), R.id.availablePlansToolbar, R.id.totalBrandsAvailableTextView, R.id.availablePlansRecyclerView, R.id.proceedCheckoutButton)
        assertNoTextsOverlap(row)
        // left gives a view's x position in the window.
        fun left(id: Int) = IntArray(2).also(row.findViewById<View>(id)::getLocationInWindow)[0]
        // The radio button's right edge must not pass the title's left edge, so the button sits
        // beside the title and not over it.
        assertTrue(left(R.id.selectorRadioButton) + row.findViewById<View>(R.id.selectorRadioButton).width <= left(R.id.titleTextView))
        assertEquals(activity.getString(R.string.whats_included), row.findViewById<TextView>(R.id.whatsIncludedTextView).text.toString())
        tapShown(row)
        idleUntil("the plan's radio button") { plan()?.findViewById<RadioButton>(R.id.selectorRadioButton)?.isChecked == true }
        // The proceed button is awaited until a plan is chosen and it turns enabled.
        idleUntil("the choice") { activity.findViewById<Button>(R.id.proceedCheckoutButton).isEnabled }
        assertEquals(activity.getString(R.string.checkout), activity.findViewById<Button>(R.id.proceedCheckoutButton).text.toString())
        tapShown(activity.findViewById(R.id.proceedCheckoutButton))

        // The checkout's view model is taken from the fragment, so it is the same one the screen
        // uses.
        idleUntil("the checkout") { (top() as? SubscriptionCheckoutFragment)?.getViewModel<SubscriptionCheckoutViewModel>()?.state?.value is CheckoutState.Success }
        val checkout = (top() as SubscriptionCheckoutFragment).getViewModel<SubscriptionCheckoutViewModel>()
        val voucher = activity.findViewById<TextInputLayout>(R.id.inputAddVoucher) // the voucher field, inside its layout, says what it takes
        // The also checks that the edit text inside the layout is shown before the hint is
        // compared.
        assertEquals(activity.getString(R.string.promo_code), voucher.hint.toString().also { assertTrue(voucher.editText!!.isShown) })
        tapShown(activity.findViewById<SwitchCompat>(R.id.useCreditsSwitch).apply { isPressed = true })
        idleUntil("the credit") { (checkout.state.value as? CheckoutState.Success)?.isUseCreditsChecked == true }
        // The 6 KD of credit covers the 5 KD plan, so once credits are on, the payment section is
        // hidden.
        assertFalse((checkout.state.value as CheckoutState.Success).isPaymentVisible)
        tapShown(activity.findViewById<CheckBox>(R.id.termsConditionCheckBox))
        idleUntil("the order button") { activity.findViewById<Button>(R.id.orderPlaceButton).isEnabled }
        tapShown(activity.findViewById<Button>(R.id.orderPlaceButton))

        // Leaving the checkout is the sign that the order went through.
        idleUntil("leaving the checkout") { top() !is SubscriptionCheckoutFragment }
        val history = koin.get<HistoryViewModel>()
        // History comes from Koin, and its first non-loading state must list sub4.
        idleUntil("the history") { !history.state.value.isLoading }
        assertTrue("sub4" in history.state.value.subscriptionHistory.mySubscriptions.map { it.id })
    }

    @Test
    fun `ROAST10 takes its 10 percent off the checkout's total and the order's`() {
        val (activity, host) = plansOf("b1") // sub1, b1's plan, costs 25 KD: more than the wallet holds
        fun top() = host.childFragmentManager.fragments.lastOrNull()
        val plans = activity.findViewById<RecyclerView>(R.id.availablePlansRecyclerView)
        idleUntil("the plan's row") { plans.findViewHolderForAdapterPosition(0) != null }
        tapShown(plans.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil("the choice") { activity.findViewById<Button>(R.id.proceedCheckoutButton).isEnabled }
        tapShown(activity.findViewById(R.id.proceedCheckoutButton))
        idleUntil("the checkout") { (top() as? SubscriptionCheckoutFragment)?.getViewModel<SubscriptionCheckoutViewModel>()?.state?.value is CheckoutState.Success }
        // ROAST10 is typed straight into the edit text, then the validate button is tapped.
        activity.findViewById<EditText>(R.id.addVoucherEt).setText("ROAST10")
        tapShown(activity.findViewById(R.id.validateVoucherBtn))
        val invoice = activity.findViewById<RecyclerView>(R.id.invoiceRecyclerView)
        idleUntil("the voucher line") { "-KD 2.500" in texts(invoice) } // 10 % of 25 KD
        // Each invoice row is reduced to its set of non-empty texts, so a title and its amount are
        // compared in either order; rows with no text are dropped.
        val rows = (0 until invoice.childCount).map { texts(invoice.getChildAt(it)).filter(String::isNotEmpty).toSet() }.filter { it.isNotEmpty() }
        // 25 KD minus 2.500 leaves 22.500. No credit is applied, hence -KD 0, so the amount due
        // equals the order total.
        assertEquals(listOf(R.string.invoice_subtotal_title to "KD 25", R.string.invoice_voucher_title to "-KD 2.500", R.string.invoice_order_total to "KD 22.500",
            R.string.invoice_cofe_credits_title to "-KD 0", R.string.invoice_amount_due_title to "KD 22.500").map { (title, amount) -> setOf(activity.getString(title), amount) }, rows)
        val entry = listOf(R.id.addVoucherEt, R.id.qrCodeScanIv, R.id.validateVoucherBtn).map { activity.findViewById<View>(it) }
        assertTrue(activity.findViewById<View>(R.id.removeVoucherTv).isShown && entry.none { it.isShown }) // only Remove shows of the entry
        tapShown(activity.findViewById(R.id.removeVoucherTv))
        // Removing the voucher brings back all three entry views and drops the voucher line.
        idleUntil("the entry back") { entry.all { it.isShown } && "-KD 2.500" !in texts(invoice) }
        activity.findViewById<EditText>(R.id.addVoucherEt).setText("ROAST10")
        tapShown(activity.findViewById(R.id.validateVoucherBtn))
        idleUntil("the voucher line again") { "-KD 2.500" in texts(invoice) }
        tapShown(activity.findViewById(R.id.paymentLayout))
        // The payment methods sheet is found by its fragment tag, and KNET is then chosen by its
        // word.
        idleUntil("the payment methods") { activity.supportFragmentManager.findFragmentByTag("PaymentMethodsBottomSheet")?.view != null }
        tapWord(activity.supportFragmentManager.findFragmentByTag("PaymentMethodsBottomSheet")!!.requireView(), "KNET")
        tapShown(activity.findViewById<CheckBox>(R.id.termsConditionCheckBox))
        idleUntil("the order button") { activity.findViewById<Button>(R.id.orderPlaceButton).isEnabled }
        tapShown(activity.findViewById<Button>(R.id.orderPlaceButton))
        idleUntil("leaving the checkout") { top() !is SubscriptionCheckoutFragment } // for KNET's payment page
        // The last subscription order saved in the backend must carry the discounted 22.5,
        // compared with no tolerance.
        assertEquals(22.5, standInState("subscriptionOrders").asJsonArray.last().asJsonObject["total"].asDouble, 0.0)
    }

    /** Customer 1, signed in in Kuwait, on the plans screen of [brandId]. */
    private fun plansOf(brandId: String): Pair<CofeActivity, NavHostFragment> {
        val koin = GlobalContext.get()
        // runBlocking waits for the country fetch to finish before KW is selected.
        runBlocking { koin.get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
        koin.get<CountryManager>().selectCountry("KW")
        signInWithOtp("+96550000001")
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Navigates the buyPlanNavigation graph with the brandId argument to open that brand's
        // plans.
        host.navController.navigate(R.id.buyPlanNavigation, bundleOf("brandId" to brandId))
        // Returns only once the plans view model's state is Success, so callers can read the rows
        // right away.
        idleUntil("the plans") { (host.childFragmentManager.fragments.lastOrNull() as? AvailablePlansFragment)?.getViewModel<AvailablePlansViewModel>()?.state?.value is BrandPlansState.Success }
        return activity to host
    }
}

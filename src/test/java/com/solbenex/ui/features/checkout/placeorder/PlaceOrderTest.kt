/*
 * Places cofe orders end to end under Robolectric. The Ordering helpers fill the cart through the
 * menu and product view models. Each test then either opens PlaceOrderActivity and taps its views,
 * or drives PlaceOrderVM through a view that records its calls, and afterwards reads the backend's
 * saved orders, gift cards and customers through standInState. The backend's state carries over
 * from one test to the next within a run, so tests switch credits off or allow for credit that is
 * already spent.
 */
package com.solbenex.ui.features.checkout.placeorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fulfillment.FulfillmentItem
import com.solbenex.ui.features.buy.FulfillmentAdapter
import com.solbenex.ui.features.rewards.redeem.RedeemRewardActivity
import app.graphql.types.RewardTierPerkTypeEnum
import app.rewards.AvailableRedeemRewards
import com.google.gson.Gson
import com.solbenex.ui.features.checkout.WebViewPaymentActivity
import app.delivery.model.SelectedDelivery
import app.graphql.types.OrderFulfillmentTypeEnum
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsBottomSheet
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.CardPaymentAction
import payment.CardPaymentMethod
import payment.OrderPaymentMethod
import payment.PaymentMethod
import android.widget.EditText
import com.google.gson.JsonObject
import com.solbenex.MapsStandIn
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother

// Placing a cofe order through the app's Koin (BaseApplication) and the stand-in backend, signed in as
// the seed's customer 1 (Kuwait, 6 KWD wallet credit; Kuwait's discovery credit adds 3): the branch menu sets the ordering session's
// branch as its screen does, the product screen's view model fills the cart, checkout places the order.
// Seed: l1 open (m1 Flat White 1.5, sizes o1 Regular 1.5 / o2 Large 1.75; m2 1.75), l3 closed.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class PlaceOrderTest {

    /**
     * Runs before each test: it chooses Kuwait at a fixed location and signs in customer 1, the
     * customer whose cart and wallet every test uses.
     */
    @Before
    fun signedInInKuwait() {
        inKuwait()
    }

    /**
     * Koin throws if it is started while a container is still running, so each test's container is
     * stopped here before the next test starts its own.
     */
    @After
    fun tearDown() { stopKoin() }

    /**
     * A getter, not a stored value: each read resolves the cart from whichever container is
     * running at that moment.
     */
    private val cart get() = GlobalContext.get().get<CartManager>()

    @Test
    fun `a cash pickup order placed from the checkout screen, its payment row saying what it is, empties the cart and returns to the main screen`() {
        addToCart("l1", "m1", quantity = 2, option = "o2", note = "extra hot")
        assertEquals(3.5, cart.getTotal(), 0.001) // checkout's subtotal: the Large size carries the full price, 1.75 each
        val intent = Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity::class.java)
        val activity = Robolectric.buildActivity(PlaceOrderActivity::class.java, intent).setup().get()
        val vm = activity.getViewModel<PlaceOrderVM>()
        // Payment methods load asynchronously, and the payment-row checks below assume they have
        // arrived.
        idleUntil("the payment methods") { vm.paymentMethods.isNotEmpty() }
        val payment = activity.findViewById<View>(R.id.paymentLayout) // the payment row says what it is before a method is chosen
        // The method name falls back to its hint when its text is empty, so the row reads the
        // choose-payment prompt whichever of the two the view sets.
        assertEquals(listOf(activity.getString(R.string.place_order_payment_method), activity.getString(R.string.place_order_choose_payment)),
            listOf(payment.findViewById<TextView>(R.id.paymentMethodTitleTv).text, payment.findViewById<TextView>(R.id.paymentMethodNameTv).run { text.ifEmpty { hint } }).map { it.toString() })
        val arrival = activity.findViewById<RecyclerView>(R.id.arrivalOptionsRecyclerView) // pickup: the arrival section shows, its title over its chips, Info right under them
        // A RecyclerView binds holders only after layout, so this waits until the first arrival
        // chip exists.
        idleUntil("the arrival options") { arrival.findViewHolderForAdapterPosition(0) != null }
        assertTrue(listOf(R.id.WhenArriveTV, R.id.whenArriveImageView).all { activity.findViewById<View>(it).isShown })
        assertEquals(activity.getString(R.string.checkout_arrival_title), activity.text(R.id.WhenArriveTV))
        // getLocationInWindow fills an [x, y] pair; index 1 is the top of each view in window
        // coordinates.
        val (chipsAt, infoAt) = listOf<View>(arrival, activity.findViewById(R.id.whenArriveImageView)).map { IntArray(2).also(it::getLocationInWindow)[1] }
        // This is the gap between the bottom of the chips and Info. For example, chips at y 400
        // with height 120 and Info at y 524 give a gap of 4, which lies inside 0..8.
        assertTrue(infoAt - chipsAt - arrival.height in 0..8) // Info lay ~1,300 px below its chips
        assertOneBelowAnother(activity.window.decorView, R.id.toolbarContainer, R.id.WhenArriveTV, R.id.arrivalOptionsRecyclerView, R.id.whenArriveImageView, R.id.orderDetailsLayout, R.id.useCreditsFirstLayout, R.id.paymentMethodsLayout, R.id.placeOrderTv) // use credits read after Place order
        assertNoTextsOverlap(activity.window.decorView)
        assertEquals(activity.getString(R.string.order_notes), activity.findViewById<EditText>(R.id.addANoteEt).hint.toString())
        val voucher = activity.findViewById<TextInputLayout>(R.id.inputAddVoucher) // the voucher field, inside its layout, says what it takes
        // The hint and the edit text are both read through the TextInputLayout, so the voucher
        // EditText must be that layout's own child.
        assertEquals(listOf(activity.getString(R.string.promo_code), activity.findViewById<View>(R.id.addVoucherEt)), listOf(voucher.hint.toString(), voucher.editText))
        assertEquals(listOf(true, false), listOf(R.id.addVoucherEt, R.id.validVoucherIv).map { activity.findViewById<View>(it).isShown }) // no applied mark before a code applies

        assertTrue(listOf(R.id.inputCVV, R.id.infoButton).none { activity.findViewById<View>(it).isShown }) // no CVV before a card is chosen
        choosePayment(activity, "CARD") // a card asks for its CVV
        assertEquals(activity.getString(R.string.cvv), activity.findViewById<TextInputLayout>(R.id.inputCVV).also { assertTrue(it.isShown) }.hint.toString())
        // A null scheme picks the sheet's first CardPaymentMethod, which these tests use as cash.
        choosePayment(activity, null)
        assertOneBelowAnother(payment, R.id.paymentMethodTitleTv, R.id.paymentMethodImageIv, R.id.paymentMethodNameTv) // the method's picture between them
        assertTrue(activity.text(R.id.paymentMethodNameTv).isNotEmpty())
        assertFalse(activity.findViewById<View>(R.id.redeemedItemsContainer).isShown) // no redeemed item
        // Position 0 is the here option, and the cast fails if the arrival rows are not chips.
        val here = arrival.findViewHolderForAdapterPosition(0)!!.itemView as Chip
        assertEquals(activity.getString(R.string.checkout_arrival_here_option), here.text.toString())
        tapShown(here) // arriving: here, which the order keeps as 0 minutes (the stand-in's options began at 5)
        // placeFrom returns the last order saved on the backend; its arrivingTime holds the chosen
        // option in minutes.
        assertEquals(0, placeFrom(activity)["arrivingTime"].asJsonObject["selectedOption"].asInt)

        // A placed pickup order starts the main activity next and leaves the cart empty.
        assertEquals(CofeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(cart.isEmpty())
    }

    /**
     * Builds checkout from the intent and waits for both the payment methods and the use-credits
     * setting, because tests tap the payment row and the switch right after this. With no extras
     * the checkout is a pickup, as the arrival section in the first test shows.
     */
    private fun openCheckout(intent: Intent = Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity::class.java)): PlaceOrderActivity {
        val activity = Robolectric.buildActivity(PlaceOrderActivity::class.java, intent).setup().get()
        val vm = activity.getViewModel<PlaceOrderVM>()
        idleUntil("the payment methods and wallet") { vm.paymentMethods.isNotEmpty() && vm.useCreditsFirst != null }
        return activity
    }

    /**
     * Opens the sheet from the payment row and taps one method. With a scheme, it picks the
     * CardPaymentAction whose payment method has that raw scheme value. With null, it picks the
     * first CardPaymentMethod.
     */
    private fun choosePayment(activity: PlaceOrderActivity, scheme: String?) {
        tapShown(activity.findViewById(R.id.paymentMethodsLayout))
        tapInSheet(activity) { if (scheme == null) it is CardPaymentMethod else (it as? CardPaymentAction)?.paymentMethod?.paymentScheme?.rawValue == scheme }
        idleUntil("the sheet closed") { activity.supportFragmentManager.findFragmentByTag("PaymentMethodsBottomSheet") == null } // the checkout settles before the next tap
    }

    /** Taps the row of the checkout's open payment-method sheet that lists the first method that is [wanted], as a user does. */
    private fun tapInSheet(activity: PlaceOrderActivity, wanted: (PaymentMethod) -> Boolean) {
        // The sheet is found by its tag. Its view exists only once the fragment has created it, so
        // the rows are searched only after that.
        idleUntil("the payment methods sheet") { activity.supportFragmentManager.findFragmentByTag("PaymentMethodsBottomSheet")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("PaymentMethodsBottomSheet") as PaymentMethodsBottomSheet
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.paymentMethodsRv)
        // indexOfFirst returns -1 when no method matches. No holder exists at -1, so the wait
        // below would never be met.
        val position = sheet.paymentMethods.indexOfFirst(wanted)
        // Rows are bound only after layout, so the tap waits until the holder at that position
        // exists.
        idleUntil("the sheet's row") { rows.findViewHolderForAdapterPosition(position) != null }
        tapShown(rows.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * The delivery travels as JSON under selected.delivery, inside the extra.arguments bundle. The
     * perk test passes selected.redeem the same way.
     */
    private fun checkoutFor(delivery: SelectedDelivery) = openCheckout(Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity::class.java)
        .putExtra("extra.arguments", Bundle().apply { putString("selected.delivery", Gson().toJson(delivery)) }))

    /** Waits until the checkout is priced: the invoice's amount due shows and the place-order button is enabled. */
    private fun priced(activity: PlaceOrderActivity) = idleUntil("the invoice") { activity.text(R.id.amountDueValueTv).isNotEmpty() }

    /**
     * Taps Place order once the invoice is priced, then waits for the next activity, which starts
     * only when the order is placed. The backend appends each order to its array, so the last
     * entry is this one.
     */
    private fun placeFrom(activity: PlaceOrderActivity): JsonObject {
        priced(activity)
        // The button is checked to read Place an order before it is tapped.
        assertEquals(activity.getString(R.string.place_an_order), activity.text(R.id.placeOrderTv))
        tapShown(activity.findViewById(R.id.placeOrderTv))
        idleUntil("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
        return standInState("orders").asJsonArray.last().asJsonObject
    }

    @Test
    fun `a delivery order with a coupon shows on the checkout the fee, the discount and the total that the stand-in charges`() {
        addToCart("l1", "m2", quantity = 2) // 3.5; brand b1 delivers from 2.0 for 0.5
        // The delivery goes to the customer's saved address a1, passed through the intent extras.
        val activity = checkoutFor(SelectedDelivery(OrderFulfillmentTypeEnum.DELIVERY, carId = null, addressId = "a1"))
        tapShown(activity.findViewById(R.id.useCreditsSwitch)) // the wallet left to the other tests
        choosePayment(activity, null)
        assertFalse(activity.findViewById<View>(R.id.removeVoucherTv).isShown) // no voucher to remove yet
        activity.findViewById<TextView>(R.id.addVoucherEt).text = "WELCOME" // 20% off, up to 1.0
        tapShown(activity.findViewById(R.id.validateVoucherBtn))
        // Waits for the discounted amount due as well as the discount row. The subtotal is 3.5 and
        // the fee 0.5, so the total before discount is 4.0. 20% of the 3.5 subtotal is 0.7, which
        // is under the 1.0 cap, so 4.0 − 0.7 = 3.3.
        idleUntil("the discount") { activity.findViewById<View>(R.id.voucherValueTv).isShown && activity.text(R.id.amountDueValueTv) == "KD 3.300" }
        val entry = listOf(R.id.addVoucherEt, R.id.qrCodeScanIv, R.id.validateVoucherBtn).map { activity.findViewById<View>(it) }
        assertTrue(activity.findViewById<View>(R.id.removeVoucherTv).isShown && entry.none { it.isShown }) // only Remove shows of the entry
        assertNoTextsOverlap(activity.window.decorView)

        // The four invoice rows in order: the subtotal, the delivery fee shown in the service-fee
        // row, the coupon's discount and the total.
        assertEquals(listOf("KD 3.500", "KD 0.500", "-KD 0.700", "KD 3.300"), listOf(R.id.subtotalValueTv, R.id.serviceFeeValueTv, R.id.voucherValueTv, R.id.totalValueTv).map { activity.text(it) })
        assertOneBelowAnother(activity.window.decorView, R.id.subtotalTv, R.id.subtotalValueTv) // the label before its amount
        // 3.3 − 0.5 = 2.8, which gives 28 beans.
        assertEquals(activity.getString(R.string.collect_beans, "28"), activity.text(R.id.rewardBeanValueTv)) // the total less the fee, 10 a KD
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.arrivalOptionsRecyclerView).adapter!!.itemCount) // a delivery keeps no arrival: no options,
        assertTrue(listOf(R.id.WhenArriveTV, R.id.whenArriveImageView).none { activity.findViewById<View>(it).isShown }) // nor their title and Info
        // Removing the coupon brings back the entry fields and hides the discount. Applying it
        // again must give the same 3.3, so the reapplied code is counted only once.
        tapShown(activity.findViewById(R.id.removeVoucherTv))
        idleUntil("the entry back") { entry.all { it.isShown } && !activity.findViewById<View>(R.id.voucherValueTv).isShown }
        activity.findViewById<TextView>(R.id.addVoucherEt).text = "WELCOME"
        tapShown(activity.findViewById(R.id.validateVoucherBtn))
        idleUntil("the discount again") { activity.text(R.id.amountDueValueTv) == "KD 3.300" && activity.findViewById<View>(R.id.voucherValueTv).isShown }
        val order = placeFrom(activity)
        // The saved order keeps the code, a total of 3.3 and a fee of 0.5, the same figures the
        // screen showed.
        assertEquals(listOf("WELCOME", "3.3", "0.5"), listOf(order["coupon"].asJsonObject["code"].asString, order["total"].asString, order["fee"].asString))
    }

    @Test
    fun `a redeemed gift card chosen in the checkout's gift-card box pays part of the order, and the stand-in spends its balance`() {
        // The gift card is redeemed from the account tab first, so the customer already owns it
        // when checkout loads its gift cards.
        val main = tapOnAccountTab(R.id.redeem)
        idleUntil("the code field") { main.findViewById<EditText>(R.id.codeEditText)?.isShown == true }
        main.findViewById<EditText>(R.id.codeEditText).setText("GIFT-KW-1") // KD 3
        tapShown(main.findViewById(R.id.applyButton))
        idleUntil("the redeemed card") { main.findViewById<TextView>(R.id.amountTextView)?.isShown == true }
        addToCart("l1", "m2", quantity = 3) // 5.25
        val activity = checkoutFor(SelectedDelivery(OrderFulfillmentTypeEnum.PICKUP, carId = null, addressId = null))
        tapShown(activity.findViewById(R.id.useCreditsSwitch)) // the wallet left to the other tests
        // Gift cards load apart from the payment methods, so the box is checked only once the view
        // model holds them.
        idleUntil("the customer's gift cards") { activity.getViewModel<PlaceOrderVM>().giftCards.isNotEmpty() }
        assertEquals(activity.getString(R.string.place_order_apply_gift_card), activity.text(R.id.giftCardNameTv))
        tapShown(activity.findViewById(R.id.giftCardsContainer))
        // The gift-card box opens the same payment-method sheet, where each row is an
        // OrderPaymentMethod that carries its gift card.
        tapInSheet(activity) { (it as OrderPaymentMethod).giftCard.code == "GIFT-KW-1" }
        idleUntil("the gift card's part") { activity.findViewById<View>(R.id.giftCardAppliedValueTv).isShown }

        assertTrue(activity.findViewById<View>(R.id.giftCardAppliedTv).isShown)
        // The card's 3 comes off the 5.25 total, leaving 2.25 due, while the total still shows the
        // full amount.
        assertEquals(listOf("KD 5.250", "KD 2.250"), listOf(R.id.totalValueTv, R.id.amountDueValueTv).map { activity.text(it) })
        choosePayment(activity, null) // cash for the rest
        assertEquals(5.25, placeFrom(activity)["total"].asDouble, 0.001)
        // Once the order is placed, the card's balance on the backend falls from 3 to 0.
        assertEquals(0.0, standInState("giftCards").asJsonArray.map { it.asJsonObject }.single { it["code"].asString == "GIFT-KW-1" }["amount"].asDouble, 0.001)
    }

    /**
     * Reads a TextView's text as a String, for the amount and label comparisons in these tests.
     */
    private fun PlaceOrderActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `checkout's screen shows the beans earned, credits no more than the order, the switch kept off through a coupon, its discount, and a KNET order left unpaid on its payment page`() {
        addToCart("l1", "m1", quantity = 2) // 3.0
        val activity = openCheckout()
        // Waits for the invoice so that the beans line holds its final value: 3.0 at 10 beans a KD
        // gives 30.
        priced(activity)
        assertEquals(activity.getString(R.string.collect_beans, "30"), activity.text(R.id.rewardBeanValueTv)) // 10 a KD
        // the wallet pays the 3.0, Kuwait's discovery credit first while any is left (an earlier order of this run may have spent it), else its credits
        val spent = standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("walletAccounts")[0].asJsonObject["discoveryAmount"].asDouble == 0.0
        // Only the 3.0 the order costs is applied, even though the wallet holds more (6 in
        // credits, or the 3 discovery credit). The amount shows in the row of whichever credit
        // paid it, and the other row stays hidden.
        assertEquals("-KD 3", activity.text(if (spent) R.id.coffeeCreditsAppliedValueTv else R.id.discoveryCreditValueTextView))
        assertFalse(activity.findViewById<View>(if (spent) R.id.discoveryCreditValueTextView else R.id.coffeeCreditsAppliedValueTv).isShown)
        val useCredits = activity.findViewById<CompoundButton>(R.id.useCreditsSwitch)
        assertEquals(activity.getString(R.string.wallet_settings_use_credits), useCredits.text.toString()) // the switch says what it does
        // With use-credits turned off, the whole amount is left for the card scheme chosen next.
        tapShown(useCredits)
        choosePayment(activity, "KNET")
        val code = activity.findViewById<TextView>(R.id.addVoucherEt)
        // An unknown code is tried first and must show the error line before the valid code is
        // entered.
        code.text = "NOPE"
        tapShown(activity.findViewById(R.id.validateVoucherBtn))
        idleUntil("the code's error") { activity.findViewById<View>(R.id.errorMessageTv).isShown }
        code.text = "KNET5" // 0.5 off, KNET only
        tapShown(activity.findViewById(R.id.validateVoucherBtn))
        idleUntil("the discount") { activity.findViewById<View>(R.id.voucherValueTv).isShown }

        // 3.0 less 0.5 off gives 2.5 due, and the credits switch stays off after the coupon
        // applies.
        assertEquals("-KD 0.500", activity.text(R.id.voucherValueTv))
        assertFalse(useCredits.isChecked)
        assertEquals("KD 2.500", activity.text(R.id.amountDueValueTv))
        tapShown(activity.findViewById(R.id.placeOrderTv))
        // A card-scheme order starts the payment page for a result instead of the main screen, so
        // the wait watches the for-result queue.
        idleUntil("the payment page") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebViewPaymentActivity::class.java.name, started.component?.className)
        val order = standInState("orders").asJsonArray.last().asJsonObject
        // The backend already holds the order: still INITIATED, with the coupon, 2.5 and no
        // credits used.
        assertEquals(listOf("INITIATED", "KNET5", "2.5", "false"), listOf(order["currentStatus"].asString, order["coupon"].asJsonObject["code"].asString, order["total"].asString, order["creditsUsed"].asString))
        val page = Robolectric.buildActivity(WebViewPaymentActivity::class.java, started).setup().get()
        page.onBackPressed() // left unpaid: checkout says that the order was not placed
        // Robolectric does not pass results between activities on its own, so the page's result
        // code and intent are handed back to checkout here.
        shadowOf(activity).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Checkout reports the unpaid order in a popup, and its message view must carry the
        // not-placed text.
        assertEquals(activity.getString(R.string.order_not_placed), shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.notificationMessageTextView).text.toString())
    }

    @Test
    fun `a perk chosen on the redeem screen goes with the order and is taken off it, and one that the brand's tiers do not offer is refused`() {
        // Orders reach their final status at once, so the points from earnPoints count toward the
        // tier before the redeem screen loads.
        setOrderStepSeconds(0)
        addToCart("l1", "m1")
        // A single DISCOUNT perk, serialised to JSON in the form checkout reads from
        // selected.redeem.
        val discount = Gson().toJson(listOf(AvailableRedeemRewards(RewardTierPerkTypeEnum.DISCOUNT, "Discount", 1.0, 1.0, 1))) // no tier of brand b1 offers it
        val refused = openCheckout(Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity::class.java).putExtra("extra.arguments", Bundle().apply { putString("selected.redeem", discount) }))
        choosePayment(refused, null)
        // The saved orders are counted first, so the test can show that the refusal added none.
        val placed = standInState("orders").asJsonArray.size()
        tapShown(refused.findViewById(R.id.placeOrderTv))
        idleUntil("the refusal") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true } // the invoice's answer may come after the tap
        // The refusal must also hide the progress bar.
        assertEquals(View.GONE, refused.findViewById<View>(R.id.progressBar).visibility)
        val banner = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView // the refusal's banner reads on its own ground
        val message = banner.findViewById<TextView>(R.id.notificationMessageTextView)
        assertEquals(refused.getString(R.string.error_purchased_failed), message.text.toString())
        // An alpha of 255 makes the banner fully opaque, and a background colour unlike the text
        // colour keeps the message apart from it.
        assertTrue((banner.background as? ColorDrawable)?.run { alpha == 255 && color != message.currentTextColor } == true)
        assertEquals(placed, standInState("orders").asJsonArray.size())
        // The refused item is cleared so that the points order below holds only its own items.
        cart.clear()
        earnPoints("l1", "m2", 3) // 5.25, 53 points: the Gold tier

        addToCart("l1", "m1")
        // A new cart for the redeem flow. This time checkout is reached from the menu, through the
        // fulfilment screen.
        val fulfilment = fulfilmentFromMenu()
        val options = fulfilment.findViewById<RecyclerView>(R.id.chooseDeliveryRv)
        // Three fulfilment options load, and pickup is picked by its item type, not by its
        // position.
        idleUntil("the options") { options.adapter!!.itemCount == 3 }
        options.findViewHolderForAdapterPosition((options.adapter as FulfillmentAdapter).items.indexOfFirst { it is FulfillmentItem.PickupItem })!!.itemView.performClick()
        // Proceed is tapped only once it is enabled after pickup is chosen, and it then starts the
        // redeem screen.
        idleUntil("pickup enabled") { fulfilment.findViewById<View>(R.id.checkoutProceedTv).isEnabled }
        fulfilment.findViewById<View>(R.id.checkoutProceedTv).performClick()
        idleUntil("the redeem screen") { shadowOf(fulfilment).peekNextStartedActivity() != null }
        // The redeem screen is built from the intent that fulfilment started, so it receives the
        // same extras.
        val redeem = Robolectric.buildActivity(RedeemRewardActivity::class.java, shadowOf(fulfilment).nextStartedActivity).setup().get()
        val perks = redeem.findViewById<RecyclerView>(R.id.rewardsRv)
        idleUntil("the perks") { (perks.adapter?.itemCount ?: 0) > 0 }
        assertOneBelowAnother(redeem.window.decorView, R.id.toolbarContainer, R.id.rewardsRv, R.id.placeOrderTv)
        tapWord(perks.findViewHolderForAdapterPosition(0)!!.itemView, "Add") // the Gold tier's free drink
        tapShown(redeem.findViewById(R.id.placeOrderTv))
        idleUntil("checkout") { shadowOf(redeem).peekNextStartedActivity() != null }
        // Checkout opens with the intent the redeem screen started, which carries the chosen perk.
        val activity = openCheckout(shadowOf(redeem).nextStartedActivity)
        val arrival = activity.findViewById<RecyclerView>(R.id.arrivalOptionsRecyclerView) // pickup: the branch's arrival options show
        idleUntil("the arrival options") { arrival.findViewHolderForAdapterPosition(0) != null }
        tapShown(arrival.findViewHolderForAdapterPosition(2)!!.itemView) // arriving in 10 minutes (here, 5, 10, …)
        // The checked state shows only after the tap has been handled, so the colours are compared
        // once it does.
        idleUntil("the chosen chip checked") { (arrival.findViewHolderForAdapterPosition(2)?.itemView as? Chip)?.isChecked == true }
        val (other, chosen) = listOf(1, 2).map { arrival.findViewHolderForAdapterPosition(it)!!.itemView as Chip }
        assertFalse(other.isChecked) // and it looks chosen: its words and ground differ from the others'
        // Text colour and state background colour are compared as a pair, so the test passes if
        // either one differs.
        assertNotEquals(other.currentTextColor to other.chipBackgroundColor!!.getColorForState(other.drawableState, 0), chosen.currentTextColor to chosen.chipBackgroundColor!!.getColorForState(chosen.drawableState, 0))
        tapWord(activity.window.decorView, "Info")
        idleUntil("the arrival info") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        // The popup is dismissed straight away, but its content view can still be read for the
        // checks below.
        val info = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.also { it.dismiss() }
        val label = info.contentView.findViewById<TextView>(R.id.label)
        assertEquals(activity.getString(R.string.checkout_arrival_info), label.text.toString())
        assertTrue((label.background as ColorDrawable).color != label.currentTextColor) // its words lay on whatever was under the popup
        choosePayment(activity, null)

        val order = placeFrom(activity)
        // 10 is the third arrival option, and the free drink covers the whole 1.5, so the total is
        // 0.
        assertEquals(10, order["arrivingTime"].asJsonObject["selectedOption"].asInt)
        assertEquals("FREE_DRINK", order["usedPerks"].asJsonArray.single().asJsonObject["type"].asString)
        assertEquals(0.0, order["total"].asDouble, 0.001)
    }

    @Test
    fun `a closed branch refuses the order and the cart is kept`() {
        addToCart("l3", "m1")
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // Drives the view model through the recording view instead of the screen.
        val vm = checkout(calls)
        vm.onPaymentMethodSelected(vm.paymentMethods.first { it is CardPaymentMethod })

        val names = placeAndWait(vm, calls)

        assertFalse("onOrderPlaced" in names)
        // showMessage receives the backend's error code as its single argument.
        assertEquals("BRAND_LOCATION_NOT_ACCEPTING_ORDERS", calls.first { it.first == "showMessage" }.second.single())
        // A refused order leaves its one item in the cart.
        assertEquals(1, cart.getTotalQuantity())
    }

    @Test
    fun `wallet credits pay an order they cover with no payment method, and are refused for one they do not cover`() {
        addToCart("l1", "m2", quantity = 6) // 10.5, more than the 6.0 credit and 3.0 discovery credit
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val short = checkout(calls)
        // walletCredits is the wallet total the view model read, including any unspent discovery
        // credit. It must stay under 10.5 so that the credits fall short.
        val credits = short.walletCredits!!
        assertTrue(credits < 10.5)
        assertEquals(listOf<Any?>(credits, true), calls.first { it.first == "showCreditsFirst" }.second) // the customer's use-credits-first switch, on
        // The fifth argument of the last showOrderSummary is the amount due. For example, with 9.0
        // in credits, 10.5 − 9.0 = 1.5.
        assertEquals(10.5 - credits, calls.last { it.first == "showOrderSummary" }.second[4] as Double, 0.001) // due: less the wallet total, which holds the discovery credit
        // With the credits short and no method chosen, placing the order is refused with
        // PAYMENT_METHOD_REQUIRED.
        assertEquals("PAYMENT_METHOD_REQUIRED", calls.also { placeAndWait(short, it) }.first { it.first == "showMessage" }.second.single())

        cart.clear()
        addToCart("l1", "m1") // 1.5
        val coveredCalls = mutableListOf<Pair<String, List<Any?>>>()
        val covered = checkout(coveredCalls)
        // 1.5 is under the credits, so the order is placed with no payment method chosen.
        assertTrue("onOrderPlaced" in placeAndWait(covered, coveredCalls))
        // A new checkout reads the wallet again, and it must be down by exactly 1.5.
        assertEquals(credits - 1.5, checkout(mutableListOf()).walletCredits!!, 0.001)
    }

    @Test
    fun `a card order without credits stays unpaid and opens the provider's payment page`() {
        addToCart("l1", "m1")
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val vm = checkout(calls)
        // With credits off, the card has to pay the whole 1.5.
        vm.setUseCreditsFirst(false)
        // The first CardPaymentAction is a method that pays on the provider's page.
        vm.onPaymentMethodSelected(vm.paymentMethods.first { it is CardPaymentAction })

        val names = placeAndWait(vm, calls)

        assertFalse("onOrderPlaced" in names)
        // The payment page's link arrives as showVoucherError's first argument; the test checks
        // only that it contains /payments/.
        assertTrue(calls.first { it.first == "showVoucherError" }.second.first().toString().contains("/payments/"))
        // The cart stays full while the order is unpaid.
        assertEquals(1, cart.getTotalQuantity())
    }

    @Test
    fun `a car order is refused without the customer's car, and a delivery order goes to a saved address`() {
        addToCart("l1", "m2", quantity = 2)
        val carCalls = mutableListOf<Pair<String, List<Any?>>>()
        // A CAR order with no car id is refused with VEHICLE_REQUIRED.
        val car = checkout(carCalls, SelectedDelivery(OrderFulfillmentTypeEnum.CAR, carId = null, addressId = null))
        car.onPaymentMethodSelected(car.paymentMethods.first { it is CardPaymentMethod })
        assertEquals("VEHICLE_REQUIRED", carCalls.also { placeAndWait(car, it) }.first { it.first == "showMessage" }.second.single())

        val deliveryCalls = mutableListOf<Pair<String, List<Any?>>>()
        // A delivery to the saved address a1 is placed.
        val delivery = checkout(deliveryCalls, SelectedDelivery(OrderFulfillmentTypeEnum.DELIVERY, carId = null, addressId = "a1"))
        delivery.onPaymentMethodSelected(delivery.paymentMethods.first { it is CardPaymentMethod })
        assertTrue("onOrderPlaced" in placeAndWait(delivery, deliveryCalls))
    }

    @Test
    fun `a brand's coupon applied at checkout goes with the order and an unknown code is refused`() {
        addToCart("l1", "m1")
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val vm = checkout(calls)
        vm.onPaymentMethodSelected(vm.paymentMethods.first { it is CardPaymentMethod })

        vm.applyCoupon("NOPE")
        // An unknown code is answered with a new checkout summary, and that call is what the wait
        // looks for.
        idleUntil("the refusal") { calls.any { it.first == "showCheckoutSummary" } }
        vm.applyCoupon("ROAST10") // Morning Roast's 10%, once a customer
        // The view model keeps the applied code, so the wait reads it there.
        idleUntil("the coupon") { vm.appliedVoucher.voucherCode == "ROAST10" }
        assertTrue("onOrderPlaced" in placeAndWait(vm, calls))

        // The record is cleared so that only calls from the second use are counted.
        calls.clear()
        vm.applyCoupon("ROAST10")
        // A second use of the code ends in one of these calls, and none of the recorded calls may
        // be a payment error.
        idleUntil("the second use") { calls.any { it.first in setOf("showTermsPrompt", "hideKeyboard", "showCheckoutSummary") } }
        assertFalse(calls.any { it.first == "showPaymentError" })
    }
}

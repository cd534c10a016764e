/*
 * Exercises the store's checkout and search through the app's Koin graph at two levels. View-model
 * tests fill a cart through AddToStoreCartUseCase, drive StoreCheckoutViewModel or
 * StoreSearchViewModel and await their state. Screen tests open the store tab, move between
 * fragments with awaitScreen, tap views and check texts and layout order. They also check what the
 * backend recorded, read through standInState as "storeCarts", "storeOrders" and "storeRequests".
 * storeOnline runs before each test and Koin is stopped after it. Tests share customer 1's seeded
 * wallet and addresses, so one test switches the wallet credit off to leave it whole for another.
 */
package com.telvinia.store

import app.invoice.InvoiceItemType
import app.store.search.StoreSearchState
import android.view.View
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.solbenex.ui.features.userprofile.addresses.neighborhood.SelectNeighborhoodActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.CreateOrEditAddressActivity
import com.telvinia.address.AddressResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.ui.account.standInState
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.store.ui.home.StoreHomeFragment
import com.telvinia.store.ui.order.shipments.ShipmentsFragment
import com.telvinia.store.ui.storecart.StoreCartFragment
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storecheckout.PromoState
import com.telvinia.store.ui.storecheckout.StoreCheckoutFragment
import com.telvinia.store.ui.storecheckout.StoreCheckoutViewModel
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailFragment
import com.telvinia.store.ui.storeproductdetail.ProductDetailFragment
import com.telvinia.store.ui.storesearch.StoreSearchFragment
import com.telvinia.store.ui.storesearch.StoreSearchViewModel
import com.telvinia.store.ui.storesearch.domain.SaveRecentSearchUseCase
import geo.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.os.Looper
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.telvinia.store.ui.home.marketplace.MarketplaceFragment
import com.telvinia.store.ui.productlist.ProductListFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The store's checkout and search jobs, through the app's Koin graph, the stand-in's store REST and the search Room db. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class StoreCheckoutSearchTest {

    /**
     * A getter rather than a stored value, so every use reads the global context that is current
     * at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun online() = storeOnline()

    @After
    fun tearDown() { stopKoin() }

    /**
     * Selects a Home address in Kuwait City, adds two of product "sp1" to the cart, and starts the
     * checkout view model on that cart. fold turns a failed add into a failed test that shows the
     * error.
     */
    private fun checkoutOfTwoBags(): StoreCheckoutViewModel {
        koin.get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Home", GeoPoint(29.3759, 47.9774), null, "KW", "Kuwait City"))
        val cart = runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp1", productAttributeId = null, quantity = 2)) }
        val cartId = cart.fold({ throw AssertionError("add to cart: $it") }, { it.id })
        return koin.get<StoreCheckoutViewModel>().also { it.initCart(cartId, false) }
    }

    /**
     * Returns null when the invoice has no item of that type, for example no voucher before a
     * promo code is applied.
     */
    private fun StoreCheckoutViewModel.invoiceValue(type: InvoiceItemType): Double? =
        cartState.value.invoice.items.firstOrNull { it.type == type }?.value

    /** From the store tab (then [signedIn] runs), a cart of one burr grinder checked out: the host and its checkout screen. */
    private fun grinderCheckout(signedIn: () -> Unit = {}): Pair<NavHostFragment, StoreCheckoutFragment> {
        val host = storeTab(signedIn).host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp3", productAttributeId = null, quantity = 1)) }
        tapShown(home.requireView().findViewById(R.id.cart_button))
        tapShown(host.awaitScreen(StoreCartFragment::class.java, "Burr grinder").requireView().findViewById(R.id.checkoutButton))
        return host to host.awaitScreen(StoreCheckoutFragment::class.java, "Express")
    }

    @Test
    fun `checkout computes the order's invoice and a promo code's discount from the cart`() {
        val viewModel = checkoutOfTwoBags()
        val scope = CoroutineScope(Dispatchers.Main)
        // Collecting invoiceItems in a Main scope keeps that flow running while cartState's
        // invoice is read. scope.cancel() at the end stops the collection.
        viewModel.invoiceItems.launchIn(scope)

        // takeIf keeps the wait going while the subtotal is missing or zero. Two bags give 9.0, so
        // one costs 4.5.
        assertEquals(9.0, await { viewModel.invoiceValue(InvoiceItemType.Subtotal)?.takeIf { it > 0 } }, 0.001)

        viewModel.addPromoCode("BEANS10")

        // BEANS10 takes 10%: 10% of 9.0 is 0.9, and the total is 9.0 − 0.9 = 8.1, so no other
        // charge enters this invoice.
        assertEquals(0.9, await { viewModel.invoiceValue(InvoiceItemType.Voucher) }, 0.001)
        assertEquals(8.1, viewModel.invoiceValue(InvoiceItemType.Total)!!, 0.001)
        scope.cancel()
    }

    @Test
    fun `an unknown promo code leaves the user's code with an error`() {
        val viewModel = checkoutOfTwoBags()
        // The promo is applied only after the cart's items have loaded.
        await { viewModel.cartState.value.cartItems.takeIf { it.isNotEmpty() } }

        viewModel.addPromoCode("NOPE")

        // An error keeps what the user typed and leaves the promo with an empty id.
        val promo = await { viewModel.cartState.value.promo.takeIf { it.state is PromoState.Error } }
        assertEquals("NOPE", promo.userCode)
        assertTrue(promo.id.isEmpty())
    }

    @Test
    fun `search shows the recent searches stored in its db, a longer query replacing its prefix`() {
        // Saved in this order: "lat", "latte", "beans". The expected list is newest first, and
        // "lat" is gone because "latte" starts with it.
        runBlocking {
            koin.get<SaveRecentSearchUseCase>()("lat")
            koin.get<SaveRecentSearchUseCase>()("latte")
            koin.get<SaveRecentSearchUseCase>()("beans")
        }
        val viewModel = koin.get<StoreSearchViewModel>()

        // An empty query shows the recent searches rather than results.
        viewModel.searchItems("")

        val state: StoreSearchState = await { viewModel.state.value.takeIf { !it.isLoading && it.recentSearches != null } }
        assertEquals(listOf("beans", "latte"), state.recentSearches!!.items.map { it.title })
    }

    @Test
    fun `a cart checked out with Express and the sheet's Cash (Place order waits for it) is placed at the total shown, in its shipment of each supplier, and Back from its order goes to the cart`() {
        val host = storeTab().host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        // Two products are added through the use case. The placed order later has two shipments.
        for (product in listOf("sp2", "sp4")) runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = product, productAttributeId = null, quantity = 1)) }
        assertOneBelowAnother(home.requireView(), R.id.store_home_toolbar, R.id.cart_button, R.id.search_edit_text, R.id.swipe_container)
        tapShown(home.requireView().findViewById<View>(R.id.cart_button))
        tapShown(host.awaitScreen(StoreCartFragment::class.java, "Pour-over kettle").requireView().findViewById<View>(R.id.checkoutButton))
        val checkout = host.awaitScreen(StoreCheckoutFragment::class.java, "Express")
        val address = checkout.requireView().findViewById<TextView>(R.id.addressTextView)
        // Taps "Change address" and waits for the newest child fragment whose view has a radio
        // button, which is the address sheet.
        fun addressSheet(): Fragment { // the customer's addresses, the checkout's one checked
            tapWord(checkout.requireView(), "Change address")
            return await { checkout.childFragmentManager.fragments.lastOrNull()?.takeIf { it.view?.findViewById<View>(R.id.selectorRadioButton) != null } }
        }
        var sheet = addressSheet()
        tapShown(sheet.requireView().findViewById(R.id.add_new_address_button)) // the map picker, then the address form
        val shown = shadowOf(checkout.requireActivity())
        // Robolectric launches nothing, so the map picker's result is handed back to the exact
        // intent that was started, carrying a picked point and its address details.
        shown.receiveResult(shown.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("customer.selected.address", LatLng(29.33, 48.07)) // a device's map hands back its pick
            .putExtra("locationAddressDetails", AddressResult.Results(listOf(AddressResult.Result("Salmiya, Kuwait", listOf(AddressResult.AddressComponent("Kuwait", "KW", listOf("country"))))))))
        // After the picker's result, the checkout starts the address form for a result. That
        // intent is awaited and used to build the form activity by hand.
        val formRequest = await { shown.nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(CreateOrEditAddressActivity::class.java, formRequest).setup().get()
        tapShown(form.findViewById(R.id.txtNeighbourhood))
        val hoodRequest = shadowOf(form).nextStartedActivityForResult.intent
        val hoods = Robolectric.buildActivity(SelectNeighborhoodActivity::class.java, hoodRequest).setup().get().findViewById<RecyclerView>(R.id.neighborhoodsRv)
        // Only direct children of the list are rows. The row showing "Salmiya" is clicked, which
        // sets the picker's result intent.
        await { views(hoods).firstOrNull { it.parent === hoods && "Salmiya" in texts(it) } }.performClick()
        // The picker's result intent is passed back to the form the way the system would return
        // it.
        shadowOf(form).receiveResult(hoodRequest, 1544, shadowOf(hoods.context as Activity).resultIntent)
        tapShown(form.findViewById(R.id.tagWork))
        val fields = form.findViewById<ViewGroup>(R.id.dynamicFieldContainerLl)
        // The first two dynamic fields get "3" and "Gulf Rd". Together with the picked area, they
        // make the address text awaited below.
        listOf("3", "Gulf Rd").forEachIndexed { i, text -> fields.getChildAt(i).findViewById<EditText>(R.id.textInputEditText).setText(text) }
        tapShown(form.findViewById(R.id.addressSaveTv))
        // Saving is asynchronous; the form finishes once the address is stored, and only then is
        // its result read.
        idleUntil("the address saved") { form.isFinishing }
        shown.receiveResult(formRequest, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        await { address.text.takeIf { it == "3, Gulf Rd, Salmiya, Kuwait" } } // the new one, selected
        sheet = addressSheet()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.addresses_recycler_view)
        // The new address is the third row (index 2), and it must be the checked one.
        await { rows.getChildAt(2)?.findViewById<CompoundButton>(R.id.selectorRadioButton)?.takeIf { it.isChecked } }
        assertEquals(listOf("Home", "Salem Al Mubarak St, Hawalli", "Office", "Fahad Al Salem St, Kuwait City"), texts(rows).filter { it.isNotEmpty() }.take(4))
        assertNoTextsOverlap(sheet.requireView())
        // Tapping the second row (index 1) selects Office, and the checkout's address text follows
        // it.
        tapShown(rows.getChildAt(1)) // Office
        await { address.text.takeIf { it == "Fahad Al Salem St, Kuwait City" } }

        val promo = checkout.requireView().findViewById<EditText>(R.id.promoInputEditText)
        // The field's hint and the title above it both read the promo-code string.
        assertEquals(List(2) { checkout.getString(R.string.promo_code) }, listOf(promo.hint.toString(), checkout.requireView().findViewById<TextView>(R.id.promoInputTitleTextView).text.toString()))
        assertOneBelowAnother(checkout.requireView(), R.id.promoInputTitleTextView, R.id.promoInput, R.id.promoApplyButton) // Apply stood above the field
        tapShown(promo)
        promo.setText("NOPE")
        tapShown(checkout.requireView().findViewById<View>(R.id.promoApplyButton))
        await { checkout.requireView().findViewById<View>(R.id.invalidPromoTextView).takeIf { it.isShown } }
        checkout.tapText("Express")
        // Choosing Express updates the shown total; the wait is for a text exactly equal to "KD
        // 24".
        await { "KD 24".takeIf { it in texts(checkout.view) } }
        // The submit button's text asks for a payment method, so Place order stays disabled until
        // one is chosen.
        assertFalse(checkout.requireView().findViewById<View>(R.id.placeOrderButton).isEnabled) // no payment method yet
        assertEquals(checkout.getString(R.string.payment_methods_choose_method), checkout.requireView().findViewById<TextView>(R.id.submit_button).text.toString())
        assertNoTextsOverlap(checkout.requireView())
        val root = checkout.requireView() // these headings, the notes' hint, the wallet row's title and the discount's label were empty
        // Returns the view's text, or its hint when the text is empty, and null when the view is
        // hidden. So an empty or hidden label fails the comparison below.
        fun shown(id: Int) = root.findViewById<TextView>(id).takeIf { it.isShown }?.run { text.ifEmpty { hint }.toString() }
        assertEquals(listOf(R.string.address, R.string.delivery, R.string.order_notes, R.string.order_notes, R.string.products, R.string.store_checkout_wallet_title, R.string.store_checkout_wallet_subtitle, R.string.discount).map { checkout.getString(it) },
            listOf(R.id.addressTitleTextView, R.id.deliveryOptionTextView, R.id.orderNotesTextView, R.id.orderNotesEditText, R.id.productsTitleTextView, R.id.switch_title, R.id.switch_subtitle, R.id.titleText).map(::shown))
        assertOneBelowAnother(root, R.id.addressTitleTextView, R.id.addressTextView, R.id.deliveryOptionTextView, R.id.deliveryOptionsRecyclerView)
        assertOneBelowAnother(root, R.id.deliveryOptionsRecyclerView, R.id.productsTitleTextView, R.id.productsToggleButton, R.id.productsRecyclerView, R.id.promoInputTitleTextView, R.id.invalidPromoTextView, R.id.invoiceRecyclerView, R.id.orderNotesTextView, R.id.orderNotesEditText, R.id.placeOrderButton) // Place an order stood over the products and the promo
        // Finds the shown subtotal label by its text. Its parent holds the label and the amount
        // checked just below.
        val subtotal = views(root).first { it is TextView && it.isShown && it.text.toString() == checkout.getString(R.string.store_checkout_subtotal) }
        assertOneBelowAnother(subtotal.parent as View, R.id.item_name, R.id.item_cost) // the amount stood over its label
        assertTrue(root.findViewById<View>(R.id.productsRecyclerView).findViewById<View>(R.id.product_image_view).run { isShown && width > 0 && height > 0 }) // was 0 px
        assertFalse(checkout.requireView().findViewById<View>(R.id.input_field).isShown) // no CVV field before a card is chosen
        tapShown(checkout.requireView().findViewById<View>(R.id.submit_button))
        // The payment sheet is the newest fragment of the host that is not the checkout and has a
        // view; "Cash" is tapped in it.
        await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== checkout && it.view != null } }.tapText("Cash")
        await { "KD 24.500".takeIf { it in texts(checkout.view) } }
        tapShown(checkout.requireView().findViewById<View>(R.id.placeOrderButton))

        val order = host.awaitScreen(StoreOrderDetailFragment::class.java, "KD 24.500")
        assertTrue(order.getString(R.string.discount) in texts(order.view)) // its discount had no label either
        val placed = standInState("storeOrders").asJsonArray.last().asJsonObject
        // The backend's last order must be cash, at 24.5 and split into shipments, sent to the
        // address selected last (Office).
        assertEquals(listOf("CASH", 24.5, true, "Fahad Al Salem St, Kuwait City"), listOf(placed["paymentMethod"].asString, placed["totalAmount"].asDouble, placed["multiShipment"].asBoolean, placed["address"].asString))
        tapShown(order.requireView().findViewById<View>(R.id.trackOrderButton))
        // The shipments screen counts "2" of "2", one shipment for each product's supplier.
        host.awaitScreen(ShipmentsFragment::class.java, host.getString(R.string.store_shipment_counter, "2", "2")).requireActivity().onBackPressedDispatcher.onBackPressed()
        host.awaitScreen(StoreOrderDetailFragment::class.java).requireActivity().onBackPressedDispatcher.onBackPressed()
        host.awaitScreen(StoreCartFragment::class.java) // Back led to the spent checkout
    }

    @Test
    fun `the amount due shown with the wallet's credit switched on is what the order leaves after taking that credit from the wallet, and its order's up arrow goes to the cart`() {
        val (host, checkout) = grinderCheckout()
        checkout.tapText("Express")
        val credits = await { checkout.requireView().findViewById<View>(R.id.layoutWallet).findViewById<CompoundButton>(R.id.switch_toggle).takeIf { it.isShown } }
        // Tapping the switch toggles it, so it is tapped only when off. This makes the test start
        // the same way whatever state the wallet switch was left in.
        if (!credits.isChecked) tapShown(credits)
        tapShown(checkout.requireView().findViewById<View>(R.id.submit_button))
        await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== checkout && it.view != null } }.tapText("Cash")
        await { checkout.getString(R.string.store_checkout_cash_on_delivery_fee).takeIf { it in texts(checkout.view) } }
        val dueTitle = views(checkout.view).first { it is TextView && it.isShown && it.text.toString() == checkout.getString(R.string.store_checkout_amount_due) }
        // The amount row's texts, minus the title itself, leave only the shown amount.
        val due = texts(dueTitle.parent as View) - (dueTitle as TextView).text.toString()
        tapShown(checkout.requireView().findViewById<View>(R.id.placeOrderButton))

        val order = host.awaitScreen(StoreOrderDetailFragment::class.java)
        val placed = standInState("storeOrders").asJsonArray.last().asJsonObject
        tapShown(views(order.requireView().findViewById(R.id.orderDetailToolbar)).single { it is ImageButton })
        host.awaitScreen(StoreCartFragment::class.java) // the up arrow led to the spent checkout
        assertEquals(listOf("KD 33"), due) // customer 1's wallet: 5 regular and 1 referral credit; 35 + Express 2.5 + cash fee 0.5 - 5
        // The order records the 5 taken from the wallet and the remaining amount of 33.
        assertEquals(listOf(5.0, 33.0), listOf(placed["creditUsed"].asDouble, placed["amountDue"].asDouble))
    }

    @Test
    fun `Remove in the checkout gives back the empty field with Apply, greyed until a code is typed, and the code applied again is on the placed order`() {
        val (host, checkout) = grinderCheckout()
        val (promo, apply, remove) = listOf(R.id.promoInputEditText, R.id.promoApplyButton, R.id.promoRemoveButton).map { checkout.requireView().findViewById<TextView>(it) }
        val invoice = checkout.requireView().findViewById<View>(R.id.invoiceRecyclerView)
        // Types the code and checks that Apply is enabled once the field has text. It then waits
        // until the code shows in the invoice and Remove has replaced Apply.
        fun applyBeans() {
            tapShown(promo)
            promo.setText("BEANS10")
            assertTrue(apply.isEnabled)
            tapShown(apply)
            await { ("BEANS10" in texts(invoice) && remove.isShown && !apply.isShown).takeIf { it } }
        }
        applyBeans()
        tapShown(remove)
        // The wait ends only when the invoice no longer shows the code and the backend's latest
        // cart has no couponId.
        await { ("BEANS10" !in texts(invoice) && !standInState("storeCarts").asJsonArray.last().asJsonObject.has("couponId")).takeIf { it } } // the coupon dropped
        // After Remove, the field is empty and Apply is shown but disabled, with Remove hidden.
        assertEquals(listOf("", true, false, false), listOf(promo.text.toString(), apply.isShown, apply.isEnabled, remove.isShown)) // the field kept BEANS10 with Remove, and Apply never came back
        applyBeans()
        checkout.tapText("Express")
        val credits = await { checkout.requireView().findViewById<View>(R.id.layoutWallet).findViewById<CompoundButton>(R.id.switch_toggle).takeIf { it.isShown } }
        if (credits.isChecked) tapShown(credits) // customer 1's wallet left whole for the wallet's test
        tapShown(checkout.requireView().findViewById(R.id.submit_button))
        await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== checkout && it.view != null } }.tapText("Cash")
        // Place order is awaited until enabled, since it enables only after the payment method is
        // set.
        tapShown(await { checkout.requireView().findViewById<View>(R.id.placeOrderButton).takeIf { it.isEnabled } })
        host.awaitScreen(StoreOrderDetailFragment::class.java, "BEANS10")
        // The code applied a second time is the one the placed order carries.
        assertEquals("BEANS10", standInState("storeOrders").asJsonArray.last().asJsonObject["discountCode"].asString)
    }

    @Test
    fun `a customer with no saved address gets the address sheet's Add new address, its spinner ended`() {
        // Customer 2 is signed in while the store tab opens. That customer has no saved address,
        // so the checkout offers Add address.
        val (_, checkout) = grinderCheckout { signInWithOtp("+96550000002") }
        tapShown(await { checkout.requireView().findViewById<View>(R.id.addAddressButton).takeIf { it.isShown } })
        val sheet = await { checkout.childFragmentManager.fragments.lastOrNull()?.view?.takeIf { it.findViewById<View>(R.id.add_new_address_button)?.isShown == true } }
        // The sheet's spinner must stop once the answer with no addresses arrives.
        await { sheet.findViewById<View>(R.id.checkout_address_progress_bar).takeUnless { it.isShown } } // it spun for good on the no-address answer
    }

    @Test
    fun `searching the store lists suggestions, brands and matching products, keeps the search and tells of no match, and back home its bar chooses the store's market`() {
        val host = storeTab().host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        val bar = home.requireView().findViewById<View>(R.id.store_home_toolbar)
        // The bar's button must name the current market, Kuwait.
        await { bar.findViewById<TextView>(R.id.action_button).takeIf { it.text.toString() == home.getString(R.string.store_market, "Kuwait") } } // the bar's button was empty
        assertTrue(bar.findViewById<View>(R.id.icon).isShown) // the market's flag
        tapShown(home.requireView().findViewById<View>(R.id.search_edit_text))
        val search = host.awaitScreen(StoreSearchFragment::class.java)
        val query = search.requireView().findViewById<EditText>(R.id.search_edit_text)
        assertEquals(search.getString(R.string.search_hint_text), query.hint.toString())
        assertFalse(search.requireView().findViewById<View>(R.id.search_clear_image_view).isShown) // no Clear over the empty field
        // Returns the field's y position in the window. Comparing it across states catches
        // anything shown above the field that pushes it down.
        fun top() = IntArray(2).also(query::getLocationInWindow)[1]
        // The baseline is taken only once loading has finished and no layout is pending.
        val top = await { top().takeIf { search.requireView().run { !findViewById<View>(R.id.progress_bar).isShown && !isLayoutRequested } } } // loaded and laid out: the progress bar above it gone

        query.setText("beans")
        // scrollUntil scrolls the results list until each name shows, in this order: the category
        // first, then its two products.
        listOf("Coffee beans", "Ethiopia Yirgacheffe 250g", "Colombia Huila 250g").forEach { search.scrollUntil(R.id.search_results_recycler_view, it) } // its category first: the suggestions show these products too
        assertEquals(top, top()) // Clear, shown, stood above the field and pushed it 40 px down
        val progress = search.requireView().findViewById<View>(R.id.progress_bar)
        val loading = mutableSetOf<Pair<Int, Boolean>>() // at each layout while the progress bar shows: the field's top, and the bar below the field
        // Records, at each layout while the progress bar shows, the field's top and whether the
        // bar lies below the field.
        search.requireView().viewTreeObserver.addOnGlobalLayoutListener { if (progress.isShown) loading += top() to (IntArray(2).also(progress::getLocationInWindow)[1] > top()) }
        tapWord(search.requireView(), search.getString(R.string.clear)) // the field's clear control, by its word
        // The wait ends once some shown text is exactly "beans".
        await { "beans".takeIf { it in texts(search.view) } }
        assertEquals(listOf(top, ""), listOf(top(), query.text.toString()))
        // The set holds one pair: at every layout while loading, the field stayed at the baseline
        // and the bar was below it.
        assertEquals(setOf(top to true), loading) // loading after Clear: the progress bar stood above the field and pushed it 48 px down
        query.setText("zzz")

        assertEquals(top, await { top().takeIf { search.requireView().run { findViewById<View>(R.id.no_data_title_text_view).isShown && !isLayoutRequested } } }) // no match: the no-result words stood above the field and pushed it 38 px down
        assertOneBelowAnother(search.requireView(), R.id.search_edit_text, R.id.no_data_message_text_view, R.id.no_data_title_text_view)
        query.setText("beans")
        search.scrollUntil(R.id.search_results_recycler_view, "Colombia Huila 250g")
        query.setText("")
        // shownName waits for a shown TextView with exactly that text. at returns its window x and
        // y.
        fun shownName(text: String) = await { views(search.view).firstOrNull { v -> v is TextView && v.isShown && v.text.toString() == text } }
        fun at(text: String) = IntArray(2).also(shownName(text)::getLocationInWindow)
        // Checks that the heading is above the first name, and that the two names share a y with
        // the first to the left of the second, forming one row.
        fun assertRowUnder(heading: String, first: String, second: String) = listOf(heading, first, second).map(::at).let { (h, a, b) ->
            assertTrue("$heading ${h.toList()}, $first ${a.toList()}, $second ${b.toList()}", h[1] < a[1] && a[1] == b[1] && a[0] < b[0]) // stacked one under another before
        }
        assertRowUnder(search.getString(R.string.store_search_suggested), "Ethiopia Yirgacheffe 250g", "Colombia Huila 250g")
        // Turns each name into a (left, right) span in the window.
        val (first, second) = listOf("Ethiopia Yirgacheffe 250g", "Colombia Huila 250g").map { at(it)[0].let { left -> left to left + shownName(it).width } }
        // Worked example: spans (40, 300) and (320, 580) pass because 300 < 320. Touching or
        // overlapping spans fail.
        assertTrue("$first $second", first.second < second.first) // the cards touched: the two names read as one
        tapShown(search.shownText("Colombia Huila 250g"))
        host.awaitScreen(ProductDetailFragment::class.java, "Colombia Huila 250g").requireActivity().onBackPressedDispatcher.onBackPressed()
        // After Back, the search screen is found again and the query "r" is typed, which is
        // expected to list the brands.
        host.awaitScreen(StoreSearchFragment::class.java).requireView().findViewById<EditText>(R.id.search_edit_text).setText("r")
        assertRowUnder(search.getString(R.string.store_search_brands), "Highland Roasters", "Brewcraft")
        tapShown(search.shownText("Brewcraft"))
        host.awaitScreen(ProductListFragment::class.java, "Burr grinder").requireActivity().onBackPressedDispatcher.onBackPressed()
        host.awaitScreen(StoreSearchFragment::class.java)
        // The search toolbar's only ImageButton is its up arrow, which leads back to the store
        // home.
        tapShown(views(search.requireView().findViewById(R.id.search_toolbar)).single { it is ImageButton })
        val title = host.awaitScreen(StoreHomeFragment::class.java, home.getString(R.string.address_toolbar_prefix)).requireView().findViewById<TextView>(R.id.action_button)
        // Lists the market sent with each recorded request for "/v1/app-modules", in order, with
        // null where a request had no market.
        fun homeMarkets() = standInState("storeRequests").asJsonArray.map { it.asJsonObject }.filter { it["request"].asString.endsWith("/v1/app-modules") }.map { (it["market"] as? JsonPrimitive)?.asString }
        // Returns the chooser's rows before the tap, so each call shows which market was checked
        // when the chooser opened.
        fun choose(market: String): List<String> { // the chooser's rows (the checked one marked *), then [market] tapped
            tapShown(title) // the bar's button took the tap and opened the café's branch chooser
            val sheet = await { host.childFragmentManager.fragments.lastOrNull() as? MarketplaceFragment }
            val list = await { sheet.view?.findViewById<RecyclerView>(R.id.marketplace_recyclerview)?.takeIf { it.isShown && it.childCount > 0 } }
            // Only direct children of the list are rows. Each row's title gets " *" when its radio
            // button is checked.
            val rows = views(list).filter { it.parent === list }.map { it.findViewById<TextView>(R.id.titleTextview).text.toString() + if (it.findViewById<RadioButton>(R.id.selectorRadioButton).isChecked) " *" else "" }
            assertNoTextsOverlap(sheet.requireView())
            tapShown(sheet.shownText(market))
            // The next step waits until no MarketplaceFragment is left, so that each choose call
            // starts from the home screen.
            idleUntil("the chooser closes") { host.childFragmentManager.fragments.none { it is MarketplaceFragment } }
            return rows
        }
        // Choosing Saudi Arabia from Kuwait must reload the home for "SA"; choosing Kuwait then
        // reloads it for "KW".
        assertEquals(listOf("Kuwait *", "Saudi Arabia"), choose("Saudi Arabia")) // the inactive United Arab Emirates left out
        await { (title.text.toString() == home.getString(R.string.store_market, "Saudi Arabia") && homeMarkets().last() == "SA").takeIf { it } }
        assertEquals(listOf("Kuwait", "Saudi Arabia *"), choose("Kuwait"))
        await { (title.text.toString() == home.getString(R.string.store_market, "Kuwait") && homeMarkets().last() == "KW").takeIf { it } }
        // The number of home loads is counted before choosing the market that is already checked.
        val loads = homeMarkets().size
        assertEquals(listOf("Kuwait *", "Saudi Arabia"), choose("Kuwait"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second of looper time the count of home loads is unchanged, and the title still
        // names Kuwait.
        assertEquals(listOf(loads, home.getString(R.string.store_market, "Kuwait")), listOf(homeMarkets().size, title.text.toString())) // the market already chosen: no reload
    }

    @Test
    fun `the store home's cart button shows the cart's count on coming back to it, with a product added meanwhile`() {
        // Two of "sp1" are added while the store tab opens, so the cart button must read "2".
        val main = storeTab { runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp1", productAttributeId = null, quantity = 2)) } }
        val home = main.host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        await { home.requireView().findViewById<TextView>(R.id.cart_button).text.takeIf { it == "2" } }
        home.scrollUntil(R.id.home_list_recycler_view, "Ethiopia Yirgacheffe 250g")
        tapShown(home.shownText("Ethiopia Yirgacheffe 250g"))
        val detail = main.host.awaitScreen(ProductDetailFragment::class.java, "Ethiopia Yirgacheffe 250g")
        tapShown(detail.requireView().findViewById(R.id.addCartButton))
        // Adds up the quantities in the backend's latest cart.
        val count = { standInState("storeCarts").asJsonArray.last().asJsonObject["items"].asJsonArray.sumOf { it.asJsonObject["quantity"].asInt } }
        // 2 from the start plus 1 added on the detail screen gives 3.
        await { count().takeIf { it == 3 } }
        // Back goes through the activity's dispatcher, as the system Back key does.
        main.get().onBackPressedDispatcher.onBackPressed()

        // The home screen is awaited again, then its cart button must read "3", the same as the
        // backend cart.
        val back = main.host.awaitScreen(StoreHomeFragment::class.java, "Ethiopia Yirgacheffe 250g")
        await { back.requireView().findViewById<TextView>(R.id.cart_button).text.toString().takeIf { it == "3" } }
        assertEquals(3, count())
    }
}

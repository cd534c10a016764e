/*
 * Runs the signed-in store flows: the wishlist, the cart, checkout placing orders, the instalment
 * payment, rating an order and tracking its shipments. Most tests get view models from the global
 * Koin container, call them, and wait for their state to reach an expected value; the others build
 * CofeActivity under Robolectric and tap through its fragments. After each step they read the
 * server's JSON state (carts, orders, customers, instalment sessions) to check what the app sent,
 * and some tests rewrite that state by reflection to set the stock or an order's age. placeOrder
 * returns the checkout's navigation effect, and orderPage turns an order-success effect into the
 * loaded order detail. Koin is stopped after every test so that the next setup starts its own
 * container.
 */
package com.telvinia.store

import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ai.tabby.android.internal.ui.SimpleWebActivity
import app.cart.CartItem
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.standInDb
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.order.orders.OrderItemType
import com.solbenex.cofe.ui.order.orders.OrdersFragment
import com.solbenex.cofe.ui.order.ordersCard
import com.solbenex.cofe.ui.order.ordersScreen
import com.solbenex.cofe.ui.rating.detail.OrderRatingDetailFragment
import com.solbenex.ui.features.checkout.placeorder.setOrderStepSeconds
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telvinia.address.AddressInfo
import com.telvinia.address.AddressManager
import com.willy.ratingbar.BaseRatingBar
import geo.GeoPoint
import com.telvinia.store.ui.home.StoreHomeFragment
import com.telvinia.store.ui.order.shipments.ShipmentsFragment
import com.telvinia.store.ui.storecart.CartState
import com.telvinia.store.ui.storecart.StoreCartFragment
import com.telvinia.store.ui.storecart.StoreCartViewModel
import com.telvinia.store.ui.storecart.data.StoreCartDataSource
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storecheckout.CheckoutEffect
import com.telvinia.store.ui.storecheckout.StoreCheckoutFragment
import com.telvinia.store.ui.storecheckout.StoreCheckoutViewModel
import com.telvinia.store.ui.storecheckout.WalletState
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailState
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailViewModel
import com.telvinia.store.ui.storeproductdetail.ProductDetailViewModel
import com.telvinia.store.ui.storewishlist.StoreWishlistViewModel
import com.telvinia.store.ui.storewishlist.WishlistState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import market.orders.StoreOrderDetailViewItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The signed-in store jobs (wishlist, cart, checkout placing an order, its detail) through the app's Koin and the stand-in's store REST, as the seed's customer 1 in Kuwait. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class StoreOrderTest {

    /**
     * This is a getter, not a stored value: each test stops Koin in tearDown and the next setup
     * starts it again, so a cached container would point at a stopped one.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun signedInInKuwait() = storeSignedInInKuwait()

    /**
     * stopKoin clears the global context, so the next test's setup can start Koin without running
     * into the already-started error.
     */
    @After
    fun tearDown() { stopKoin() }

    /**
     * Loads the wishlist and waits for a final state. Success gives the product ids and Idle gives
     * an empty list; any other state yields null, which keeps await polling.
     */
    private fun wishlist(): List<String> {
        val viewModel = koin.get<StoreWishlistViewModel>()
        viewModel.getWishlist()
        return await { (viewModel.state.value as? WishlistState.Success)?.wishes?.map { it.id } ?: emptyList<String>().takeIf { viewModel.state.value == WishlistState.Idle } }
    }

    @Test
    fun `a product wished from its detail is listed on the wishlist until unwished`() {
        // The product is loaded first and awaited until its id reads sp3, so the toggle below acts
        // on that loaded product and not on an empty state.
        val detail = koin.get<ProductDetailViewModel>()
        detail.getProductDetail("sp3")
        await { detail.state.value.product.id.takeIf { it == "sp3" } }

        // Each toggle is followed by a wait on isWished before the wishlist is read, so the
        // server's list is checked only after the view model has reported the change.
        detail.toggleWishlist()
        await { detail.state.value.product.isWished.takeIf { it } }
        assertEquals(listOf("sp3"), wishlist())

        detail.toggleWishlist()
        await { (!detail.state.value.product.isWished).takeIf { it } }
        assertEquals(emptyList<String>(), wishlist())
    }

    @Test
    fun `the cart counts a raised quantity and drops the line when its last unit is taken off`() {
        // The item goes through the use case rather than the UI, so the cart already exists on the
        // server when the cart view model first loads it.
        runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp1", productAttributeId = null, quantity = 1)) }
        val viewModel = koin.get<StoreCartViewModel>()
        viewModel.getCart()
        // A local function, so that each poll reads the latest state. It yields the sp1 line, or
        // null when the state is not Success or holds no such line; singleOrNull also gives null
        // if two lines matched.
        fun line() = (viewModel.state.value as? CartState.Success)?.cart?.filterIsInstance<CartItem>()?.singleOrNull { it.idProduct == "sp1" }
        val line = await { line() }

        // The click handlers take the line with its new quantity already set, so 1 becomes 2 by
        // passing a copy with quantity 2; the wait then needs the reloaded line to show 2.
        viewModel.onIncrementClicked(line.copy(quantity = 2))
        val raised = await { line()?.takeIf { it.quantity == 2 } }

        // A copy with quantity 0 takes off the last unit. Either an Empty cart or a Success that
        // holds no sp1 line counts as the line being dropped.
        viewModel.onDecrementClicked(raised.copy(quantity = 0))
        await { (viewModel.state.value.takeIf { it is CartState.Empty || (it is CartState.Success && line() == null) }) }
    }

    @Test
    fun `a signed-in customer's first item, with no cart stored yet, goes to her own cart`() {
        // The local store holds no cart id yet (orEmpty turns null into an empty string), so the
        // add below has to create a cart and store its id.
        assertEquals("", storedCartId())
        runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp1", productAttributeId = null, quantity = 1)) }

        // The server's cart is looked up by the id the app stored, which also proves that the
        // stored id names a real cart; single fails on zero matches or on several.
        val cart = standInState("storeCarts").asJsonArray.single { it.asJsonObject["id"].asString == storedCartId() }.asJsonObject
        assertEquals(listOf("sp1"), cart["items"].asJsonArray.map { it.asJsonObject["idProduct"].asString })
        assertEquals(standInState("customers").asJsonArray.first().asJsonObject["token"].asString, cart["token"].asString) // a cart of no customer ("null")
    }

    @Test
    fun `a cart line whose stock another customer's order took is listed in the out-of-stock dialog and leaves the cart`() {
        // The store home is awaited before anything else, because the cart button tapped below
        // belongs to that screen.
        val host = storeTab().host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        // One sp4 and two sp3 go into the cart through the use case; the sp3 stock is lowered to 1
        // afterwards, below the 2 units the cart asks for.
        for ((product, quantity) in listOf("sp4" to 1, "sp3" to 2)) runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = product, productAttributeId = null, quantity = quantity)) }
        // another customer's order leaves one burr grinder (sp3) in stock, as the stand-in's place-order lowers it
        val db = standInDb()
        // The server's database is reached by reflection rather than a typed call. The product is
        // matched by the text of its JSON, and single fails if no product, or more than one,
        // contains that id.
        val grinder = (db.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(db, "storeProducts") as Iterable<*>).single { it.toString().contains("\"id\":\"sp3\"") }!!
        // Gson's addProperty replaces the existing quantity in place, so the next cart load sees 1
        // unit of sp3 in stock against the 2 in the cart.
        grinder.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(grinder, "quantity", 1)
        tapShown(home.requireView().findViewById(R.id.cart_button))
        val cart = host.awaitScreen(StoreCartFragment::class.java, "Pour-over kettle")

        // Of all the dialogs shown, the one holding the removed-items list is taken, and the wait
        // lasts until it is showing.
        val dialog = await { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.rvRemovedItems) != null } }
        val name = await { dialog.findViewById<RecyclerView>(R.id.rvRemovedItems).findViewById<TextView>(R.id.product_name) }
        val seen = Rect()
        // The name has to be really on screen: its global visible rect must equal its full width
        // and height, so a clipped or off-screen name fails, and the failure message is the name's
        // text.
        assertTrue(name.text.toString(), "Burr grinder" in name.text && name.isShown && name.getGlobalVisibleRect(seen) && seen.width() == name.width && seen.height() == name.height)
        assertNoTextsOverlap(dialog.window!!.decorView)
        // Confirming closes the dialog. The cart screen must then stop listing the grinder, and
        // the server's cart must hold only sp4 lines (distinct folds any repeated ones).
        tapShown(dialog.findViewById(R.id.btnPositive))
        assertFalse(dialog.isShowing)
        assertFalse("Burr grinder" in texts(cart.view))
        val items = standInState("storeCarts").asJsonArray.single { it.asJsonObject["id"].asString == storedCartId() }.asJsonObject["items"].asJsonArray
        assertEquals(listOf("sp4"), items.map { it.asJsonObject["idProduct"].asString }.distinct())
    }

    /** Checks out a cart of [quantity] x [productId], paying with [method] (a payment sheet title) or the wallet (with a method, first unless [keepWallet]), with the [coupon] applied; returns where it navigates (order page or payment page). */
    private fun placeOrder(productId: String, quantity: Int, method: String?, keepWallet: Boolean = false, coupon: String? = null): CheckoutEffect {
        // The cart comes back from the use case: fold throws on the failure side and otherwise
        // takes the cart id that initCart needs.
        val cart = runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = productId, productAttributeId = null, quantity = quantity)) }
        val viewModel = koin.get<StoreCheckoutViewModel>()
        val effects = mutableListOf<CheckoutEffect>()
        // Effects are collected from the view model's own scope before anything is triggered, so
        // the navigation effect sent by onPlaceOrderClicked is not missed.
        viewModel.viewModelScope.launch { viewModel.collectViewEvents { effects += it } }
        // The invoice flow is started in the same scope, since the waits below read the invoice
        // through cartState.
        viewModel.invoiceItems.launchIn(viewModel.viewModelScope)
        viewModel.initCart(cart.fold({ throw AssertionError("add to cart: $it") }, { it.id }), false)
        // The payment sheet's items are awaited first, because the chosen method is looked up
        // among them by its title.
        val methods = await { viewModel.paymentMethodsSheetItems.replayCache.lastOrNull()?.takeIf { it.isNotEmpty() } }
        // A null method pays by wallet: the wallet has to be loaded before it is switched on, and
        // the wait then lasts until the invoice's amountDueValue flag reads true.
        if (method == null) {
            await { viewModel.walletState.value as? WalletState.Loaded }
            viewModel.updateWalletState(true)
            await { viewModel.cartState.value.invoice.amountDueValue.takeIf { it } }
        } else {
            // With keepWallet, the loaded wallet is switched off before the method is picked, so
            // the chosen method carries the order instead of the wallet.
            if (keepWallet) await { viewModel.walletState.value as? WalletState.Loaded }.also { viewModel.updateWalletState(false) }
            viewModel.onPaymentMethodSelected(methods.single { it.title == method })
            await { viewModel.cartState.value.invoice.items.takeIf { it.isNotEmpty() } }
        }
        // An empty promo id means no code has been applied yet; ifEmpty maps it to null, so await
        // waits until the coupon is accepted.
        coupon?.let { viewModel.addPromoCode(it); await { viewModel.cartState.value.promo.id.ifEmpty { null } } }

        viewModel.onPlaceOrderClicked()
        // Only the two navigation effects end the wait; any other effects collected meanwhile are
        // passed over.
        return await { effects.firstOrNull { it is CheckoutEffect.NavigateToOrderSuccess || it is CheckoutEffect.NavigateToPayment } }
    }

    /**
     * Casts the effect to order success, so a payment-page effect fails here. It then loads that
     * order the way checkout does and waits for the OrderPlaceSuccess state.
     */
    private fun orderPage(effect: CheckoutEffect): StoreOrderDetailViewItem {
        val detail = koin.get<StoreOrderDetailViewModel>()
        detail.getOrderDetails((effect as CheckoutEffect.NavigateToOrderSuccess).orderId, StoreOrderDetailSource.Checkout)
        return await { (detail.state.value as? StoreOrderDetailState.OrderPlaceSuccess)?.orderSuccess }
    }

    /**
     * The local cart source is chosen by its Koin qualifier, and a missing id becomes an empty
     * string, which the tests read as no cart stored.
     */
    private fun storedCartId() = runBlocking { koin.get<StoreCartDataSource>(named("DATA_SOURCE_CART_LOCAL")).getCartId() }.orEmpty()

    @Test
    fun `an order paid from the wallet or in cash opens its order page and clears the cart`() {
        // A wallet order of one sp2: its page carries no payment URL.
        assertNull(orderPage(placeOrder("sp2", 1, null)).paymentUrl)

        // A cash order of two sp1 with a coupon. The coupon's name must appear among the invoice
        // lines, and the cart id must be cleared once the order is placed.
        val cash = orderPage(placeOrder("sp1", 2, "Cash", coupon = "BEANS10"))
        assertTrue(cash.invoiceItems.any { it.displayTitle == "BEANS10" }) // the detail named no code, only "Discount"
        assertNull(cash.paymentUrl)
        assertEquals(listOf(2), cash.orderedItems.map { it.quantity })
        assertEquals("", storedCartId())
    }

    @Test
    fun `an order through a provider opens its payment page and keeps the cart, unpaid`() {
        // A provider's method by its sheet title; the cast fails if checkout goes to the order
        // page instead.
        val payment = placeOrder("sp4", 1, "KNET") as CheckoutEffect.NavigateToPayment
        assertTrue(payment.paymentUrl.isNotBlank())
        // The stored cart id stays, because the order is still unpaid.
        assertNotEquals("", storedCartId())
    }

    @Test
    fun `an instalment order opens the provider's checkout, whose refusal shows the retry dialog, and Try again asks the provider for a new session`() {
        // the device's location as the app keeps it, which chooses the store's country (signedInInKuwait's address is none of the app's list)
        koin.get<AddressManager>().setCurrentLocation(AddressInfo("Home", GeoPoint(29.3759, 47.9774), "", "KW", "Kuwait City"), false)
        StartRun().follow() // signed in by signedInInKuwait
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup()
        // Selecting the store item on the bottom bar switches the host to the store tab.
        main.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_store
        val home = main.host.awaitScreen(StoreHomeFragment::class.java, "Offers")
        runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp4", productAttributeId = null, quantity = 1)) }
        tapShown(home.requireView().findViewById(R.id.cart_button))
        val cart = main.host.awaitScreen(StoreCartFragment::class.java, "Pour-over kettle")
        // The row's title is read once it is shown and then tapped as words, so the tap lands on
        // whatever the row says at that moment.
        tapWord(cart.requireView(), await { cart.view?.findViewById<TextView>(R.id.titleText)?.takeIf { it.isShown } }.text.toString()) // the instalments row's words
        // The provider's promo page is the last child fragment whose web view has already loaded a
        // URL.
        val web = await { main.host.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://checkout.tabby.ai/promos/"))
        // once laid out: the progress bar shown, the web view's top and bottom (the host sets no web view's frame: where the layout puts it)
        fun placed() = await { web.takeUnless { it.rootView.isLayoutRequested } }.let { (it.layoutParams as ConstraintLayout.LayoutParams).constraintWidget }
            .let { listOf(web.rootView.findViewById<View>(R.id.progress_bar).isShown, it.y, it.y + it.height) }
        val toolbar = web.rootView.findViewById<View>(R.id.web_toolbar)
        assertEquals(listOf(true, toolbar.bottom, web.rootView.height), placed()) // while the page loads, under the toolbar to the screen's bottom
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) // the page has loaded, as the web engine reports it
        assertEquals(listOf(false, toolbar.bottom, web.rootView.height), placed())
        // Back leaves the promo page for the cart, whose checkout button then opens checkout.
        main.get().onBackPressedDispatcher.onBackPressed()
        tapShown(main.host.awaitScreen(StoreCartFragment::class.java, "Pour-over kettle").requireView().findViewById(R.id.checkoutButton))
        val checkout = main.host.awaitScreen(StoreCheckoutFragment::class.java, "Express")
        checkout.tapText("Express")
        fun sessions() = standInState("instalmentSessions").asJsonArray.map { it.asJsonObject }
        await { sessions().takeIf { it.isNotEmpty() } } // the provider's session for the cart
        tapShown(checkout.requireView().findViewById(R.id.submit_button))
        // The screen opened by the submit button is the newest child with a view that is not
        // checkout itself; there the instalment option is chosen.
        await { main.host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== checkout && it.view != null } }.tapText("Pay in 4 instalments")
        tapShown(checkout.requireView().findViewById(R.id.placeOrderButton))

        // Started activities are drained one at a time until the web activity turns up.
        // generateSequence stops at the first null, so await tries again if it has not started
        // yet.
        val started = await { generateSequence { shadowOf(main.get()).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == SimpleWebActivity::class.java.name } }
        val page = Robolectric.buildActivity(SimpleWebActivity::class.java, started.intent).setup().get()
        val url = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The loaded URL must equal the installments web_url of one of the provider sessions, so
        // the page opened belongs to a session the server made.
        assertTrue(url, sessions().any { it["configuration"].asJsonObject["available_products"].asJsonObject["installments"].asJsonArray[0].asJsonObject["web_url"].asString == url })
        page.onBackPressedDispatcher.onBackPressed() // the page reports no outcome: the payment is not approved
        // The page's result code and intent are handed back to the main activity, as
        // onActivityResult would receive them after the page closes.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        val retry = await { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && checkout.getString(R.string.store_checkout_payment_pending) in texts(it.window!!.decorView) } }
        // The last stored order is the one just placed: it is marked as the instalment type and as
        // payment in process, and the cart is kept.
        val order = standInState("storeOrders").asJsonArray.last().asJsonObject
        assertEquals(listOf("TABBY", "Payment In Process"), listOf(order["paymentType"].asString, order["orderStatus"].asString))
        assertNotEquals("", storedCartId())
        // Sessions are matched to this order by reference_id. None matches yet, because the
        // earlier session was made for the cart.
        fun forOrder() = sessions().filter { it["payment"].asJsonObject["order"].asJsonObject["reference_id"] == order["id"] }
        assertEquals(0, forOrder().size)

        // The positive button must read the try-again text; tapping it must produce exactly one
        // new session that carries this order's id.
        tapShown(retry.findViewById<View>(R.id.dialog_positive_button).also { assertEquals(checkout.getString(R.string.store_try_again), (it as TextView).text.toString()) })
        await { forOrder().takeIf { it.size == 1 } }
    }

    /** On the orders screen's store tab, taps Rate on the card of the stand-in's [order], the star of [stars] and Submit; returns the rating screen. */
    private fun NavHostFragment.rate(order: JsonObject, stars: Int): OrderRatingDetailFragment {
        // The card is found by the order number it shows, matched against the stored order's
        // reference.
        val card = ordersCard(1, OrderItemType.StoreOrder) { it.findViewById<TextView>(R.id.orderNumberValueTextview).text.toString() == order["reference"].asString }
        tapShown(card.findViewById(R.id.rateOrderButton))
        val screen = awaitScreen(OrderRatingDetailFragment::class.java, "How was your order?")
        val bar = screen.requireView().findViewById<BaseRatingBar>(R.id.ratingBar).also { assertTrue(it.isShown) }
        // The stars are the bar's children in order, so n stars means child n − 1; for example, 4
        // stars taps child 3.
        val star = bar.getChildAt(stars - 1)
        // One ACTION_UP at the star's centre sets the rating, and the event is recycled after it
        // is dispatched; the bar's rating must then equal stars as a float.
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (star.left + star.right) / 2f, star.height / 2f, 0).run { bar.dispatchTouchEvent(this); recycle() }
        assertEquals(stars.toFloat(), bar.rating)
        assertEquals("", (bar.parent as ViewGroup).children.filterIsInstance<TextView>().single { it.id == R.id.titleTextView }.text.toString()) // a store order has no brand or branch
        tapShown(screen.requireView().findViewById(R.id.submitButton))
        return screen
    }

    @Test
    fun `the store orders tab, tapped on the orders screen, lists a placed order whose card labels its number and opens its detail, and its Rate is refused while the order runs and saves the stars once when delivered`() {
        orderPage(placeOrder("sp1", 1, "Cash", keepWallet = true)) // the wallet's credit stays for the wallet's order
        val order = standInState("storeOrders").asJsonArray.last().asJsonObject
        // Reads this order's stored rating on every call. It is null while no rating object
        // exists, which is how a refused rating shows that nothing was saved.
        fun rating() = standInState("storeOrders").asJsonArray.single { it.asJsonObject["id"] == order["id"] }.asJsonObject["rating"]?.asJsonObject?.get("rating")?.asInt
        // The snackbar's text, but only while it is shown and at least partly on screen; otherwise
        // null, which the idle waits below use to tell that the message is gone.
        fun NavHostFragment.message() = requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }?.text?.toString()
        val account = ordersScreen() // Account, Orders, its store tab: the first refusal shows its message
        // The order is still running at this point, so the rating has to be refused with the error
        // message and nothing stored.
        val running = account.rate(order, 4)
        assertEquals(account.getString(R.string.rating_submit_error), await { account.message() })
        assertNull(rating())
        tapShown(running.requireView().findViewById(R.id.skipButton))
        idleUntil("the orders screen, the message gone") { (account.childFragmentManager.primaryNavigationFragment as? OrdersFragment)?.isResumed == true && account.message() == null }
        // the orders screen as the app opens it by its link (a notification's), its bottom bar never shown: a refusal still shows in the window
        val host = Robolectric.buildActivity(CofeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("cofe://app/home/order/list"))).setup().host
        idleUntil("the orders screen") { (host.childFragmentManager.primaryNavigationFragment as? OrdersFragment)?.isResumed == true }
        // This time the orders screen is reached by a link rather than through Account, and the
        // card's label and value are checked for layout.
        val card = host.ordersCard(1, OrderItemType.StoreOrder)
        assertNoTextsOverlap(card)
        assertEquals(host.getString(R.string.order_number), card.findViewById<TextView>(R.id.orderNumberTextview).text.toString())
        assertOneBelowAnother(card, R.id.orderNumberTextview, R.id.orderNumberValueTextview)
        setOrderStepSeconds(0) // the order is at once delivered
        // The step length is put back in finally, so a failed assertion does not leave later tests
        // with orders that are delivered at once.
        try {
            host.rate(order, 4)
            idleUntil("the orders screen") { (host.childFragmentManager.primaryNavigationFragment as? OrdersFragment)?.isResumed == true }
            assertEquals(4, rating())
            // A second rating of 2 on the same order is refused and the stored 4 stays, so a
            // rating is saved only once.
            val again = host.rate(order, 2)
            assertEquals(host.getString(R.string.rating_submit_error), await { host.message() })
            assertEquals(4, rating())
            tapShown(again.requireView().findViewById(R.id.skipButton))
        } finally { setOrderStepSeconds(60) }
        idleUntil("the orders screen") { (host.childFragmentManager.primaryNavigationFragment as? OrdersFragment)?.isResumed == true }
        // Tapping the card itself, rather than its buttons, must open the order's detail.
        tapShown(host.ordersCard(1, OrderItemType.StoreOrder))
        idleUntil("the order's detail") { host.navController.currentDestination?.id == R.id.storeOrderDetailFragment }
    }

    @Test
    fun `a shipped order of two sellers' products, tracked from the store orders tab, lists its two shipments apart under its toolbar`() {
        // sp3 goes in before placeOrder adds sp1, so the order holds products of two sellers and
        // is expected to split into two shipments.
        runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp3", productAttributeId = null, quantity = 1)) }
        orderPage(placeOrder("sp1", 1, "Cash", keepWallet = true))
        // the stand-in's store orders placed two steps (of its 60 s) ago: shipped
        val db = standInDb()
        val orders = db.javaClass.getMethod("getAsJsonArray", String::class.java).invoke(db, "storeOrders") as Iterable<*>
        // Every stored order gets placedAt 150 000 ms before now, that is 150 s, which is past two
        // of the 60 s steps.
        orders.forEach { it!!.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(it, "placedAt", System.currentTimeMillis() - 150_000) }

        val host = ordersScreen()
        // The card chosen is one whose Track button is shown, which only appears once the earlier
        // placedAt has moved the order on.
        tapShown(host.ordersCard(1, OrderItemType.StoreOrder) { it.findViewById<View>(R.id.trackOrderButton).isShown }.findViewById(R.id.trackOrderButton))
        val shipments = host.awaitScreen(ShipmentsFragment::class.java)
        // The wait lasts until the list holds exactly two row views, one for each shipment.
        val rows = await { shipments.view?.findViewById<RecyclerView>(R.id.shipmentRecyclerView)?.takeIf { it.childCount == 2 } }
        assertOneBelowAnother(shipments.requireView(), R.id.toolbar, R.id.totalShipmentTextView, R.id.shipmentRecyclerView)
        (0 until 2).forEach { assertNoTextsOverlap(rows.getChildAt(it)) }
    }
}

/*
 * Robolectric tests of the orders list and the screens reached from it. Two top-level helpers open
 * the orders screen through the account tab and return a card from one of its pages. Only the last
 * test uses them; the others call OrdersPagerViewModel and OrderDetailViewModel from Koin
 * directly. Orders are created after signInWithOtp, either with a GraphQL mutation sent through
 * the app's OkHttp client (placeOrder) or with placeCashOrder. Every test waits with idleUntil for
 * a state or event before it asserts. Kuwait is selected before each test, and Koin is stopped
 * after each one.
 */
package com.solbenex.cofe.ui.order

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.ui.features.checkout.placeorder.placeCashOrder
import com.solbenex.ui.features.checkout.placeorder.setOrderStepSeconds
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.order.detail.OrderDetailState
import com.solbenex.cofe.ui.order.detail.OrderDetailViewModel
import com.solbenex.cofe.ui.order.orders.OrderItemType
import com.solbenex.cofe.ui.order.orders.OrderNavigationEvent
import com.solbenex.cofe.ui.order.orders.OrdersFragment
import com.solbenex.cofe.ui.order.orders.OrdersPageType
import com.solbenex.cofe.ui.order.orders.OrdersPagerViewModel
import com.solbenex.cofe.ui.order.orders.OrdersState
import com.solbenex.cofe.ui.rating.detail.OrderRatingDetailFragment
import com.telvinia.store.views
import com.willy.ratingbar.BaseRatingBar
import com.solbenex.di.networkOkHttpName
import config.environment.EnvironmentConfig
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The orders screen as a user opens it: the account tab's Orders row, tapped as shown; returns the main screen's navigation host. */
fun ordersScreen(): NavHostFragment {
    // tapOnAccountTab returns the activity, whose navigation host holds the orders destination.
    val host = tapOnAccountTab(R.id.orders).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    // The primary navigation fragment is the current destination. Waiting for it to be resumed
    // ensures its view is attached before callers search it.
    idleUntil("the orders screen") { (host.childFragmentManager.primaryNavigationFragment as? OrdersFragment)?.isResumed == true }
    return host
}

/** On the orders screen, the tab of [page] (0 cofe, 1 store) tapped as shown; returns the page's first card of [type] that is [wanted] (the list scrolled to it). */
fun NavHostFragment.ordersCard(page: Int, type: OrderItemType, wanted: (View) -> Boolean = { true }): View {
    // The cast fails unless the orders screen is the current destination, so ordersScreen must
    // have run first.
    val orders = childFragmentManager.primaryNavigationFragment as OrdersFragment
    tapShown(orders.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(page)!!.view)
    // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives a page by default.
    // This returns null until that page has been created.
    fun list() = orders.childFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<RecyclerView>(R.id.ordersPageRecyclerView)
    // Only attached rows are searched, so a card further down is not found until the list scrolls.
    fun card() = list()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { l.getChildViewHolder(it).itemViewType == type.type && wanted(it) } }
    // With no match, the list scrolls down by half its height (400 px for an 800 px list) and the
    // lambda returns false, so idleUntil keeps polling. The let makes the result false even when
    // the list is still null.
    idleUntil("a card on page $page") { card() != null || list()?.scrollBy(0, list()!!.height / 2).let { false } }
    return card()!!
}

// The orders tab's cofe page through the app's Koin (orderModule's OrdersPagerViewModel) and the
// stand-in backend, in Kuwait (seed: customer 1, +96550000001; branch l1 of brand b1, item m1).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class OrdersListTest {

    @Before
    fun kuwait() = selectKuwait()

    @After
    fun tearDown() { stopKoin() }

    private fun cofePage(): Pair<OrdersPagerViewModel, MutableList<OrderNavigationEvent>> {
        val viewModel = GlobalContext.get().get<OrdersPagerViewModel>()
        val events = mutableListOf<OrderNavigationEvent>()
        // Collection starts before any load, so no event emitted later is missed.
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }
        viewModel.setPageType(OrdersPageType.CofeOrder.type)
        return viewModel to events
    }

    /** A cash pickup order, placed as the signed-in customer with the app's own client. */
    private fun placeOrder() {
        // ${'$'} produces a literal $ inside the raw string, as the GraphQL variable syntax needs.
        val body = """{"query":"mutation CreateOrder(${'$'}order: OrderCreateInput!) { createOrder(order: ${'$'}order) { __typename } }",
            "variables":{"order":{"brandLocationId":"l1","fulfillment":{"type":"PICKUP"},"items":[{"itemId":"m1","quantity":1}],
            "paymentMethod":{"paymentScheme":"CASH"}}}}"""
        val client = GlobalContext.get().get<OkHttpClient>(named(networkOkHttpName))
        val request = Request.Builder().url(GlobalContext.get().get<EnvironmentConfig>().graphqlUrl)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // On failure, the response body becomes the assertion message.
        client.newCall(request).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    @Test
    fun `a signed-out visitor is sent to sign in and no orders are asked for`() {
        val (viewModel, events) = cofePage()

        viewModel.loadInitialOrders()
        idleUntil("the sign-in event") { events.isNotEmpty() }

        // A signed-out visitor gets only this one event.
        assertEquals(listOf(OrderNavigationEvent.NavigateToStores), events)
        // The state stays Loading, showing that no orders result ever arrived.
        assertEquals(OrdersState.Loading, viewModel.uiStateFlow.value)
    }

    @Test
    fun `a placed order is listed under current orders and opens its tracking`() {
        signInWithOtp("+96550000001")
        placeOrder()
        val (viewModel, events) = cofePage()

        viewModel.loadInitialOrders()
        // The wait ends on any state other than Loading, so an error state makes the Success cast
        // below fail.
        idleUntil("the orders") { viewModel.uiStateFlow.value !is OrdersState.Loading }

        val state = viewModel.uiStateFlow.value as OrdersState.Success
        // the title, then the current orders (another test in this JVM may have placed one too)
        assertEquals(OrderItemType.Title, state.orders.first().orderItemType)
        assertTrue(state.orders.drop(1).all { it.orderItemType == OrderItemType.CofeOrder && !it.liteOrder.isPast })
        // Index 1 is the first order after the title row.
        val order = state.orders[1].liteOrder
        assertTrue(order.shortCode.startsWith("C"))
        assertTrue(state.description, state.description.contains("Kuwait"))
        viewModel.onOrderClicked(order)
        idleUntil("the tracking event") { events.isNotEmpty() }
        // single() also checks that the click produced exactly one event.
        assertEquals(OrderNavigationEvent.NavigateToOrderTracking(order.id), events.single())
    }

    @Test
    fun `a placed order's detail shows its number, date, status and items`() {
        signInWithOtp("+96550000001")
        placeOrder()
        val (orders, _) = cofePage()
        orders.loadInitialOrders()
        idleUntil("the orders") { orders.uiStateFlow.value !is OrdersState.Loading }
        val order = (orders.uiStateFlow.value as OrdersState.Success).orders[1].liteOrder
        val detail = GlobalContext.get().get<OrderDetailViewModel>()

        detail.loadOrderDetails(order.id)
        // Polls until the detail state reaches Success.
        idleUntil("the order's detail") { detail.state.value is OrderDetailState.Success }

        val state = detail.state.value as OrderDetailState.Success
        assertTrue(state.orderNumber, state.orderNumber.contains(order.shortCode))
        // The pattern requires a word ending in "day", two digits, a three-letter word, a comma,
        // then hh:mm at the end.
        assertTrue(state.deliveredDate, Regex("\\w+day \\d\\d \\w{3}, \\d\\d:\\d\\d$").containsMatchIn(state.deliveredDate)) // the header's date, not the raw timestamp
        assertEquals(order.currentStatus, state.orderStatus)
        // The mutation orders one item, m1, so exactly one product is expected.
        assertEquals(1, state.products.size)
    }

    @Test
    fun `a completed order's card on the orders screen shows its texts apart, one spacing below the row above, in a list that shows whole, and its Rate, saved, leaves it rated, and its reorder is tapped`() {
        inKuwait()
        placeCashOrder()
        // The finally block restores the value even when an assertion fails, so later tests in the
        // same JVM are not affected.
        setOrderStepSeconds(0) // the order is at once completed: a past order, to rate or reorder
        try {
            val host = ordersScreen()
            val card = host.ordersCard(0, OrderItemType.CofeOrder)
            assertNoTextsOverlap(card)
            val list = card.parent as RecyclerView
            // Takes the row just above the card. If the card were the first child, the index would
            // be -1 and the lookup would not return a row.
            val above = list.getChildAt(list.indexOfChild(card) - 1)
            // The bottom decoration of the row above plus the top decoration of the card must add
            // up to the spacing. With a 12 px spacing, both 6 + 6 and 0 + 12 pass.
            assertEquals("one spacing between the rows", card.resources.getDimensionPixelSize(R.dimen.standard_spacing_tiny),
                list.layoutManager!!.getBottomDecorationHeight(above) + list.layoutManager!!.getTopDecorationHeight(card))
            // The visible rectangle's height matches the full height only if nothing clips the
            // list.
            assertEquals("the list's height that shows", list.height, Rect().also { list.getGlobalVisibleRect(it) }.height())
            tapShown(card.findViewById(R.id.rateOrderTextView))
            fun rating() = (host.childFragmentManager.primaryNavigationFragment as? OrderRatingDetailFragment)?.view
            fun question() = rating()?.findViewById<RecyclerView>(R.id.questionsRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
            idleUntil("the rating's details") { question() != null }
            val bar = rating()!!.findViewById<BaseRatingBar>(R.id.ratingBar)
            val star = bar.getChildAt(3) // four stars, a user's tap on the fourth
            // The touch coordinates are relative to the bar: the horizontal centre of the fourth
            // star's bounds, half its height. The event is recycled once it has been dispatched.
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (star.left + star.right) / 2f, star.height / 2f, 0).run { bar.dispatchTouchEvent(this); recycle() }
            // Picks the first chip of the first question's row.
            tapShown(views(question()).filterIsInstance<Chip>().first())
            tapShown(rating()!!.findViewById(R.id.submitButton))
            // Submitting returns to the orders screen.
            idleUntil("the orders screen") { (host.childFragmentManager.primaryNavigationFragment as? OrdersFragment)?.isResumed == true }
            // The card is looked up again on every poll, because the list rebinds its rows once
            // the order is rated.
            idleUntil("the order rated, its Rate gone") { host.ordersCard(0, OrderItemType.CofeOrder).findViewById<View>(R.id.ratingBar).isShown }
            assertFalse(host.ordersCard(0, OrderItemType.CofeOrder).findViewById<View>(R.id.rateOrderTextView).isShown)
            tapShown(host.ordersCard(0, OrderItemType.CofeOrder).findViewById(R.id.actionButtonTextView))
            // The card's action button navigates to the branch chooser.
            idleUntil("the branches to reorder at") { host.navController.currentDestination?.id == R.id.chooseBranchFragment }
            val back = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.backIv) }
            // A width above zero means the back view has been laid out.
            idleUntil("the chooser's back") { (back()?.width ?: 0) > 0 }
            // The back view must take less than a quarter of its parent's width.
            assertTrue(back()!!.width < (back()!!.parent as View).width / 4) // an arrow at its corner, not a strip across the map's top
            // Taps the view showing the localized back text, found from the root view.
            tapWord(back()!!.rootView, back()!!.context.getString(R.string.back))
            idleUntil("the orders screen") { host.navController.currentDestination?.id != R.id.chooseBranchFragment }
        } finally { setOrderStepSeconds(60) }
    }
}

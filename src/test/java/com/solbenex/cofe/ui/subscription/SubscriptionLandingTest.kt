/*
 * Drives the subscription feature under Robolectric in three ways: view models resolved from the
 * global Koin container, real screens reached through CofeActivity's NavHostFragment, and checkout
 * and order use cases run directly against the seeded backend. Before each test, kuwait() fetches
 * the countries, selects Kuwait and sets a Kuwait City address. After each test, tearDown stops
 * Koin so the next test gets a fresh container. Asynchronous work is awaited by polling a
 * condition with idleUntil, and layouts are checked by relative position with
 * assertOneBelowAnother and assertNoTextsOverlap. The purchase tests unwrap results with data()
 * and placeOrder, then check the backend's state through history() and mine().
 */
package com.solbenex.cofe.ui.subscription

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansFragment
import com.solbenex.cofe.ui.subscription.history.SubscriptionHistoryFragment
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingFragment
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingPagerFragment
import com.solbenex.ui.features.checkout.placeorder.placeCashOrder
import com.solbenex.cofe.ui.subscription.search.SubscriptionSearchFragment
import app.graphql.types.PaymentScheme
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansEvent
import com.solbenex.cofe.ui.subscription.availableplans.AvailablePlansViewModel
import com.solbenex.cofe.ui.subscription.availableplans.MenuItemBottomSheetDialogFragment
import com.solbenex.cofe.ui.subscription.availableplans.BrandPlansState
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import com.solbenex.cofe.ui.subscription.history.HistoryViewModel
import com.solbenex.cofe.ui.subscription.landingscreen.LandingState
import com.solbenex.cofe.ui.subscription.landingscreen.NavigationEvent
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionLandingViewModel
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import com.telvinia.core.domain.CofeResult
import com.telvinia.store.views
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import geo.GeoPoint

// The subscription jobs through the app's Koin (subscriptionModule) and the stand-in backend, in
// Kuwait (seed: plan sub1 of brand b1; sub2 (7 KD) and sub4 (5 KD) of brand b2; customer 1 holds 6 KD of wallet credit).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class SubscriptionLandingTest {

    @Before
    fun kuwait() {
        // GlobalContext.get() throws unless Koin has already been started when this method runs.
        val koin = GlobalContext.get()
        // runBlocking waits for the named country fetch to complete, so the country selection and
        // address below only run after it has finished.
        runBlocking { koin.get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
        koin.get<CountryManager>().selectCountry("KW")
        // The chosen address is a current-location one at Kuwait City coordinates with country
        // code KW, which matches the country selected just above.
        koin.get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Home", GeoPoint(29.3759, 47.9774), null, "KW", "Kuwait City"))
    }

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `the landing lists the country's subscription brands and a brand opens its plans`() {
        val viewModel = GlobalContext.get().get<SubscriptionLandingViewModel>()
        val events = mutableListOf<NavigationEvent>()
        // The collector is launched before any click, so it is already running when onBrandClicked
        // emits its navigation event.
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }

        // idleUntil keeps polling until the lambda is true; its label names what was being
        // awaited.
        idleUntil("the landing") { viewModel.state.value is LandingState.Success }

        val state = viewModel.state.value as LandingState.Success
        assertEquals(listOf("b1", "b2"), state.subscriptionBrands.map { it.brand.id })
        // These counts follow the seed: b1 has only sub1, while b2 has sub2 and sub4, giving
        // totals of 1 and 2 in the same order as the brand ids.
        assertEquals(listOf(1, 2), state.subscriptionBrands.map { it.totalPlans })
        // Nothing is bought in this test, so the landing has no subscriptions of the customer's
        // own to show.
        assertTrue(state.mySubscriptionItems.isEmpty())
        viewModel.onBrandClicked(state.subscriptionBrands.first())
        idleUntil("the brand's event") { events.isNotEmpty() }
        // single() also fails if more than one event arrived, so the click must emit exactly one
        // NavigateToAvailablePlans carrying the clicked brand's id.
        assertEquals(NavigationEvent.NavigateToAvailablePlans("b1"), events.single())
    }

    @Test
    fun `a brand's plans are listed, choosing one enables checkout, and a signed-out customer is sent back to sign in`() {
        val viewModel = GlobalContext.get().get<AvailablePlansViewModel>()
        val events = mutableListOf<AvailablePlansEvent>()
        viewModel.viewModelScope.launch { viewModel.collectEvents { events += it } }
        // The brand id has to be set before getAvailablePlans, because the fetch uses it to pick
        // b2's plans.
        viewModel.setBrandId("b2")
        viewModel.getAvailablePlans()
        idleUntil("the plans") { viewModel.state.value is BrandPlansState.Success }

        val plans = viewModel.state.value as BrandPlansState.Success
        assertEquals(listOf("sub2", "sub4"), plans.items.map { it.id })
        // Proceeding stays disabled until a plan has been chosen.
        assertFalse(plans.isProceedButtonEnabled)
        // items[1] is sub4. The check below, [false, true], shows that selecting it marks only
        // that plan.
        viewModel.onPlanClicked(plans.items[1])
        idleUntil("the choice") { (viewModel.state.value as BrandPlansState.Success).isProceedButtonEnabled }
        assertEquals(listOf(false, true), (viewModel.state.value as BrandPlansState.Success).items.map { it.isSelected })
        viewModel.onProceedToCheckoutClicked()
        idleUntil("the proceed event") { events.isNotEmpty() }
        // No one signs in during this test, so proceeding to checkout emits exactly one event,
        // Dismiss.
        assertEquals(AvailablePlansEvent.Dismiss, events.single())
    }

    /**
     * Native graphics mode lays text out with real widths. The overlap and one-below-another
     * checks in this test depend on that.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real text widths
    fun `each subscription screen of the graph opens on the main screen`() {
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // My plans' saved-amount sheet: its parts one below another, and How I saved, tapped as shown, opens the history
        host.navController.navigate(R.id.subscriptionSavedBottomSheet, bundleOf("totalSaved" to "3.000", "totalRedeemedCups" to 2))
        fun sheet() = host.childFragmentManager.fragments.lastOrNull()?.view?.takeIf { it.findViewById<View>(R.id.howISavedButton).isShown }
        idleUntil("the saved sheet") { sheet() != null }
        assertOneBelowAnother(sheet()!!, R.id.handleImageView, R.id.subscriptoinSavedImageView, R.id.titleTextView, R.id.descriptionTextView, R.id.howISavedButton)
        assertNoTextsOverlap(sheet()!!)
        tapShown(sheet()!!.findViewById(R.id.howISavedButton))
        idleUntil("the history") { host.childFragmentManager.fragments.lastOrNull() is SubscriptionHistoryFragment }
        // The loop ends on the search screen, which the steps after it rely on. Every destination
        // gets the same brandId argument, b1.
        for ((destination, screen) in listOf(R.id.subscriptionHistoryFragment to SubscriptionHistoryFragment::class.java,
            R.id.buyPlanNavigation to AvailablePlansFragment::class.java, R.id.subscriptionLandingFragment to SubscriptionLandingFragment::class.java,
            R.id.subscriptionSearchFragment to SubscriptionSearchFragment::class.java)) {
            host.navController.navigate(destination, bundleOf("brandId" to "b1"))
            // The trailing == true turns a missing fragment (null) into false, so the wait goes on
            // until a fragment of the expected class is on top and resumed.
            idleUntil(screen.simpleName) { host.childFragmentManager.fragments.lastOrNull()?.let { screen.isInstance(it) && it.isResumed } == true }
            // Only the history screen gets a layout check here, made against the whole decor view.
            if (screen == SubscriptionHistoryFragment::class.java) assertOneBelowAnother(activity.window.decorView, R.id.subscriptionHistoryToolbar, R.id.totalSavingTextView, R.id.countryInfoTextView, R.id.errorTitleTextView, R.id.previousPlanTextView, R.id.subscriptionHistoryRecyclerView)
        }
        // the search lists the country's brands before anything is typed; the one picked opens its plans from the landing
        fun found() = activity.findViewById<RecyclerView>(R.id.subscriptionSearchRecyclerView)
        // Two rows for b1 and b2, with the second row bound, show that the list has finished its
        // first layout before any measuring.
        idleUntil("the search's brands") { found()?.adapter?.itemCount == 2 && found().findViewHolderForAdapterPosition(1) != null }
        // the toolbar on top, then the field (its hint says what it takes), the title and the list; a search with no match says so
        val search = host.childFragmentManager.fragments.last().requireView()
        assertOneBelowAnother(search, R.id.subscriptionSearchToolbar, R.id.searchEditText, R.id.subscriptionSearchTitleTextView, R.id.subscriptionSearchRecyclerView)
        assertEquals(activity.getString(R.string.subscription_landing_search_hint), search.findViewById<EditText>(R.id.searchEditText).hint.toString())
        val field = search.findViewById<EditText>(R.id.searchEditText)
        // getLocationInWindow fills x then y, so element 1 is the field's top in window
        // coordinates.
        fun top() = IntArray(2).also(field::getLocationInWindow)[1]
        val top = top()
        // The field's height and the tops of the title and list are captured before typing, so any
        // shift caused by the Clear button or a wrapped hint shows up as a difference.
        fun heightAndTops() = listOf(field.height) + listOf(R.id.subscriptionSearchTitleTextView, R.id.subscriptionSearchRecyclerView).map { IntArray(2).also(search.findViewById<View>(it)::getLocationInWindow)[1] }
        val heightAndTops = heightAndTops()
        field.setText("Bean")
        // Waiting for !isLayoutRequested makes sure the measurements below come after the layout
        // triggered by the typed text.
        idleUntil("Bean Street, Clear beside the field") { found().adapter?.itemCount == 1 && search.findViewById<View>(R.id.searchClearImageView).isShown && !search.isLayoutRequested }
        assertEquals(heightAndTops, heightAndTops()) // one line: the hint, narrowed beside Clear, wrapped to two and pushed the title and list 21 px down
        // "zzz" matches no brand, so the list gives way to the empty title and message.
        field.setText("zzz")
        idleUntil("no match") { search.findViewById<View>(R.id.emptyTitleTextView).isShown }
        assertEquals(top, top()) // Clear, shown, stood above the field and pushed it 40 px down
        assertOneBelowAnother(search, R.id.subscriptionSearchToolbar, R.id.searchEditText, R.id.emptyTitleTextView, R.id.emptyMessageTextView)
        assertEquals(listOf(R.string.search_empty_title, R.string.store_search_no_data_error).map(activity::getString),
            listOf(R.id.emptyTitleTextView, R.id.emptyMessageTextView).map { search.findViewById<TextView>(it).text.toString() })
        assertNoTextsOverlap(search)
        // tapWord finds the shown text equal to the Clear label and taps it. Afterwards the field
        // must be empty, Clear hidden, and the field's top unchanged.
        tapWord(search, activity.getString(R.string.clear))
        idleUntil("the field cleared") { field.text.isEmpty() && !search.findViewById<View>(R.id.searchClearImageView).isShown }
        assertEquals(top, top())
        // single() fails unless the toolbar holds exactly one ImageButton, the back button.
        tapShown(views(search.findViewById(R.id.subscriptionSearchToolbar)).single { it is ImageButton }) // back, above the results
        idleUntil("the landing") { (host.childFragmentManager.fragments.lastOrNull() as? SubscriptionLandingFragment)?.isResumed == true }
        host.navController.navigate(R.id.subscriptionSearchFragment)
        // The brands are awaited again because navigating to the search creates a fresh list that
        // has to load and lay out.
        idleUntil("the search's brands again") { found()?.adapter?.itemCount == 2 && found().findViewHolderForAdapterPosition(1) != null }
        // Position 1 is b2 here, as the brandId check that follows confirms.
        found().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil("b2's plans") { (host.childFragmentManager.fragments.lastOrNull() as? AvailablePlansFragment)?.arguments?.getString("brandId") == "b2" }
        // a plan's What's included, tapped as shown, opens its items: handle, title and list one below another
        fun plan() = activity.findViewById<RecyclerView?>(R.id.availablePlansRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
        idleUntil("b2's first plan") { plan() != null }
        tapShown(plan()!!.findViewById(R.id.whatsIncludedTextView))
        idleUntil("what's included") { host.childFragmentManager.fragments.lastOrNull() is MenuItemBottomSheetDialogFragment }
        // This check runs against the bottom sheet's own view, not the activity, because the sheet
        // is a separate dialog fragment.
        assertOneBelowAnother(host.childFragmentManager.fragments.last().requireView(), R.id.handleImageView, R.id.titleTextView, R.id.subscriptionMenuItemRecyclerView)
    }

    @Test
    fun `a plan whose usage can't be loaded shows an error`() {
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The backend has no plan with id "x", so loading its usage fails and the screen shows the
        // default error in a snackbar.
        host.navController.navigate(R.id.subscriptionUsageFragment, bundleOf("subscriptionId" to "x")) // a plan the backend doesn't know
        // The snackbar text view only exists once a snackbar is shown, so the safe calls keep the
        // poll from throwing before then.
        idleUntil("the error") { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == activity.getString(R.string.common_error_default) }
    }

    @Test
    fun `a landing that can't be loaded shows an error`() {
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The selected country is cleared after setup but before navigating, so the landing's load
        // runs with no country and fails with the default error.
        GlobalContext.get().get<CountryManager>().selectedCountry = null // no country chosen: no plans to load
        host.navController.navigate(R.id.subscriptionLandingFragment)
        idleUntil("the error") { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == activity.getString(R.string.common_error_default) }
    }

    /**
     * fold throws IllegalStateException with the failure's text on the error side and returns the
     * value on the success side, so a test stops at the first failed step.
     */
    private fun <T> CofeResult<*, T>.data(): T = fold({ error("failed: $it") }, { it })

    private fun placeOrder(order: PlaceOrderUseCase.SubscriptionOrderPlace) = runBlocking {
        // The order use case is resolved by its qualifier and run blocking. It returns the
        // CofeResult itself, so callers can check isSuccess or unwrap it with data().
        GlobalContext.get().get<PlaceOrderUseCase>(named(checkoutOrderUseCaseKey)).run(order)
    }

    private fun history(): List<String> {
        val history = GlobalContext.get().get<HistoryViewModel>()
        // The view model is resolved fresh and polled until it stops loading, so the ids returned
        // reflect what the backend held after the order.
        idleUntil("the history") { !history.state.value.isLoading }
        return history.state.value.subscriptionHistory.mySubscriptions.map { it.id }
    }

    @Test
    fun `a plan the wallet covers is bought with wallet credit and is listed in the history`() {
        signInWithOtp("+96550000001")
        val checkout = runBlocking {
            GlobalContext.get().get<SubscriptionCheckoutUseCase>(named(checkoutUseCaseKey))
                .run(SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice(id = "sub4", useCredit = true))
        }
        // The seed gives customer 1 6 KD of wallet credit, which is what the checkout invoice
        // reports, within a tolerance of 0.001.
        assertEquals(6.0, checkout.data().walletCredit, 0.001)
        assertTrue(checkout.data().isCreditVisible)

        // sub4 costs 5 KD and the credit is 6 KD, so credit covers it: the order is paid at once,
        // with no payment URL, and shows in the history.
        val order = placeOrder(PlaceOrderUseCase.SubscriptionOrderPlace(id = "sub4", useCredits = true, isAutoRenewal = true)).data()
        assertTrue(order.paid)
        assertFalse(order.hasPaymentUrl())
        assertTrue("sub4" in history())
    }

    @Test
    fun `a plan the wallet does not cover needs a payment method, and one paid through a provider stays unpaid`() {
        signInWithOtp("+96550000001")
        // sub2 costs 7 KD, more than the 6 KD credit, so an order with credit alone and no payment
        // method fails.
        assertFalse(placeOrder(PlaceOrderUseCase.SubscriptionOrderPlace(id = "sub2", useCredits = true)).isSuccess)

        // With a payment scheme added, the order succeeds but comes back unpaid with a payment
        // URL. Since it is never paid, it stays out of the history.
        val order = placeOrder(PlaceOrderUseCase.SubscriptionOrderPlace(id = "sub2", useCredits = true, paymentMethodScheme = PaymentScheme.KNET)).data()
        assertFalse(order.paid)
        assertTrue(order.hasPaymentUrl())
        assertFalse("sub2" in history())
    }

    /**
     * Reads the backend's subscriptionOrders and keeps the one whose customerId is "2"; single()
     * fails if there is none or more than one.
     */
    private fun mine() = standInState("subscriptionOrders").asJsonArray.map { it.asJsonObject }.single { it["customerId"].asString == "2" }

    @Test
    fun `her plan shows on the landing's second tab, an order of an item it covers uses a cup listed in its usage, and she cancels its renewal`() {
        // the seed's customer 2 (10 KD of wallet credit) buys plan sub4 (5 cups, one an order) and orders an Iced Latte (m4) that it covers
        signInWithOtp("+96550000002")
        assertTrue(placeOrder(PlaceOrderUseCase.SubscriptionOrderPlace(id = "sub4", useCredits = true, isAutoRenewal = true)).data().paid)
        placeCashOrder("l2", "m4")
        // The cash order of m4 is covered by the plan, so it leaves exactly one usage entry that
        // uses one cup.
        assertEquals(1, mine()["usages"].asJsonArray.single().asJsonObject["cups"].asInt)

        val main = tapOnAccountTab(R.id.subscriptionLayout)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // page(type) returns the brands list of the landing's pager page with that planType, or
        // null until the landing is the primary fragment and the page's view exists.
        fun page(type: Int) = (host.childFragmentManager.primaryNavigationFragment as? SubscriptionLandingFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<SubscriptionLandingPagerFragment>()?.firstOrNull { it.planType == type }?.view?.findViewById<RecyclerView>(R.id.brandsRecyclerView)
        idleUntil("the brands page") { page(0)?.findViewHolderForAdapterPosition(0) != null }
        assertOneBelowAnother(main.window.decorView, R.id.subscriptionLandingToolbar, R.id.plansTabLayout, R.id.plansPager)
        val brand = page(0)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertOneBelowAnother(brand, R.id.logoImageView, R.id.titleTextView, R.id.subtitleTextView, R.id.descriptionTextView)
        assertNoTextsOverlap(brand)
        val search = (page(0)!!.parent as View).findViewById<View>(R.id.searchButtonTextView) // under the brands, inside the page
        // getGlobalVisibleRect returns true with the full height only when the search button is
        // not clipped anywhere.
        assertTrue(Rect().let { search.getGlobalVisibleRect(it) && it.height() == search.height })
        tapShown(main.findViewById<TabLayout>(R.id.plansTabLayout).getTabAt(1)!!.view)
        idleUntil("her plans page") { page(1)?.findViewHolderForAdapterPosition(0) != null }
        // The empty title sits inside the hidden emptyLayout, so it is not shown even though the
        // view exists.
        assertFalse((page(1)!!.parent as View).findViewById<View>(R.id.emptyTitleTextView).isShown) // it goes with the hidden emptyLayout
        page(1)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A non-empty renewal date means the plan's detail has loaded.
        idleUntil("the plan's renewal date") { main.findViewById<TextView>(R.id.autoRenewalDateValueTextView)?.text?.isNotEmpty() == true }
        tapShown(main.findViewById(R.id.remainingCupsTextView)) // scrolled to: the plan's page in the detail's pager has a height

        tapShown(main.findViewById(R.id.subscriptionUsageTextView))
        idleUntil("the usage") { main.findViewById<RecyclerView>(R.id.subscriptionUsageTransactionRecyclerView)?.adapter?.itemCount == 2 }
        // The plan has 5 cups and the cash order used 1, so 4 remain.
        assertTrue(main.findViewById<TextView>(R.id.subscriptionUsageCupsTextView).text.contains("4"))
        // Going back from the usage screen should return to the plan's detail, where the cancel
        // button shows.
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil("the plan's detail") { main.findViewById<View>(R.id.cancelAutoRenewalButton)?.isShown == true }
        tapShown(main.findViewById(R.id.cancelAutoRenewalButton))
        idleUntil("the cancel screen") { main.findViewById<View>(R.id.autoRenewalButton)?.isShown == true }
        main.findViewById<View>(R.id.autoRenewalButton).performClick()
        // The test polls the backend's order for customer 2 until autoRenewal is false, which
        // proves the tap reached the backend.
        idleUntil("the cancelled renewal") { !mine()["autoRenewal"].asBoolean }
    }
}

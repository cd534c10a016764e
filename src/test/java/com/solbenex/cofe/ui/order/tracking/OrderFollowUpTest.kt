/*
 * Drives placed orders end to end: each test places a cash order through placeCashOrder, then
 * follows it through the tracking view model or screen, the rating view model and detail screen,
 * the branch menu, or the orders list and detail screens. Screens are reached by building
 * CofeActivity and navigating its NavHostFragment. Every wait goes through idleUntil, which polls
 * either view state or the backend's order records read through standInState. Tests that set the
 * order clock with setOrderStepSeconds restore 60 in a finally block, and Koin is stopped after
 * each test.
 */
package com.solbenex.cofe.ui.order.tracking

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.delivery.model.SelectedDelivery
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.RewardTierPerkTypeEnum
import app.rating.Rating
import app.rating.RatingLevel
import app.rewards.AvailableRedeemRewards
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.order.detail.OrderDetailFragment
import com.solbenex.cofe.ui.order.orders.OrderItemType
import com.solbenex.cofe.ui.order.ordersCard
import com.solbenex.cofe.ui.order.ordersScreen
import com.solbenex.cofe.ui.menu.presentation.BranchMenuViewModel
import com.solbenex.cofe.ui.rating.OrderRatingViewModel
import com.solbenex.cofe.ui.rating.RatingEffect
import com.solbenex.cofe.ui.rating.detail.OrderRatingDetailFragment
import com.solbenex.ui.features.checkout.placeorder.earnPoints
import com.solbenex.ui.features.checkout.placeorder.placeCashOrder
import com.solbenex.ui.features.checkout.placeorder.setOrderStepSeconds
import com.telvinia.store.views
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// After an order is placed (through checkout, as PlaceOrderTest does): its tracking, rating and reorder,
// through the app's Koin (BaseApplication) and the stand-in backend, as the seed's customer 1 in Kuwait
// (the main screen's map tab places its markers through MapsStandIn, as in StartRun).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class OrderFollowUpTest {

    /**
     * Runs before every test, so each test begins in the state inKuwait sets up rather than
     * building that state itself.
     */
    @Before
    fun signedInInKuwait() {
        inKuwait()
    }

    /**
     * Without this, Koin's global context would still hold this test's graph when the next test's
     * application starts Koin again.
     */
    @After
    fun tearDown() { stopKoin() }

    /**
     * Reaches the tracking screen by navigating straight to its destination with the order id, not
     * through the orders list.
     */
    @Test
    fun `the tracking screen opens on a placed order with its brand and status, and no invoice title without its value`() {
        // placeCashOrder returns the new order's id, and that id is the one argument the tracking
        // destination is given.
        val id = placeCashOrder()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()

        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            .navigate(R.id.orderTrackingFragment, bundleOf("orderId" to id))
        // The brand text fills in only after the order loads, so a non-empty brand marks the
        // screen as ready. The nullable lookup covers the moment before the fragment's view
        // exists.
        idleUntil("the tracking screen") { main.findViewById<TextView?>(R.id.brandTextView)?.text?.isNotEmpty() == true }

        // Morning Roast is brand b1's name, as RewardsTabTest also lists it.
        assertEquals("Morning Roast", main.findViewById<TextView>(R.id.brandTextView).text.toString())
        assertTrue(main.findViewById<TextView>(R.id.orderStatusTv).text.isNotEmpty())
        // These are the invoice title views, and none of them may be shown for this cash order.
        val titles = listOf(R.id.subtotalTv, R.id.serviceFeeTv, R.id.totalTv, R.id.amountDueTv, R.id.amountPaidTv, R.id.giftCardAppliedTv, R.id.coffeeCreditsAppliedTv)
        // Each shown title is mapped to its resource entry name, so a failure names the views,
        // e.g. [subtotalTv], instead of giving a bare false.
        assertEquals(emptyList<String>(), titles.filter { main.findViewById<View>(it).isShown }.map(main.resources::getResourceEntryName))
    }

    @Test
    fun `a placed order is tracked with its code and its items with the chosen option and note`() {
        // The assertions below expect option o2 to appear in the description as Large, and the
        // note to end the item's note.
        val id = placeCashOrder(option = "o2", note = "extra hot")
        // The view model is taken straight from Koin with no screen, so only its state is checked.
        val tracking = GlobalContext.get().get<OrderTrackingViewModel>()

        tracking.observeOrder(id)
        // The wait needs both the matching id and isLoading false, so state from before or during
        // the load is never read.
        idleUntil("the tracking") { tracking.uiState.value.orderTracking.order.id == id && !tracking.uiState.value.isLoading }

        val state = tracking.uiState.value
        // orderIdText is passed as the message, so a failure prints what the screen would show.
        assertTrue(state.orderIdText, state.orderIdText.contains(state.orderTracking.order.shortCode))
        // single() also fails if the order holds more or fewer than one product to be paid.
        val item = state.productsToBePaid.single()
        // endsWith rather than equals, so the item's note may carry text before the user's own.
        assertTrue(item.note, item.note.endsWith("extra hot"))
        assertTrue(item.description, item.description.contains("Large"))
    }

    @Test
    fun `a delivery order on the free delivery perk is tracked with its service fee redeemed`() {
        earnPoints("l1", "m2", 12) // 21.0, 210 points: the Black tier, whose perks include free delivery
        val freeDelivery = AvailableRedeemRewards(RewardTierPerkTypeEnum.FREE_DELIVERY, "Free delivery", 1.0, 1.0, 1) // as the redeem screen's Add leaves it
        // try/finally puts the clock back to 60 even if placing or tracking fails.
        try {
            // Item m2 with option o2, delivered to address a1 and carrying the free delivery perk;
            // the perk is what should mark the service fee as redeemed below.
            val id = placeCashOrder(itemId = "m2", option = "o2", delivery = SelectedDelivery(OrderFulfillmentTypeEnum.DELIVERY, carId = null, addressId = "a1"), perks = listOf(freeDelivery))
            val tracking = GlobalContext.get().get<OrderTrackingViewModel>()

            tracking.observeOrder(id)
            idleUntil("the tracking") { tracking.uiState.value.orderTracking.order.id == id && !tracking.uiState.value.isLoading }

            assertTrue(tracking.uiState.value.isServiceFeeRedeemed)
        } finally { setOrderStepSeconds(60) } // earnPoints left the order clock at once, so the first order's points count
    }

    @Test
    fun `a pickup order's tracking offers I'm here, whose tap saves the arrival, and a delivery order's offers none`() {
        val pickup = placeCashOrder()
        val main = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // track navigates to one order's tracking and returns its arrival button. The fragment is
        // matched on its orderId argument, so that on the second call the wait does not pass on
        // the first order's screen.
        fun track(id: String): View {
            host.navController.navigate(R.id.orderTrackingFragment, bundleOf("orderId" to id))
            fun screen() = (host.childFragmentManager.primaryNavigationFragment as? OrderTrackingFragment)?.takeIf { it.arguments?.getString("orderId") == id }?.view
            idleUntil("the tracking of $id") { screen()?.findViewById<TextView>(R.id.brandTextView)?.text?.isNotEmpty() == true }
            // The !! holds because the wait just above has already found the screen.
            return screen()!!.findViewById(R.id.iHaveArrivedButton)
        }
        // Reads the order's arrivingTime.arrived flag from the backend's records, so the tap is
        // judged by what was saved. single also fails on a missing or repeated id.
        fun arrived(id: String) = standInState("orders").asJsonArray.single { it.asJsonObject["id"].asString == id }.asJsonObject["arrivingTime"].asJsonObject["arrived"].asBoolean

        val here = track(pickup)
        // The cast to TextView is needed to read its text. A pickup order's button shows the
        // order_tracking_arrived string.
        assertEquals(main.getString(R.string.order_tracking_arrived), (here as TextView).text.toString())
        tapShown(here)
        idleUntil("the arrival") { arrived(pickup) }

        val delivery = placeCashOrder(itemId = "m2", option = "o2", delivery = SelectedDelivery(OrderFulfillmentTypeEnum.DELIVERY, carId = null, addressId = "a1"))
        // The delivery order gets the same helper; its button is in the layout but must not be
        // shown.
        assertFalse(track(delivery).isShown)
    }

    @Test
    fun `a low star rating of a completed order asks for details, which are saved`() {
        val id = placeCashOrder()
        setOrderStepSeconds(0) // the order is at once completed, and can be rated
        // rate runs inside try so the clock returns to 60 even when one of its assertions fails.
        try { rate(id) } finally { setOrderStepSeconds(60) }
    }

    /**
     * Walks the low-rating path: first the star sheet's view model, then the details screen, and
     * last the rating saved in the backend's records.
     */
    private fun rate(id: String) {
        val stars = GlobalContext.get().get<OrderRatingViewModel>()
        val closed = mutableListOf<RatingEffect>()
        // Effects are collected into closed, in the view model's own scope, before any rating call
        // is made.
        stars.viewModelScope.launch { stars.collectEvents { closed += it } }
        stars.setRating(Rating(orderId = id))
        // Two stars, for which the effect expected below requires details.
        stars.onStarRatingChanged(2f)
        stars.onOrderRatingClick()
        idleUntil("the star rating") { closed.isNotEmpty() }
        // The whole list is compared, so exactly one effect, for this order, must have arrived.
        assertEquals(listOf<RatingEffect>(RatingEffect.CloseBottomSheet(isDetailRequired = true, orderId = id)), closed)

        // the sheet then opens the details screen, whose answers and Submit are tapped as a user does (scrolled to)
        val host = Robolectric.buildActivity(CofeActivity::class.java).setup().get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Opens the details screen as the closed sheet would, with the same order id.
        host.navController.navigate(R.id.action_global_orderRatingDetailFragment, bundleOf("orderId" to id))
        fun screen() = (host.childFragmentManager.primaryNavigationFragment as? OrderRatingDetailFragment)?.view
        // Waits for the first question's row to be laid out, not just for the screen, because the
        // checks below read that row.
        idleUntil("the questions") { screen()?.findViewById<RecyclerView>(R.id.questionsRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        val questions = screen()!!.findViewById<RecyclerView>(R.id.questionsRecyclerView)
        assertOneBelowAnother(questions.findViewHolderForAdapterPosition(0)!!.itemView, R.id.titleTextView, R.id.answersRecyclerView)
        // Of all the chips in the first question's row, taps the one labelled with
        // RatingLevel.Poor's name.
        tapShown(views(questions.findViewHolderForAdapterPosition(0)!!.itemView).filterIsInstance<Chip>().first { it.text == RatingLevel.Poor.name })
        // Only Poor may be checked afterwards, so the answers behave as a single choice.
        idleUntil("the chosen answer checked") { views(questions.findViewHolderForAdapterPosition(0)!!.itemView).filterIsInstance<Chip>().filter { it.isChecked }.map { it.text } == listOf(RatingLevel.Poor.name) }
        assertEquals(host.getString(R.string.rating_note), screen()!!.findViewById<TextInputLayout>(R.id.noteTextInputLayout).hint)
        tapShown(screen()!!.findViewById(R.id.submitButton))
        // waits on the stand-in, not on the screen: home's own rating prompt for another order may open over this one
        fun saved() = standInState("orders").asJsonArray.single { it.asJsonObject["id"].asString == id }.asJsonObject["rating"].asJsonObject
        // The presence of details in the saved rating shows that Submit reached the backend.
        idleUntil("the saved details") { saved().has("details") }
        // One saved detail, for the single answer given.
        assertEquals(1, saved()["details"].asJsonArray.size())
    }

    @Test
    fun `reordering a past order from the branch menu puts its items back in the cart`() {
        // Item m2 is the product expected back in the cart.
        val id = placeCashOrder(itemId = "m2")
        val menu = GlobalContext.get().get<BranchMenuViewModel>()

        // load is given branch l1 and the placed order's id, then refresh is called. The test
        // expects these two calls to put the order's items back in the cart.
        menu.load("l1", id)
        menu.refresh()
        idleUntil("the reordered cart") { !GlobalContext.get().get<CartManager>().isEmpty() }

        // Product ids are compared as a list, so the cart must hold exactly one item, m2.
        assertEquals(listOf("m2"), GlobalContext.get().get<CartManager>().getItems().map { it.productId })
    }

    @Test
    fun `a placed order's card, tapped on the orders screen, opens its tracking, whose brand, items, status, directions (Cancel or Open, then navigation in Maps) and arrival info are reached by scrolling`() {
        placeCashOrder()
        val host = ordersScreen()
        // ordersCard(0, OrderItemType.CofeOrder) picks the first card of that type on the orders
        // screen.
        val card = host.ordersCard(0, OrderItemType.CofeOrder)
        assertNoTextsOverlap(card)
        tapShown(card)
        fun screen() = (host.childFragmentManager.primaryNavigationFragment as? OrderTrackingFragment)?.view
        idleUntil("the tracking") { screen()?.findViewById<TextView>(R.id.brandTextView)?.text?.isNotEmpty() == true }

        val tracking = screen()!!
        // Checks the vertical order from the toolbar down to the chosen arrival option.
        assertOneBelowAnother(tracking, R.id.orderTrackingToolbar, R.id.brandTextView, R.id.placeOrderProductsRv, R.id.orderStatusTv, R.id.selectedArrivingOptionTV)
        assertNoTextsOverlap(tracking)
        listOf(R.id.brandTextView, R.id.placeOrderProductsRv, R.id.orderStatusTv).forEach { tapShown(tracking.findViewById(it)) }
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity") // Maps installed, taking navigation
        // Registers the Maps activity for ACTION_VIEW in the default category with the
        // google.navigation scheme, so an implicit navigation intent resolves to it.
        shadowOf(tracking.context.packageManager).run { addActivityIfNotPresent(maps); addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation") }) }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // as on a device: an intent that no app takes fails
        tapWord(tracking, "Directions")
        // Finds the root of the first shown dialog that holds a visible openTv, or null while none
        // is up.
        fun directions() = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.openTv)?.takeIf(View::isShown)?.rootView }
        idleUntil("the directions' question") { directions() != null }
        // The cancel and open strings are compared in the same order as the cancelTv and openTv
        // views.
        assertEquals(listOf(R.string.cancel, R.string.open).map(tracking.context::getString), listOf(R.id.cancelTv, R.id.openTv).map { directions()!!.findViewById<TextView>(it).text.toString() })
        tapShown(directions()!!.findViewById(R.id.openTv))
        // The intent started from the activity must target the Maps package with the navigation
        // scheme.
        val navigation = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(listOf("com.google.android.apps.maps", "google.navigation"), listOf(navigation.`package`, navigation.data!!.scheme))
        tapShown(tracking.findViewById(R.id.selectedArrivingOptionTV))
        // Any dialog shown after the tap counts as the arrival info.
        idleUntil("the arrival info") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun `the tracking's directions, asked as the phone turns, are asked again and Open still navigates to the branch in Maps`() {
        placeCashOrder()
        val host = ordersScreen()
        tapShown(host.ordersCard(0, OrderItemType.CofeOrder))
        fun screen() = (host.childFragmentManager.primaryNavigationFragment as? OrderTrackingFragment)?.view
        idleUntil("the tracking") { screen()?.findViewById<TextView>(R.id.brandTextView)?.text?.isNotEmpty() == true }
        tapWord(screen()!!, "Directions")
        fun directions() = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.openTv)?.takeIf(View::isShown)?.rootView }
        idleUntil("the directions' question") { directions() != null }
        host.requireActivity().recreate() // the phone turned
        // The same lookup must find the dialog again after recreate.
        idleUntil("the question after turning") { directions() != null }
        tapShown(directions()!!.findViewById(R.id.openTv))
        // The started intent is read from the application, because recreate has replaced the
        // activity that showed the dialog.
        assertEquals("google.navigation:q=29.3339,48.076", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun `a completed delivery order's card, tapped on the orders screen, opens its detail, whose number, items, whole address and branch are reached by scrolling`() {
        // the seed's address a1 saved with its block and street, as the address form saves them (the seed's has none)
        val address = """{"id":"a1","friendlyName":"Home","type":"HOME","countryCode":"KW","neighborhoodId":"n1","latitude":29.3339,"longitude":48.076,
            "city":"Hawalli","street":"Salem Al Mubarak St","isDefault":true,"extraFields":[{"id":"block","value":"12"},{"id":"street","value":"Salem Al Mubarak St"}]}"""
        // A GraphQL request whose query calls customerSaveAddress, with the address passed as a
        // variable; ${'$'} writes a literal dollar sign inside the raw string.
        val save = """{"query":"mutation Save(${'$'}address: CustomerAddressInput!) { customerSaveAddress(address: ${'$'}address) { __typename } }","variables":{"address":$address}}"""
        // Posts straight to the configured GraphQL URL through the app's named OkHttp client,
        // outside any screen. The response body serves as the assertion's message, and use closes
        // the response.
        GlobalContext.get().get<OkHttpClient>(named(networkOkHttpName)).newCall(Request.Builder().url(GlobalContext.get().get<EnvironmentConfig>().graphqlUrl)
            .post(save.toRequestBody("application/json".toMediaType())).build()).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
        placeCashOrder(itemId = "m2", option = "o2", delivery = SelectedDelivery(OrderFulfillmentTypeEnum.DELIVERY, carId = null, addressId = "a1"))
        setOrderStepSeconds(0) // the order is at once completed: a past order opens its detail
        try {
            val host = ordersScreen()
            tapShown(host.ordersCard(0, OrderItemType.CofeOrder))
            fun screen() = (host.childFragmentManager.primaryNavigationFragment as? OrderDetailFragment)?.view
            // A filled vendorNameTextView marks the detail screen as loaded.
            idleUntil("the detail") { screen()?.findViewById<TextView>(R.id.vendorNameTextView)?.text?.isNotEmpty() == true }

            val detail = screen()!!
            // Checks the vertical order: toolbar, order id, items, vendor name.
            assertOneBelowAnother(detail, R.id.orderDetailToolbar, R.id.orderIdTv, R.id.orderItemsRecyclerView, R.id.vendorNameTextView)
            listOf(R.id.orderIdTv, R.id.orderItemsRecyclerView, R.id.deliveryDescriptionTextView, R.id.vendorNameTextView).forEach { tapShown(detail.findViewById(it)) }
            assertNoTextsOverlap(detail)
            // The expected text is the block value, then the street from extraFields, joined by a
            // comma; the address's city does not appear in it.
            assertEquals("12, Salem Al Mubarak St", detail.findViewById<TextView>(R.id.deliveryDescriptionTextView).text.toString())
        } finally { setOrderStepSeconds(60) }
    }
}

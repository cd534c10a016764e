/*
 * Exercises the fulfilment choice activity. Each test first puts the app in Kuwait with a customer
 * and either a loaded branch or a filled cart, builds FulfillmentActivity, waits for its list to
 * hold three options and then picks one. Options are located by their FulfillmentItem type in the
 * adapter's items, not by position, because their order is never asserted. The proceed button's
 * enabled state and text show whether a choice can go on. The next activity is read from
 * Robolectric's shadow, which records started intents instead of launching them; peek calls leave
 * an intent queued, and next calls take it off.
 */
package com.solbenex.cofe.ui.fulfillment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fulfillment.FulfillmentItem
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.cofe.ui.menu.presentation.BranchMenuViewModel
import com.solbenex.ui.features.buy.FulfillmentActivity
import com.solbenex.ui.features.buy.FulfillmentAdapter
import com.solbenex.ui.features.checkout.placeorder.PlaceOrderActivity
import com.solbenex.ui.features.checkout.placeorder.addToCart
import com.solbenex.ui.features.checkout.placeorder.inKuwait
import com.solbenex.cofe.ui.address.AddressAdapter
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import android.app.Activity
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.ui.features.userprofile.addCar
import com.solbenex.ui.features.userprofile.cars.list.CarListActivity
import com.solbenex.ui.shared.bottomsheet.cars.UserCarsBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.solbenex.cofe.ui.auth.assertOneBelowAnother

// The fulfilment choice that the branch menu opens (the graph's fulfillmentActity), through the app's
// Koin (BaseApplication) and the stand-in backend (seed: Kuwait's branch l1 offers pickup, delivery
// and car; brand b1's delivery minimum is 2.0; customer 1's home a1 is by the branch), with an empty cart unless a test fills it.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class FulfillmentChoiceTest {

    @After
    fun tearDown() { stopKoin() }

    /** The option row at [position], scrolled into sight as a user scrolls the list (it ends above Proceed). */
    private fun RecyclerView.row(position: Int): View {
        // scrollToPosition only schedules the scroll, and a view holder exists only after the next
        // layout pass, so the wait polls for it before the view is returned.
        scrollToPosition(position)
        idleUntil("option row $position") { findViewHolderForAdapterPosition(position) != null }
        // Non-null because the wait above has just seen it.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun `delivery under the brand's minimum stays disabled, pickup goes on to checkout`() {
        // The country, sign-in and branch come first. The branch is loaded through
        // BranchMenuViewModel and copied into OrderingSession, so the activity finds branch l1's
        // fields there when it is built.
        selectKuwait()
        signInWithOtp("+96550000001")
        val menu = GlobalContext.get().get<BranchMenuViewModel>()
        menu.load("l1", "")
        // load sets the branch and refresh fetches it. The wait polls the state until a
        // description is present and loading has ended.
        menu.refresh()
        idleUntil("the branch") { menu.viewState.value.hasBranchDescription() && !menu.viewState.value.isLoading }
        GlobalContext.get().get<OrderingSession>().setBranchFields(menu.viewState.value.branchMenu)
        val addresses = GlobalContext.get().get<AddressManager>()
        // Saved addresses arrive asynchronously after sign-in, so the selection waits for the
        // first customer-location address to appear.
        idleUntil("the saved addresses") { addresses.addresses.any { it is Address.CustomerLocationAddress } }
        addresses.selectByUser(addresses.addresses.first { it is Address.CustomerLocationAddress }) // home, by the branch

        val activity = Robolectric.buildActivity(FulfillmentActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.chooseDeliveryRv)
        // Three rows are expected: pickup, delivery and car, the options the seed's branch offers.
        idleUntil("the options") { rows.adapter!!.itemCount == 3 }
        assertOneBelowAnother(activity.window.decorView, R.id.titleToolbar, R.id.chooseDeliveryRv, R.id.checkoutProceedTv)
        // Each row is scrolled into sight before its title is read. The titles are later compared
        // as a set, since the options' order is not checked.
        val titles = (0 until 3).map { rows.row(it).findViewById<TextView>(R.id.titleTextView).text.toString() }
        (0 until 3).forEach { assertOneBelowAnother(rows.row(it), R.id.selectorRadioButton, R.id.titleTextView, R.id.costTextView) } // the title read last
        assertEquals(listOf(R.string.home_fulfillment_pickup, R.string.home_fulfillment_delivery, R.string.home_fulfillment_car).map(activity::getString).toSet(), titles.toSet())
        val proceed = activity.findViewById<TextView>(R.id.checkoutProceedTv)
        // Finds the first item of the given class in the adapter, then scrolls its row into sight
        // and clicks it.
        fun choose(kind: Class<out FulfillmentItem>) {
            val items = (rows.adapter as FulfillmentAdapter).items
            rows.row(items.indexOfFirst { kind.isInstance(it) }).performClick()
        }

        choose(FulfillmentItem.DeliveryItem::class.java)
        // The cart is empty, so delivery is under brand b1's minimum of 2.0 and the button text
        // changes from the plain proceed label to a notice. The check below only requires the
        // notice to mention 2 and the button to be disabled.
        idleUntil("the minimum notice") { proceed.text != activity.getString(R.string.fulfillment_proceed_button) }
        assertFalse(proceed.isEnabled)
        assertTrue(proceed.text.toString(), proceed.text.contains("2"))
        choose(FulfillmentItem.PickupItem::class.java)
        // Pickup enables the button with the same empty cart.
        idleUntil("pickup enabled") { proceed.isEnabled }
        proceed.performClick()
        // peek leaves the intent queued, so nextStartedActivity below can still take it.
        idleUntil("checkout") { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, next.component?.className)
        // The choice travels as a string under selected.delivery in the extra.arguments bundle.
        // The test only checks that the string mentions PICKUP.
        assertTrue(next.getBundleExtra("extra.arguments")!!.getString("selected.delivery")!!.contains("PICKUP"))
    }

    @Test
    fun `delivery from the current location asks for an address, and the saved home chosen in the address sheet goes on to checkout`() {
        inKuwait()
        // Two of m2 make 3.5, above the 2.0 minimum, so only the address can keep delivery
        // disabled in this test.
        addToCart("l1", "m2", quantity = 2) // 3.5, over the minimum
        val activity = Robolectric.buildActivity(FulfillmentActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.chooseDeliveryRv)
        idleUntil("the options") { rows.adapter!!.itemCount == 3 }
        val proceed = activity.findViewById<TextView>(R.id.checkoutProceedTv)
        val position = (rows.adapter as FulfillmentAdapter).items.indexOfFirst { it is FulfillmentItem.DeliveryItem }
        fun row() = rows.row(position)

        row().performClick()
        // Right after delivery is chosen, the row's first text shows the current location's area
        // rather than a saved address.
        idleUntil("the delivery row's address") { row().findViewById<TextView>(R.id.text1).text == "Kuwait City" }
        assertFalse(proceed.isEnabled) // the current location is no deliverable address
        tapShown(row().findViewById(R.id.btnDifferentAddress))
        // The address sheet is a fragment found by its tag. Its view stays null until the fragment
        // has been created.
        idleUntil("the address sheet") { activity.supportFragmentManager.findFragmentByTag("AddressBottomSheetDialogFragment")?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag("AddressBottomSheetDialogFragment")!!.requireView().findViewById<RecyclerView>(R.id.addressesRecyclerView)
        // The sheet's adapter fills once addresses load; a1 is the seed's saved home.
        idleUntil("the saved addresses") { (list.adapter as AddressAdapter).addresses.any { it.id == "a1" } }
        val home = (list.adapter as AddressAdapter).addresses.indexOfFirst { it.id == "a1" }
        // Tapping the home's row selects it as the delivery address.
        list.findViewHolderForAdapterPosition(home)!!.itemView.performClick()
        idleUntil("delivery enabled") { proceed.isEnabled }
        // The row now shows the saved address's name in place of the area.
        assertEquals("Home", row().findViewById<TextView>(R.id.text1).text)
        proceed.performClick()
        idleUntil("checkout") { shadowOf(activity).peekNextStartedActivity() != null }

        val delivery = shadowOf(activity).nextStartedActivity.getBundleExtra("extra.arguments")!!.getString("selected.delivery")!!
        // The string must name DELIVERY and the quoted id a1, which shows the chosen home is
        // passed to checkout, not the current location.
        assertTrue(delivery, delivery.contains("DELIVERY") && delivery.contains("\"a1\""))
    }

    @Test
    fun `with no car, car opens the cars list, and the two cars added there are offered when car is chosen again`() {
        inKuwait()
        addToCart("l1", "m2")
        val activity = Robolectric.buildActivity(FulfillmentActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.chooseDeliveryRv)
        idleUntil("the options") { rows.adapter!!.itemCount == 3 }
        // Looks up the car row's position afresh on each call instead of keeping one from before.
        fun chooseCar() = tapShown(rows.row((rows.adapter as FulfillmentAdapter).items.indexOfFirst { it is FulfillmentItem.CarItem }))

        chooseCar()
        // With no saved car, choosing car starts the cars list for a result instead of showing a
        // sheet.
        idleUntil("the cars list") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(activity).nextStartedActivityForResult
        // Compared as a pair, so one assertion checks both the started class and the request code.
        assertEquals(CarListActivity::class.java.name to FulfillmentActivity.REQUEST_CODE_CAR, opened.intent.component?.className to opened.requestCode)
        // The cars list is built from the very intent the fulfilment screen sent, as if launched
        // by it.
        val cars = Robolectric.buildActivity(CarListActivity::class.java, opened.intent).setup().get()
        addCar(cars, "Patrol", "12345")
        // standInState reads the backend's customers. The first customer's cars array reaching one
        // confirms the car is saved before the next one is added.
        idleUntil("the first car") { standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("cars").size() == 1 }
        // Two children means the new car's row plus the add-car row, which must be laid out again
        // before a second car can be added.
        idleUntil("the first car listed") { cars.findViewById<RecyclerView>(R.id.carListRv).childCount == 2 } // its add-car row laid out anew
        addCar(cars, "Sunny", "67890")
        idleUntil("the second car") { standInState("customers").asJsonArray[0].asJsonObject.getAsJsonArray("cars").size() == 2 }
        // Back leaves the cars list. The fulfilment screen is then handed a cancelled result for
        // the same intent, which is delivered here by hand.
        cars.onBackPressedDispatcher.onBackPressed()
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        // The customer now has cars, so choosing car should open the cars sheet instead of the
        // list.
        chooseCar()
        idleUntil("the cars sheet") { activity.supportFragmentManager.findFragmentByTag("UserCarsBottomSheet")?.view != null }

        val offered = (activity.supportFragmentManager.findFragmentByTag("UserCarsBottomSheet") as UserCarsBottomSheet).requireView().findViewById<RecyclerView>(R.id.carsRv)
        // Waiting for position 1 makes sure both cars have view holders before their texts are
        // read.
        idleUntil("the offered cars") { offered.findViewHolderForAdapterPosition(1) != null }
        val details = (0..1).map { offered.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.carDetails).text.toString() }
        // The first row must hold the first plate added and the second row the later one.
        assertTrue(details.toString(), details[0].contains("12345") && details[1].contains("67890"))
        // Picking a car, here the second, is what enables proceed.
        tapShown(offered.findViewHolderForAdapterPosition(1)!!.itemView)
        val proceed = activity.findViewById<TextView>(R.id.checkoutProceedTv)
        idleUntil("car enabled") { proceed.isEnabled }
    }
}

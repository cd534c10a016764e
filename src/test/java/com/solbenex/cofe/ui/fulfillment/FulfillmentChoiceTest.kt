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

// The fulfilment choice that the branch menu opens (the graph's fulfillmentActity), through the app's
// Koin (BaseApplication) and the stand-in backend (seed: Kuwait's branch l1 offers pickup, delivery
// and car; brand b1's delivery minimum is 2.0; customer 1's home a1 is by the branch), with an empty cart unless a test fills it.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class FulfillmentChoiceTest {

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `delivery under the brand's minimum stays disabled, pickup goes on to checkout`() {
        selectKuwait()
        signInWithOtp("+96550000001")
        val menu = GlobalContext.get().get<BranchMenuViewModel>()
        menu.load("l1", "")
        menu.refresh()
        idleUntil("the branch") { menu.viewState.value.hasBranchDescription() && !menu.viewState.value.isLoading }
        GlobalContext.get().get<OrderingSession>().setBranchFields(menu.viewState.value.branchMenu)
        val addresses = GlobalContext.get().get<AddressManager>()
        idleUntil("the saved addresses") { addresses.addresses.any { it is Address.CustomerLocationAddress } }
        addresses.selectByUser(addresses.addresses.first { it is Address.CustomerLocationAddress }) // home, by the branch

        val activity = Robolectric.buildActivity(FulfillmentActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.chooseDeliveryRv)
        idleUntil("the options") { rows.adapter!!.itemCount == 3 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text.toString() }
        assertEquals(listOf(R.string.home_fulfillment_pickup, R.string.home_fulfillment_delivery, R.string.home_fulfillment_car).map(activity::getString).toSet(), titles.toSet())
        val proceed = activity.findViewById<TextView>(R.id.checkoutProceedTv)
        fun choose(kind: Class<out FulfillmentItem>) {
            val items = (rows.adapter as FulfillmentAdapter).items
            rows.findViewHolderForAdapterPosition(items.indexOfFirst { kind.isInstance(it) })!!.itemView.performClick()
        }

        choose(FulfillmentItem.DeliveryItem::class.java)
        idleUntil("the minimum notice") { proceed.text != activity.getString(R.string.fulfillment_proceed_button) }
        assertFalse(proceed.isEnabled)
        assertTrue(proceed.text.toString(), proceed.text.contains("2"))
        choose(FulfillmentItem.PickupItem::class.java)
        idleUntil("pickup enabled") { proceed.isEnabled }
        proceed.performClick()
        idleUntil("checkout") { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, next.component?.className)
        assertTrue(next.getBundleExtra("extra.arguments")!!.getString("selected.delivery")!!.contains("PICKUP"))
    }

    @Test
    fun `delivery from the current location asks for an address, and the saved home chosen in the address sheet goes on to checkout`() {
        inKuwait()
        addToCart("l1", "m2", quantity = 2) // 3.5, over the minimum
        val activity = Robolectric.buildActivity(FulfillmentActivity::class.java).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.chooseDeliveryRv)
        idleUntil("the options") { rows.adapter!!.itemCount == 3 }
        val proceed = activity.findViewById<TextView>(R.id.checkoutProceedTv)
        val position = (rows.adapter as FulfillmentAdapter).items.indexOfFirst { it is FulfillmentItem.DeliveryItem }
        fun row() = rows.findViewHolderForAdapterPosition(position)!!.itemView

        row().performClick()
        idleUntil("the delivery row's address") { row().findViewById<TextView>(R.id.text1).text == "Kuwait City" }
        assertFalse(proceed.isEnabled) // the current location is no deliverable address
        row().findViewById<View>(R.id.btnDifferentAddress).performClick()
        idleUntil("the address sheet") { activity.supportFragmentManager.findFragmentByTag("AddressBottomSheetDialogFragment")?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag("AddressBottomSheetDialogFragment")!!.requireView().findViewById<RecyclerView>(R.id.addressesRecyclerView)
        idleUntil("the saved addresses") { (list.adapter as AddressAdapter).addresses.any { it.id == "a1" } }
        val home = (list.adapter as AddressAdapter).addresses.indexOfFirst { it.id == "a1" }
        list.findViewHolderForAdapterPosition(home)!!.itemView.performClick()
        idleUntil("delivery enabled") { proceed.isEnabled }
        assertEquals("Home", row().findViewById<TextView>(R.id.text1).text)
        proceed.performClick()
        idleUntil("checkout") { shadowOf(activity).peekNextStartedActivity() != null }

        val delivery = shadowOf(activity).nextStartedActivity.getBundleExtra("extra.arguments")!!.getString("selected.delivery")!!
        assertTrue(delivery, delivery.contains("DELIVERY") && delivery.contains("\"a1\""))
    }
}

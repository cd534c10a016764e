/*
 * Opens each of eleven store destinations in turn through the main screen's navigation controller
 * and checks that each ends up resumed. A cart and an order made first through Koin use cases
 * supply the ids that checkout, shipments and order detail need. A final deep link checks that the
 * web screen loads its URL.
 */
package com.telvinia.store

import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.solbenex.R
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storecheckout.domain.PlaceOrderInput
import com.telvinia.store.ui.storecheckout.domain.PlaceOrderUseCase
import com.telvinia.store.ui.storecheckout.model.OrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each screen of store_nav_graph opens in the main screen's store tab (CofeActivity), signed in as the seed's customer 1 in Kuwait. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class StoreScreensTest {

    /**
     * A getter, so each access reads the current Koin context rather than one stopped by an
     * earlier test's teardown.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun signedInInKuwait() = storeSignedInInKuwait()

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `each store screen opens on its destination`() {
        // fold turns a failure into an AssertionError carrying it, and a success into the new
        // cart's id, which is the cartId that checkout needs.
        val cartId = runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp1", productAttributeId = null, quantity = 1)) }
            .fold({ throw AssertionError("add to cart: $it") }, { it.id })
        // The order placed on that cart gives the order id that shipments and order detail open.
        val orderId = runBlocking { koin.get<PlaceOrderUseCase>()(PlaceOrderInput("Hawalli", OrderRequest(cartId, "CASH", false, notes = null, sourceId = null, cvv = null, tabbyPaymentId = null))) }
            .fold({ throw AssertionError("place order: $it") }, { it.id })
        runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp2", productAttributeId = null, quantity = 1)) }
        // setup() takes the activity through create, start and resume, so its nav host already
        // exists for the lookup below.
        val activity = Robolectric.buildActivity(CofeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Enters the store tab's graph first, so the destinations below are reached from inside
        // it.
        host.navController.navigate(R.id.navigation_store)
        val screens = listOf(
            R.id.fragment_store_home to null,
            R.id.storeSearchFragment to null,
            R.id.productListFragment to bundleOf("moduleType" to "Brand", "selectedId" to "sf1", "title" to "Highland Roasters"),
            R.id.fragmentStoreProductDetail to bundleOf("productId" to "sp1"),
            R.id.storeOffersFragment to bundleOf("offerId" to "All"),
            R.id.storeOfferFilterAndSortFragment to null,
            R.id.storeWishlistFragment to null,
            R.id.storeCartFragment to null,
            R.id.storeCheckoutFragment to bundleOf("cartId" to cartId, "countryCode" to "KW"),
            R.id.shipmentsFragment to bundleOf("orderId" to orderId),
            R.id.storeOrderDetailFragment to bundleOf("orderId" to orderId, "source" to "OrderHistory"),
        )
        for ((destination, args) in screens) {
            host.navController.navigate(destination, args)
            val name = activity.resources.getResourceEntryName(destination)
            // The expected fragment class is a fragment destination's, else a dialog
            // destination's; any other kind of destination fails the cast.
            val type = host.navController.currentDestination.let { (it as? FragmentNavigator.Destination)?.className ?: (it as DialogFragmentNavigator.Destination).className }
            // Waits, running the main looper, until the top child fragment is of that class and
            // has a view; await fails after about 20 s.
            val screen: Fragment = await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it.javaClass.name == type && it.view != null } }
            // The destination's entry name is the message, so a failure names the screen.
            assertEquals(name, Lifecycle.State.RESUMED, screen.lifecycle.currentState)
        }
        val page = "https://ecom-prod-orders.store.example/v1/pay/s1" // a store web link (cart's, checkout's, order's) loads its page
        // The page URL is encoded so its slashes and colon stay inside the url query parameter.
        host.navController.navigate(Uri.parse("cofe://store/web?title=Pay&url=${Uri.encode(page)}"))
        // Passes when Robolectric's shadow of the top fragment's web view records the page as its
        // last loaded URL.
        assertEquals(page, await { host.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } })
    }
}

package com.telvinia.store

import android.content.Intent
import com.solbenex.MapsStandIn
import com.solbenex.R
import com.solbenex.StartRun
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.notification.DeeplinkUriResolver
import com.solbenex.cofe.ui.auth.pullToRefresh
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvinia.store.ui.home.StoreHomeFragment
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.offers.StoreOffersViewModel
import com.telvinia.store.ui.productlist.ProductListFragment
import com.telvinia.store.ui.productlist.ProductListState
import com.telvinia.store.ui.storeproductdetail.ProductDetailFragment
import com.telvinia.store.ui.productlist.ProductListViewModel
import com.telvinia.store.ui.storeproductdetail.ProductDetailViewModel
import geo.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store's product list, product detail and offers jobs, through the app's Koin graph and the stand-in's store REST. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class StoreProductsTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun online() = storeOnline()

    @After
    fun tearDown() { stopKoin() }

    @Test
    fun `a brand's product list comes from the store REST`() {
        val viewModel = koin.get<ProductListViewModel>()

        viewModel.loadData(SectionModule.Brand, "sf1", "Highland Roasters")

        val state = await { viewModel.productEventsFlow.replayCache.lastOrNull()?.takeIf { it !is ProductListState.LoadingState } }
        val products = (state as ProductListState.Success).productsState.products
        assertTrue(products.isNotEmpty())
        assertTrue(products.all { it.brandName == "Highland Roasters" })
    }

    @Test
    fun `a product's detail comes from the store REST`() {
        koin.get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Home", GeoPoint(29.3759, 47.9774), null, "KW", "Kuwait City"))
        val viewModel = koin.get<ProductDetailViewModel>()

        viewModel.getProductDetail("sp1")

        val state = await { viewModel.state.value.takeIf { it.product.id.isNotEmpty() || it.hasError } }
        assertEquals("Ethiopia Yirgacheffe 250g", state.product.name)
        assertEquals(true, state.product.availableForOrder)
    }

    @Test
    fun `the offers screen shows the quick offers and the offer products`() {
        val viewModel = koin.get<StoreOffersViewModel>()

        viewModel.setSelectedQuickOffer(null)

        val state = await { viewModel.uiState.value.takeIf { !it.isLoading && (it.hasProducts() || it.hasErrorMessage()) } }
        assertEquals("All", state.quickOffers.first().id)
        assertTrue(state.quickOffers.size > 1)
        assertTrue(state.hasProducts())
    }

    private fun ProductListFragment.productNames() = texts(view).filter { it in listOf("Burr grinder", "Pour-over kettle") }

    @Test
    fun `a brand of the store home lists its products, which a sort option orders by price`() {
        val host = storeTab().host
        host.awaitScreen(StoreHomeFragment::class.java, "Top brands").tapItem(R.id.brandCarouselRecyclerView, 1)

        val list = host.awaitScreen(ProductListFragment::class.java, "Burr grinder")
        assertEquals(listOf("Burr grinder", "Pour-over kettle"), list.productNames())
        list.requireView().findViewById<android.view.View>(R.id.sortButton).performClick()
        await { host.childFragmentManager.fragments.lastOrNull()?.takeIf { it !== list && it.view != null } }.tapItem(R.id.sort_recyclerview, 2)

        await { list.productNames().takeIf { it == listOf("Pour-over kettle", "Burr grinder") } }
    }

    @Test
    fun `a banner of the store home opens its list under the banner's title`() {
        val host = storeTab().host
        host.awaitScreen(StoreHomeFragment::class.java, "Offers").requireView().findViewById<android.view.View>(R.id.cardView).performClick()

        host.awaitScreen(ProductListFragment::class.java, "Colombia Huila 250g").requireView().let { assertTrue("Beans of the month" in texts(it)) }
    }

    @Test
    fun `a product push opens the product on the store tab`() {
        val main = storeTab()
        main.host.awaitScreen(StoreHomeFragment::class.java, "Best sellers")
        val push = DeeplinkUriResolver.resolveData(mapOf("category" to "MARKETPLACE_PRODUCT_DETAIL", "storeProductId" to "sp2"))

        main.newIntent(Intent(main.get(), CofeActivity::class.java).setData(push))

        main.host.awaitScreen(ProductDetailFragment::class.java, "Colombia Huila 250g")
    }

    @Test
    fun `pulling the store home to refresh reloads it and opens no product`() {
        val host = storeTab().host
        val home = host.awaitScreen(StoreHomeFragment::class.java, "Best sellers")
        val swipe = home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        pullToRefresh(swipe)

        await { swipe.takeIf { !it.isRefreshing && "Best sellers" in texts(home.view) } }
        Thread.sleep(500)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_store_home, host.navController.currentDestination?.id)
    }
}

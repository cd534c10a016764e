package com.telvinia.store

import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.offers.StoreOffersViewModel
import com.telvinia.store.ui.productlist.ProductListState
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

/** The store's product list, product detail and offers jobs, through the app's Koin graph and the stand-in's store REST. */
@RunWith(RobolectricTestRunner::class)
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
}

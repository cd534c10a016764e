package com.telvinia.store

import app.invoice.InvoiceItemType
import app.store.search.StoreSearchState
import com.solbenex.StartRun
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storecheckout.PromoState
import com.telvinia.store.ui.storecheckout.StoreCheckoutViewModel
import com.telvinia.store.ui.storesearch.StoreSearchViewModel
import com.telvinia.store.ui.storesearch.domain.SaveRecentSearchUseCase
import geo.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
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

/** The store's checkout and search jobs, through the app's Koin graph, the stand-in's store REST and the search Room db. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class StoreCheckoutSearchTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun online() = storeOnline()

    @After
    fun tearDown() { stopKoin() }

    private fun checkoutOfTwoBags(): StoreCheckoutViewModel {
        koin.get<AddressManager>().selectByUser(Address.CurrentLocationAddress("Home", GeoPoint(29.3759, 47.9774), null, "KW", "Kuwait City"))
        val cart = runBlocking { koin.get<AddToStoreCartUseCase>()(CartRequest(productId = "sp1", productAttributeId = null, quantity = 2)) }
        val cartId = cart.fold({ throw AssertionError("add to cart: $it") }, { it.id })
        return koin.get<StoreCheckoutViewModel>().also { it.initCart(cartId, false) }
    }

    private fun StoreCheckoutViewModel.invoiceValue(type: InvoiceItemType): Double? =
        cartState.value.invoice.items.firstOrNull { it.type == type }?.value

    @Test
    fun `checkout computes the order's invoice and a promo code's discount from the cart`() {
        val viewModel = checkoutOfTwoBags()
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.invoiceItems.launchIn(scope)

        assertEquals(9.0, await { viewModel.invoiceValue(InvoiceItemType.Subtotal)?.takeIf { it > 0 } }, 0.001)

        viewModel.addPromoCode("BEANS10")

        assertEquals(0.9, await { viewModel.invoiceValue(InvoiceItemType.Voucher) }, 0.001)
        assertEquals(8.1, viewModel.invoiceValue(InvoiceItemType.Total)!!, 0.001)
        scope.cancel()
    }

    @Test
    fun `an unknown promo code leaves the user's code with an error`() {
        val viewModel = checkoutOfTwoBags()
        await { viewModel.cartState.value.cartItems.takeIf { it.isNotEmpty() } }

        viewModel.addPromoCode("NOPE")

        val promo = await { viewModel.cartState.value.promo.takeIf { it.state is PromoState.Error } }
        assertEquals("NOPE", promo.userCode)
        assertTrue(promo.id.isEmpty())
    }

    @Test
    fun `search shows the recent searches stored in its db, a longer query replacing its prefix`() {
        runBlocking {
            koin.get<SaveRecentSearchUseCase>()("lat")
            koin.get<SaveRecentSearchUseCase>()("latte")
            koin.get<SaveRecentSearchUseCase>()("beans")
        }
        val viewModel = koin.get<StoreSearchViewModel>()

        viewModel.searchItems("")

        val state: StoreSearchState = await { viewModel.state.value.takeIf { !it.isLoading && it.recentSearches != null } }
        assertEquals(listOf("beans", "latte"), state.recentSearches!!.items.map { it.title })
    }

    @Test
    fun `a search the index answers nothing for shows the no-data message`() {
        val viewModel = koin.get<StoreSearchViewModel>()

        viewModel.searchItems("espresso")

        val state = await { viewModel.state.value.takeIf { it.hasError } }
        assertEquals(0, state.sectionsCount)
    }
}

package com.solbenex.ui.features.giftcard

import android.os.Bundle
import app.graphql2.BannerContent
import app.graphql2.GiftCardOrderCreateQuery
import app.order.TemplateFields
import com.google.gson.GsonBuilder
import com.solbenex.StartRun
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.ui.features.giftcard.browse.GiftCardBrowsePresenter
import com.solbenex.ui.features.giftcard.browse.GiftCardBrowseView
import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentPresenter
import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentView
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.CardPaymentAction
import payment.PaymentMethod
import java.lang.reflect.Proxy

// Buying a gift card: the store's templates (browse presenter), then the payment presenter with a
// provider scheme, against the stand-in backend as the seed's customer 1 in Kuwait.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class], instrumentedPackages = ["com.solbenex.application"])
class GiftCardPurchaseTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified V> recorder(): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, m, a -> calls += m.name to a.orEmpty().toList(); null } as V

    private fun args(name: String) = calls.last { it.first == name }.second

    @Before
    fun signedInInKuwait() {
        selectKuwait()
        signInWithOtp("+96550000001")
    }

    @After
    fun tearDown() { stopKoin() }

    private fun template(): TemplateFields {
        // The store follows the selected address's country: the customer picks her Kuwait address.
        val addresses = GlobalContext.get().get<AddressManager>()
        idleUntil("the customer's addresses") { addresses.addresses.any { it is Address.CustomerLocationAddress } }
        addresses.selectByUser(addresses.addresses.first { it is Address.CustomerLocationAddress })
        val browse = GlobalContext.get().get<GiftCardBrowsePresenter<GiftCardBrowseView>>()
        browse.attachView(recorder())
        browse.fetchGiftCards()
        idleUntil("the gift card store") { calls.any { it.first == "showBrands" || it.first == "showError" } }
        @Suppress("UNCHECKED_CAST")
        val sections = args("showBrands")[0] as List<BannerContent.GiftCard?>
        return sections.filterNotNull().flatMap { it.templates.orEmpty() }.first().templateFields
    }

    private fun pay(template: TemplateFields, amount: Int): GiftCardPaymentPresenter<GiftCardPaymentView> {
        val presenter = GlobalContext.get().get<GiftCardPaymentPresenter<GiftCardPaymentView>>()
        presenter.attachView(recorder())
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
        presenter.loadArguments(Bundle().apply {
            putString("gift.card.templates", gson.toJson(template))
            putString("gift.card.amount", amount.toString())
        })
        presenter.fetchPaymentMethods()
        idleUntil("the payment methods") { calls.any { it.first == "showAmountSummary" || it.first == "showMessage" } }
        presenter.openPaymentSheet()
        @Suppress("UNCHECKED_CAST")
        val provider = (args("showCartItems")[0] as List<PaymentMethod>).first { it is CardPaymentAction }
        presenter.onPaymentMethodConfirmed(provider)
        presenter.submitPayment()
        idleUntil("the order") { calls.any { it.first == "showOrderSummary" || it.first == "showOrderCreated" || it.first == "showMessage" } }
        return presenter
    }

    @Test
    fun `a gift card paid through the provider opens its payment page and is not issued yet`() {
        val template = template()

        pay(template, template.minLimit)

        val order = args("showOrderSummary")[1] as GiftCardOrderCreateQuery.GiftCardOrderCreatePayload
        assertTrue((args("showOrderSummary")[0] as String).endsWith("/gift-card/" + order.order!!.id))
        assertEquals(null, order.order!!.giftCard)
    }

    @Test
    fun `an amount above the template's limit is refused`() {
        val template = template()

        pay(template, template.maxLimit + 1)

        assertEquals(listOf("showMessage"), calls.map { it.first }.filter { it.startsWith("showOrder") || it == "showMessage" })
    }
}

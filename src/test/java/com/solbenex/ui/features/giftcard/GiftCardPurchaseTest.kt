/*
 * Drives gift card buying, redeeming and listing end to end under Robolectric, with Kuwait chosen
 * and the customer signed in before every test. The presenter tests attach java.lang.reflect.Proxy
 * views that log every view call into calls. template() asks the browse presenter for the store
 * and returns the first template's fields. pay() passes those fields and an amount to the payment
 * presenter, chooses the first card-payment method and submits. The UI tests tap through the
 * redeem, list, store and payment screens, checking texts, the top-to-bottom order of views and
 * the backend state that standInState reads. Koin is stopped after every test.
 */
package com.solbenex.ui.features.giftcard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import app.graphql2.GetGiftCardsForAppQuery
import app.graphql2.GiftCardOrderCreateQuery
import app.order.TemplateFields
import com.google.gson.GsonBuilder
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import com.solbenex.R
import com.solbenex.MapsStandIn
import com.solbenex.StartRun
import com.solbenex.cofe.ui.account.standInState
import com.solbenex.cofe.ui.account.startedFrom
import com.solbenex.cofe.ui.account.tapOnAccountTab
import com.solbenex.cofe.ui.account.texts
import com.solbenex.cofe.ui.auth.assertNoTextsOverlap
import com.solbenex.cofe.ui.auth.assertOneBelowAnother
import com.solbenex.cofe.ui.auth.idleUntil
import com.solbenex.cofe.ui.auth.tapShown
import com.solbenex.cofe.ui.auth.tapWord
import com.solbenex.cofe.ui.auth.signInWithOtp
import com.solbenex.cofe.ui.selectKuwait
import com.solbenex.ui.features.giftcard.browse.BrowseGiftCardActivity
import com.solbenex.ui.features.giftcard.browse.GiftCardBrowsePresenter
import com.solbenex.ui.features.giftcard.buy.BuyGiftCardActivity
import com.solbenex.ui.features.giftcard.browse.GiftCardBrowseView
import com.solbenex.ui.features.giftcard.browse.section.CollectionGiftCardActivity
import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentPresenter
import com.solbenex.ui.features.giftcard.payment.GiftCardPaymentView
import com.solbenex.ui.features.giftcard.payment.PaymentGiftCardActivity
import com.solbenex.ui.features.userprofile.giftcards.list.GiftCardListActivity
import com.solbenex.ui.features.userprofile.giftcards.list.detail.sent.GiftCardDetailSent
import com.solbenex.ui.features.userprofile.giftcards.redeem.RedeemGiftCardActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.CardPaymentAction
import payment.PaymentMethod
import java.lang.reflect.Proxy

// Buying a gift card: the store's templates (browse presenter), then the payment presenter with a
// provider scheme, against the stand-in backend as the seed's customer 1 in Kuwait.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartRun.ProvidersFirst::class, MapsStandIn::class], instrumentedPackages = ["com.solbenex.application", "com.google.android.gms.maps.model"])
class GiftCardPurchaseTest {

    /**
     * Holds every method called on a recorder() proxy, in call order, as its name and arguments.
     * In pay() the browse and payment views both log here, so a lookup by name also sees calls
     * from the browse step. JUnit builds a new instance for each test, so the list starts empty in
     * every test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * V must be an interface, because a Proxy can only implement interfaces. The handler logs the
     * method name and its arguments, using an empty list when there are none, and always returns
     * null. So a view method that returns a non-nullable primitive would throw when it is called.
     */
    private inline fun <reified V> recorder(): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, m, a -> calls += m.name to a.orEmpty().toList(); null } as V

    /**
     * Returns the arguments of the latest logged call with this name. It throws
     * NoSuchElementException when no such call was logged, which is how a missing showBrands,
     * showCartItems or showOrderSummary fails a test.
     */
    private fun args(name: String) = calls.last { it.first == name }.second

    /**
     * Runs before every test, so each test begins signed in as the same customer in Kuwait.
     */
    @Before
    fun signedInInKuwait() {
        selectKuwait()
        signInWithOtp("+96550000001")
    }

    /**
     * Stops the GlobalContext Koin after every test; template(), pay() and the tests all read from
     * it.
     */
    @After
    fun tearDown() { stopKoin() }

    /**
     * Returns the fields of the first template across all non-null store sections. If the store
     * answered with showError, args("showBrands") throws; if no section has a template, first()
     * throws.
     */
    private fun template(): TemplateFields {
        // The store follows the selected address's country: the customer picks her Kuwait address.
        val addresses = GlobalContext.get().get<AddressManager>()
        // Waits until at least one customer location address has loaded, then selects the first
        // one as if the user chose it.
        idleUntil("the customer's addresses") { addresses.addresses.any { it is Address.CustomerLocationAddress } }
        addresses.selectByUser(addresses.addresses.first { it is Address.CustomerLocationAddress })
        val browse = GlobalContext.get().get<GiftCardBrowsePresenter<GiftCardBrowseView>>()
        // The recorder logs into calls, where the wait below looks for the store's answer.
        browse.attachView(recorder())
        browse.fetchGiftCards()
        // Either answer ends the wait, and an error then fails at args("showBrands").
        idleUntil("the gift card store") { calls.any { it.first == "showBrands" || it.first == "showError" } }
        @Suppress("UNCHECKED_CAST")
        val sections = args("showBrands")[0] as List<GetGiftCardsForAppQuery.GiftCard?>
        // flatMap keeps the section order, and orEmpty skips a section with no templates. For
        // sections [A(t1, t2), null, B(t3)] the result is t1's templateFields.
        return sections.filterNotNull().flatMap { it.templates.orEmpty() }.first().templateFields
    }

    /**
     * Calls the payment presenter in a fixed order: arguments, payment methods, the methods sheet,
     * the chosen method, then submit. It waits for an order outcome and returns the presenter,
     * whose view calls are in calls.
     */
    private fun pay(template: TemplateFields, amount: Int): GiftCardPaymentPresenter<GiftCardPaymentView> {
        val presenter = GlobalContext.get().get<GiftCardPaymentPresenter<GiftCardPaymentView>>()
        presenter.attachView(recorder())
        // The template goes into the bundle as JSON under gift.card.templates, with its DateTime
        // fields written by DateTimeTypeAdapter. The amount goes in as a string under
        // gift.card.amount.
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()
        presenter.loadArguments(Bundle().apply {
            putString("gift.card.templates", gson.toJson(template))
            putString("gift.card.amount", amount.toString())
        })
        presenter.fetchPaymentMethods()
        // Either a summary or a message ends the wait for the methods.
        idleUntil("the payment methods") { calls.any { it.first == "showAmountSummary" || it.first == "showMessage" } }
        presenter.openPaymentSheet()
        @Suppress("UNCHECKED_CAST")
        val provider = (args("showCartItems")[0] as List<PaymentMethod>).first { it is CardPaymentAction }
        presenter.onPaymentMethodConfirmed(provider)
        presenter.submitPayment()
        // Any of three outcomes ends the wait; each test then checks which one was logged.
        idleUntil("the order") { calls.any { it.first == "showOrderSummary" || it.first == "showOrderCreated" || it.first == "showMessage" } }
        return presenter
    }

    @Test
    fun `a gift card paid through the provider opens its payment page and is not issued yet`() {
        val template = template()

        // The template's own minimum, so the amount is inside its limits.
        pay(template, template.minLimit)

        // showOrderSummary's second argument is the created order payload. Its first argument is a
        // string that must end with /gift-card/ followed by the order id.
        val order = args("showOrderSummary")[1] as GiftCardOrderCreateQuery.GiftCardOrderCreatePayload
        assertTrue((args("showOrderSummary")[0] as String).endsWith("/gift-card/" + order.order!!.id))
        // The order has no gift card yet; the test name ties this to the provider's page not
        // having been paid.
        assertEquals(null, order.order!!.giftCard)
    }

    @Test
    fun `an amount above the template's limit is refused`() {
        val template = template()

        // The smallest amount above the limit: with a maxLimit of 100, the bundle carries "101".
        pay(template, template.maxLimit + 1)

        // Keeps only the logged names that start with showOrder or equal showMessage. Exactly one
        // showMessage must remain, so neither showOrderSummary nor showOrderCreated was called.
        assertEquals(listOf("showMessage"), calls.map { it.first }.filter { it.startsWith("showOrder") || it == "showMessage" })
    }

    /**
     * The only gift card with this code in the backend's giftCards state; single throws when none
     * or several match.
     */
    private fun gc(code: String) = standInState("giftCards").asJsonArray.map { it.asJsonObject }.single { it["code"].asString == code }

    /**
     * Searches depth first, children in index order, and returns the first view of the given type,
     * including the view itself; returns null when there is none.
     */
    private fun <T : View> first(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * The item view at adapter position 0. It is null when the list is missing or its first holder
     * is not laid out yet, so it works both as a wait condition and as a getter.
     */
    private fun row(list: RecyclerView?) = list?.findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun `a scanned wrong code is refused, a typed right one is redeemed, and the list shows it beside the card she sent`() {
        val main = tapOnAccountTab(R.id.redeem)
        // Waits for the code field, types the code and clicks Apply directly. The scanned code
        // below is applied with tapShown instead.
        fun redeem(code: String) {
            idleUntil("the code field") { main.findViewById<EditText>(R.id.codeEditText)?.isShown == true }
            main.findViewById<EditText>(R.id.codeEditText).setText(code)
            main.findViewById<View>(R.id.applyButton).performClick()
        }
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA) // the camera allowed before
        idleUntil("the scan icon") { main.findViewById<View>(R.id.scanImageView)?.isShown == true }
        // Tapping the Scan word starts the scanner for a result. The wait below is for that start,
        // not for any screen to show.
        tapWord(main.findViewById(android.R.id.content), "Scan")
        idleUntil("the scanner") { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Reading the started intent takes it off the queue; it must target the barcode library's
        // CaptureActivity.
        val scanner = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scanner.component?.className)
        // The scanner's answer comes back as an OK result with the code under Intents.Scan.RESULT.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "GIFT-KW-9"))
        // The scanned code must be in the field and Apply must be enabled before Apply is tapped.
        idleUntil("the scanned code, Apply enabled") { main.findViewById<EditText>(R.id.codeEditText).text.toString() == "GIFT-KW-9" && main.findViewById<View>(R.id.applyButton).isEnabled }
        tapShown(main.findViewById(R.id.applyButton))
        // The input's hint stays the gift_card_code label after Apply.
        assertEquals(main.getString(R.string.gift_card_code), main.findViewById<TextInputLayout>(R.id.codeInputLayout).hint.toString())
        // The refusal is read from the snackbar text, found by Material's snackbar_text id.
        idleUntil("the refusal") { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.isNotEmpty() == true }
        redeem("GIFT-KW-1")
        idleUntil("the redeemed card") { main.findViewById<TextView>(R.id.amountTextView)?.isShown == true }
        // The backend now records receiverId "1" for GIFT-KW-1, the signed-in customer.
        assertEquals("1", gc("GIFT-KW-1")["receiverId"].asString)

        // From the redeemed card, primaryButton brings back the code field, and Back then returns
        // to the account tab.
        main.findViewById<View>(R.id.primaryButton).performClick()
        idleUntil("the code field") { main.findViewById<View>(R.id.codeEditText)?.isShown == true }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil("the account tab") { main.findViewById<View>(R.id.giftCards)?.isShown == true }
        tapShown(main.findViewById(R.id.giftCards))
        val list = startedFrom(main, GiftCardListActivity::class.java)
        // The received list's first row must exist before the layout order is checked.
        idleUntil("the received card") { row(list.findViewById(R.id.receivedRv)) != null }
        assertOneBelowAnother(list.window.decorView, R.id.toolbarContainer, R.id.giftCardsBuyTv, R.id.tabs, R.id.viewpager)
        val received = row(list.findViewById(R.id.receivedRv))!!
        tapShown(received)
        // The tap turns the card over. The wait ends once the code shows and rotationY is back at
        // 0.
        idleUntil("the card's back, turned over") { received.findViewById<View>(R.id.codeTv).isShown && received.rotationY == 0f }
        assertEquals("GIFT-KW-1", received.findViewById<TextView>(R.id.codeTv).text.toString())
        assertOneBelowAnother(received, R.id.brandNameTv, R.id.codeTv, R.id.initialAmountTv, R.id.availableAmountEt, R.id.senderNameEt)
        assertNoTextsOverlap(received)
        // Tab 1 holds the sent cards.
        tapShown(list.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        // the pager scrolls to the tab's page as frames are drawn; the host draws none, so its scroll is computed here
        idleUntil("the sent card in sight") { list.findViewById<View>(R.id.viewpager).computeScroll(); row(list.findViewById(R.id.sentRv))?.let { IntArray(2).also(it::getLocationInWindow)[0] } == 0 }
        // The sent row counts as in view once its left edge is at window x 0.
        val sentRow = row(list.findViewById(R.id.sentRv))!!
        assertOneBelowAnother(sentRow, R.id.amountValueTv, R.id.dateTv, R.id.giftCardImageIv, R.id.nameTv, R.id.statusValueTv)
        assertNoTextsOverlap(sentRow)
        tapShown(sentRow)
        val sent = startedFrom(list, GiftCardDetailSent::class.java)
        // The sent card's detail must show the code the backend holds for GIFT-KW-2, which gc
        // reads from the backend's state.
        assertEquals(gc("GIFT-KW-2")["code"].asString, sent.findViewById<TextView>(R.id.codeTv).text.toString())
    }

    @Test
    fun `the gift card list, turned, still lists the card she sent, which opens its detail`() {
        val list = startedFrom(tapOnAccountTab(R.id.giftCards), GiftCardListActivity::class.java)
        // The sent row is loaded before the turn, so the pages are saved with their data.
        idleUntil("the sent card") { row(list.findViewById(R.id.sentRv)) != null }
        list.recreate() // the phone turned: the screen and its pages come back from their saved state
        // Returns the resumed GiftCardListActivity that is not the old instance. It is null until
        // the new one resumes, and also null if more than one matches.
        fun turned() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<GiftCardListActivity>().singleOrNull { it !== list }
        idleUntil("the list turned") { turned() != null }
        val again = turned()!!
        tapShown(again.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        // The same in-view check as in the redeem test, run on the recreated screen.
        idleUntil("the sent card in sight") { again.findViewById<View>(R.id.viewpager).computeScroll(); row(again.findViewById(R.id.sentRv))?.let { IntArray(2).also(it::getLocationInWindow)[0] } == 0 }
        tapShown(row(again.findViewById(R.id.sentRv))!!)
        val sent = startedFrom(again, GiftCardDetailSent::class.java)
        assertEquals(gc("GIFT-KW-2")["code"].asString, sent.findViewById<TextView>(R.id.codeTv).text.toString())
    }

    @Test
    fun `the gift card payment, turned with its methods sheet open, comes back, and its payment row opens the methods to pick one`() {
        val template = template()
        // Builds the same bundle that pay() gives the presenter: the template as JSON and the
        // minimum amount as a string.
        val args = Bundle().apply { putString("gift.card.templates", GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create().toJson(template)); putString("gift.card.amount", "${template.minLimit}") }
        // The payment screen is started directly, with the bundle under extra.arguments, instead
        // of from the store.
        val pay = Robolectric.buildActivity(PaymentGiftCardActivity::class.java, Intent().putExtra("extra.arguments", args)).setup().get()
        // Returns the methods list in the fragment tagged PaymentMethodsBottomSheet, or null while
        // that fragment or its view is absent.
        fun sheet(on: PaymentGiftCardActivity) = on.supportFragmentManager.findFragmentByTag("PaymentMethodsBottomSheet")?.view?.findViewById<RecyclerView>(R.id.paymentMethodsRv)
        idleUntil("the payment row") { pay.findViewById<View>(R.id.paymentLayout).isShown }
        tapShown(pay.findViewById(R.id.paymentLayout))
        // The sheet counts as open once its first method row is laid out.
        idleUntil("the methods sheet") { sheet(pay)?.findViewHolderForAdapterPosition(0) != null }
        pay.recreate() // the phone turned
        // Returns the resumed PaymentGiftCardActivity other than the old instance, or null until
        // it has resumed.
        fun turned() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<PaymentGiftCardActivity>().singleOrNull { it !== pay }
        idleUntil("the payment turned") { turned()?.findViewById<View>(R.id.paymentLayout)?.isShown == true }
        // After the turn, the sheet is opened again from the new activity's payment row.
        tapShown(turned()!!.findViewById(R.id.paymentLayout))
        idleUntil("the methods sheet again") { sheet(turned()!!)?.findViewHolderForAdapterPosition(0) != null }
        tapWord(sheet(turned()!!)!!, "KNET")
        // Choosing KNET must put its name on the payment row.
        idleUntil("KNET chosen") { turned()!!.findViewById<TextView>(R.id.paymentMethodNameTv).text.toString() == "KNET" }
    }

    @Test
    fun `the gift card store lists its cards, and a card opens its purchase`() {
        val list = startedFrom(tapOnAccountTab(R.id.giftCards), GiftCardListActivity::class.java)
        idleUntil("the buy button") { list.findViewById<View>(R.id.giftCardsBuyTv)?.isShown == true }
        // The list's buy button shows the gift_card_buy_ text.
        assertEquals(list.getString(R.string.gift_card_buy_), list.findViewById<TextView>(R.id.giftCardsBuyTv).text.toString())
        tapShown(list.findViewById(R.id.giftCardsBuyTv))
        val store = startedFrom(list, BrowseGiftCardActivity::class.java)
        // Returns the first RecyclerView anywhere under browseGiftCardsContainer, found by type
        // with first().
        fun cards() = first(store.findViewById(R.id.browseGiftCardsContainer), RecyclerView::class.java)
        idleUntil("the store's cards") { cards()?.findViewHolderForAdapterPosition(0) != null }
        assertOneBelowAnother(store.window.decorView, R.id.toolbar, R.id.browseGiftCardsContainer)
        assertEquals(store.getString(R.string.gift_cards_redeem), store.findViewById<TextView>(R.id.redeemTv).text.toString())
        tapShown(store.findViewById(R.id.redeemTv))
        // Redeem opens RedeemGiftCardActivity. The store stays open underneath, so its views are
        // checked next.
        startedFrom(store, RedeemGiftCardActivity::class.java)
        // The store's cards list is still laid out with a width.
        assertTrue(cards()!!.width > 0)
        val brands = store.findViewById<RecyclerView>(R.id.brandsRv)
        idleUntil("the brands") { brands.findViewHolderForAdapterPosition(0) != null }
        // The brands row and the first card's featured image must both have a height.
        assertTrue("the brands row and the featured card show", brands.height > 0 && cards()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.featuredIv).height > 0)
        tapShown(brands.findViewHolderForAdapterPosition(0)!!.itemView)
        val collection = startedFrom(store, CollectionGiftCardActivity::class.java)
        idleUntil("the brand's cards") { row(collection.findViewById(R.id.giftCardsRv)) != null }
        assertOneBelowAnother(collection.window.decorView, R.id.toolbarContainer, R.id.giftCardsRv)
        tapShown(row(collection.findViewById(R.id.giftCardsRv))!!.findViewById(R.id.giftCardImageIv))
        // After a collection card opens a purchase, the store's first card opens another purchase
        // from its vendor logo.
        startedFrom(collection, BuyGiftCardActivity::class.java)
        tapShown(cards()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.vendorLogoContainer))
        val buy = startedFrom(store, BuyGiftCardActivity::class.java)
        val words = listOf(R.string.gift_card_send_by_email, R.string.gift_card_share, R.string.gift_card_send_anonymously, R.string.continue_button, R.string.recipient)
        // The purchase screen must show all five labels somewhere in its texts.
        assertTrue(texts(buy.window.decorView).containsAll(words.map(buy::getString)))
        assertOneBelowAnother(buy.window.decorView, R.id.toolbarContainer, R.id.emailTv, R.id.shareViaCheckbox, R.id.shareViaTv, R.id.giftCardDetailsAmountIl, R.id.recipientTv, R.id.recipientEmailIl, R.id.recipientNameIl, R.id.proceedToPaymentTv)
        // Each of the four inputs shows its own hint, pair by pair in list order.
        assertEquals(listOf(R.string.amount, R.string.gift_message, R.string.edt_hint_email, R.string.recipient_name).map(buy::getString), listOf(R.id.giftCardDetailsAmountIl, R.id.giftCardDetailsMessageIl, R.id.recipientEmailIl, R.id.recipientNameIl).map { buy.findViewById<TextInputLayout>(it).hint.toString() })
        tapShown(buy.findViewById(R.id.shareViaTv)) // shared by message: no email asked
        val amount = buy.findViewById<EditText>(R.id.giftCardDetailsAmountEt).apply { setText("99999") }.text.toString() // above the maximum, which the field then shows
        // The recipient name is filled in so that proceeding is possible.
        buy.findViewById<EditText>(R.id.recipientNameEt).setText("Sara")
        tapShown(buy.findViewById(R.id.proceedToPaymentTv))
        val pay = startedFrom(buy, PaymentGiftCardActivity::class.java)
        // amount is read back from the field after setText, so the check uses whatever value the
        // field kept.
        assertTrue(pay.findViewById<TextView>(R.id.amountDueValueTv).text.contains(amount))
    }
}

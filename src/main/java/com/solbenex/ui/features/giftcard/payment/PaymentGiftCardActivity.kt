/*
 * Runs the payment step for buying a gift card, with the presenter doing the work and calling back
 * through the GiftCardPaymentView methods to update the screen. onCreate reads the arguments
 * bundle, hands it to the presenter and asks for payment methods; the presenter then fills in the
 * amount, the image, the chosen method and whether the place-order button is active. The created
 * order payload is kept in giftCardOrderCreate and saved as Gson JSON across activity recreation.
 * The web view payment returns on request code 127 and leads to the confirmation screen, while
 * adding a card through SaveCardActivity returns on REQUEST_ADD_NEW_CARD and reloads the methods.
 */
package com.solbenex.ui.features.giftcard.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import coil.load
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.core.ext.isTrue
import com.telvinia.country.CountryManager
import com.telvinia.ui.widgets.TooltipPopup as Tooltip
import com.telvinia.ui.widgets.anchorTo as anchor
import com.telvinia.ui.widgets.cofeTooltip
import com.telvinia.ui.widgets.setTooltipText as message
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.helpers.MoneyUtils
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.checkout.WebViewPaymentActivity
import com.solbenex.ui.features.giftcard.confirmation.ConfirmationGiftCardActivity
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsBottomSheet
import app.currency.CurrencyFormatter
import app.ui.binding2.DialogInfiniteProgressbarBinding
import app.ui.binding2.PaymentGiftCardBinding
import app.ui.binding2.PaymentMethodsBinding
import app.ui.binding2.TitleToolbarBinding
import app.ui.binding2.UseCreditsFirstBinding
import app.order.TemplateFields
import app.graphql2.GiftCardOrderCreateQuery
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import payment.PaymentMethod
import app.repository.UserPreferences
import store.checkout.selection.SelectedPaymentMethodUIData

class PaymentGiftCardActivity : BaseActivity(), GiftCardPaymentView {

    private val presenter: GiftCardPaymentPresenter<GiftCardPaymentView> by viewModel()

    private lateinit var binding: PaymentGiftCardBinding
    private lateinit var paymentMethodsBinding: PaymentMethodsBinding
    private lateinit var useCreditsFirstBinding: UseCreditsFirstBinding
    private lateinit var progressBinding: DialogInfiniteProgressbarBinding
    private lateinit var toolbarBinding: TitleToolbarBinding

    private val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))
    private val country: CountryManager by inject()
    private var paymentMethodsSheet: PaymentMethodsBottomSheet? = null

    private lateinit var giftCardOrderCreate: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload
    private var tooltip: Tooltip? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore the payload first, because onActivityResult for request 127 reads the lateinit
        // field, and after recreation it would otherwise throw
        // UninitializedPropertyAccessException.
        savedInstanceState?.getString(STATE_ORDER_CREATE)?.let { json ->
            giftCardOrderCreate = orderGson()
                .fromJson(json, GiftCardOrderCreateQuery.GiftCardOrderCreatePayload::class.java)
        }

        binding = PaymentGiftCardBinding.inflate(layoutInflater)
        paymentMethodsBinding = binding.paymentMethodsLayout
        useCreditsFirstBinding = binding.useCreditsFirstLayout
        progressBinding = binding.progressBar
        toolbarBinding = binding.toolbarContainer

        setContentView(binding.root)
        presenter.attachView(this)

        val titleToolbar = getString(R.string.user_profile_payment)
        initToolbar(toolbarBinding, titleToolbar)

        // Without the arguments bundle the method stops here, so no methods are fetched and no
        // click, CVV or tooltip listeners are attached.
        val extras = intent.getBundleExtra("extra.arguments") ?: return
        presenter.loadArguments(extras)
        // fetch payment methods
        presenter.fetchPaymentMethods()

        paymentMethodsBinding.paymentLayout.setOnClickListener { onAddCardClicked(it) }
        // Each keystroke clears the error shown by navigateBack and pushes the current CVV text to
        // the presenter, with a null sequence sent as an empty string.
        paymentMethodsBinding.inputCVV.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                paymentMethodsBinding.inputCVV.error = ""
                presenter.setCvv(s?.toString() ?: "")
            }
        })

        paymentMethodsBinding.inputCVV.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onCvvFocusChanged(view, hasFocus) }

        // The tooltip is built once, anchored to the info button, and only shown from
        // onInfoButtonClicked.
        tooltip = cofeTooltip {
            message(getString(R.string.payment_methods_cvv_tooltip))
            anchor(paymentMethodsBinding.infoButton)
        }
        paymentMethodsBinding.infoButton.setOnClickListener { onInfoButtonClicked(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The field is only set by showOrderSummary, showOrderCreated or a restore, and reading it
        // before then would throw, so nothing is saved until an order exists.
        if (::giftCardOrderCreate.isInitialized) {
            outState.putString(STATE_ORDER_CREATE, orderGson().toJson(giftCardOrderCreate))
        }
    }

    /**
     * Save and restore both use this configuration, so any Joda DateTime values go through
     * DateTimeTypeAdapter in both directions and the JSON round-trips.
     */
    private fun orderGson() = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
        .create()

    override fun onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a destroyed
        // view.
        presenter.detachView()
        super.onDestroy()
        tooltip?.dismiss()
    }

    override fun showEmptyState() {
        progressBinding.root.visibility = View.GONE
    }

    override fun hideEmptyState() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun showMessage(errorMessage: String) {
        // Always shows the order_not_placed string in a banner over contentLayout.
        ErrorBannerHelper.showErrorBanner(
            binding.contentLayout,
            this@PaymentGiftCardActivity,
            getString(R.string.order_not_placed)
        )
    }

    override fun showOrderSummary(
        url: String,
        giftCardOrderCreate: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload
    ) {
        this.giftCardOrderCreate = giftCardOrderCreate
        // The payload must carry a non-null order, whose id goes to the web view; request code 127
        // is the one onActivityResult turns into showOrderCreated.
        startActivityForResult(
            WebViewPaymentActivity.createIntent(
                this@PaymentGiftCardActivity,
                url,
                giftCardOrderCreate.order!!.id
            ),
            127
        )
    }

    override fun showCheckout() {
        // The sheet is closed first so it is not still showing when the user comes back from the
        // add-card screen.
        paymentMethodsSheet?.dismiss()
        val intent = Intent(this, SaveCardActivity::class.java)
        intent.putExtra("CODE_COUNTRY", country.selectedCountryCode)
        startActivityForResult(
            intent,
            REQUEST_ADD_NEW_CARD
        )

    }

    override fun showOrderCreated(giftCardOrderCreate: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload) {
        this.giftCardOrderCreate = giftCardOrderCreate
        presenter.trackGiftCardOrder(giftCardOrderCreate)

        val intent = Intent(this, ConfirmationGiftCardActivity::class.java)

        // Same Gson setup as orderGson, so the confirmation screen gets the payload in the same
        // JSON form as the saved state.
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()

        Bundle().apply {
            putString("gift.card.order.create", gson.toJson(giftCardOrderCreate))
            // The text of messageTv is sent along with the payload; showError writes into that
            // same view.
            putString("gift.card.message", binding.messageTv.text.toString())
        }.also { bundle ->
            intent.putExtra("extra.arguments", bundle)
            startActivity(intent)
        }
    }

    override fun showAmountSummary(summary: SelectedPaymentMethodUIData?, amount: Double) {
        // The method layout is shown and the progress hidden even when summary is null; only the
        // name, image and CVV fields wait for a summary.
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.VISIBLE
        showEmptyState()
        summary ?: return
        paymentMethodsBinding.paymentMethodNameTv.text = LocalizedTextHelper
            .getLocalizedNameText(this@PaymentGiftCardActivity, summary.name)
        summary.imageUrl
            ?.also { url ->
                paymentMethodsBinding.paymentMethodImageIv.load(url)
            }

        // Clearing the text fires the TextWatcher, so the presenter's CVV is reset to an empty
        // string whenever the method changes.
        paymentMethodsBinding.inputCVV.editText?.setText("")
        paymentMethodsBinding.cvvGroup.visibility = if (summary.isCvvRequired) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showCartItems(
        paymentMethodsList: List<PaymentMethod>,
        dataManager: UserPreferences,
        amount: Double
    ) {
        // A new sheet is made on every call, and the reference is kept so showCheckout can dismiss
        // it.
        paymentMethodsSheet =
            PaymentMethodsBottomSheet(paymentMethodsList, presenter)
        paymentMethodsSheet?.show(supportFragmentManager, "PaymentMethodsBottomSheet")
    }

    override fun showPaymentDetails(amount: String, currency: TemplateFields.Currency) {
        // Throws NumberFormatException if the amount string is not numeric, and decimalPlace must
        // be non-null.
        val amountDecimal = amount.toDouble()

        val decimalsToScale = currency.currencyFields.decimalPlace!!
        // The lowest denomination goes through its string form to a Double, so a value printing as
        // 5 becomes 5.0, and the rounded result is what gets formatted.
        val roundedAmount = MoneyUtils.roundToDenomination(
            amountDecimal,
            decimalsToScale,
            currency.currencyFields.lowestDenomination.toString().toDouble()
        )

        binding.amountDueValueTv.text =
            currencyFormatter.format(roundedAmount)

    }

    override fun showPaymentMethod(imageUrl: TemplateFields.ImageUrl) {
        val mediaUrl = LocalizedTextHelper
            .getLocalizedActionCaption(imageUrl, this@PaymentGiftCardActivity)
        // With an empty caption the image view is left as it was.
        if (mediaUrl.isNotEmpty()) {
            binding.giftCardIv.load(mediaUrl)
        }
    }

    override fun navigateBack() {
        paymentMethodsBinding.inputCVV.error =
            getString(R.string.payment_methods_cvv_error)
    }

    override fun navigateToConfirmation() {
        // Turns the place-order button on: the active background and a click that submits the
        // payment.
        binding.placeOrderTv.background = getDrawable(R.drawable.save_button_active)
        binding.placeOrderTv.setOnClickListener { onSaveClicked(it) }
    }

    override fun showCardForm() {
        useCreditsFirstBinding.creditsContainer.visibility = View.GONE
    }

    override fun hideCardForm() {
        // The button stays clickable but its click is swapped for a no-op, so it only looks and
        // acts disabled until navigateToConfirmation runs again.
        binding.placeOrderTv.background = getDrawable(R.drawable.save_button_inactive)
        binding.placeOrderTv.setOnClickListener { ignoreClick(it) }
    }

    override fun showPaymentResult(name: TemplateFields.Name1) {
        binding.headerTv.text = LocalizedTextHelper
            .getLocalizedActionLabel(this@PaymentGiftCardActivity, name)
    }

    private fun ignoreClick(v: View) {}

    private fun onSaveClicked(v: View) {
        presenter.submitPayment()
    }

    private fun onAddCardClicked(view: View) {
        presenter.openPaymentSheet()
    }

    private fun onCvvFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            hideKeyboard(binding.contentLayout)
        }
    }

    private fun onInfoButtonClicked(v: View) {
        // Clearing focus fires onCvvFocusChanged, which hides the keyboard before the tooltip
        // appears.
        paymentMethodsBinding.inputCVV.editText?.clearFocus()
        tooltip?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ADD_NEW_CARD -> {
                // A successful add reloads the methods, but RESULT_OK with null data does nothing.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    presenter.fetchPaymentMethods()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    val errorDescription = data?.getStringExtra("DESCRIPTION_ERROR")
                    // The safe call gives a nullable Boolean, and isTrue covers null, so a missing
                    // or empty description shows no banner.
                    if ((errorDescription?.isNotEmpty()).isTrue()) {
                        ErrorBannerHelper.showErrorBanner(
                            binding.contentLayout,
                            this@PaymentGiftCardActivity,
                            errorDescription
                        )
                    }
                }
            }
            else -> {
                // Every other request code ends up here. Only 127 with result_data_order_received
                // set goes on to confirmation, 126 does nothing, and a missing flag or missing
                // data shows the order-not-placed banner.
                if (data != null && data.getBooleanExtra("result_data_order_received", false)) {
                    when (requestCode) {
                        127 -> {
                            // Uses the payload stored by showOrderSummary, or the one restored in
                            // onCreate after recreation.
                            showOrderCreated(giftCardOrderCreate)
                        }
                        126 -> {
                        }
                    }
                } else {
                    val message = getString(R.string.order_not_placed)
                    showMessage(message)
                }
            }
        }

    }

    private companion object {
        /**
         * REQUEST_ADD_NEW_CARD is matched in onActivityResult, and STATE_ORDER_CREATE is the key
         * used in both onSaveInstanceState and onCreate.
         */
        private const val REQUEST_ADD_NEW_CARD = 100
        private const val STATE_ORDER_CREATE = "state.gift.card.order.create"
    }

    override fun showError(message: String) {
        binding.messageTv.text = message
    }

    override fun hideProgress() {
        // Hides the same payment-method layout that showProgress shows and clearPaymentForm hides.
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.GONE
    }

    override fun showProgress() {
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.VISIBLE
    }

    override fun clearPaymentForm() {
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.GONE
    }
}

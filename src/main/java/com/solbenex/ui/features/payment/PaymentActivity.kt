/*
 * Runs the credit top-up purchase screen: it decodes a TopUp tier from the launching intent,
 * settles the amount, lists payment methods and places the order. For a custom tier, the user
 * types an amount that is checked against the tier's minimum and maximum and rounded with
 * MoneyUtils before payment methods are requested; a fixed tier requests them at once. The
 * activity passes itself to the view model as its PaymentItem view in onCreate and detaches it in
 * onDestroy, and the PaymentItem overrides such as showPaymentMethods and openWebPayment are how
 * that view is driven. Card saving and web payment run as child activities whose results return
 * through onActivityResult, and the outcome goes back to the caller as a result code with an
 * order-received flag.
 */
package com.solbenex.ui.features.payment

import payment.adapter2.PaymentMethodAdapter
import app.analytics.TrackerHub
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.core.ext.isNumeric
import com.telvinia.core.ext.orZero
import com.telvinia.country.CountryManager
import com.telvinia.ui.ext.addTextChangedCallback as onTextChanged
import com.solbenex.R
import com.solbenex.helpers.MoneyUtils
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.checkout.WebViewPaymentActivity
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.analytics2.AnalyticsEvent
import payment.PaymentMethod
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView
import app.ui.binding2.ProgressBarBinding
import app.ui.binding2.PaymentActivityBinding
import app.ui.binding2.PlaceOrderButtonBinding
import app.ui.binding2.ToolbarContainerBinding
import app.wallet.TopUp

class PaymentActivity : BaseActivity(), PaymentItem {
    private lateinit var binding: PaymentActivityBinding
    private lateinit var buttonBinding: PlaceOrderButtonBinding
    private val countryManager: CountryManager by inject()
    /**
     * Decoded from the intent in onCreate, and set only when the "extra.arguments" bundle is
     * present; most later methods read it.
     */
    private lateinit var loyaltyTier: TopUp
    /**
     * Built in showPaymentMethods, so onPaymentMethodSelected needs a method list to have been
     * shown first, or the lateinit access throws.
     */
    private lateinit var paymentMethodsAdapter: PaymentMethodAdapter
    private lateinit var progressBinding: ProgressBarBinding
    /**
     * Rounded custom amount kept after a passing validation; it stays null for fixed tiers and is
     * reused when payment methods reload after a card is saved.
     */
    private var selectedAmount: Double? = null
    private lateinit var toolbarBinding: ToolbarContainerBinding
    private val trackerHub: TrackerHub by inject()
    private val viewModel: CountryViewModel<PaymentItem> by viewModel()

    override fun hideProgress() {
        // Posting to the UI thread lets this be called from a background thread, unlike
        // showProgress, which touches the view directly.
        runOnUiThread {
            progressBinding.root.visibility = View.GONE
        }
    }

    /**
     * Called on every text edit, so methods loaded for an earlier amount disappear and the amount
     * has to be validated again before paying.
     */
    private fun hidePaymentSection() {
        binding.paymentMethods.visibility = View.GONE
        binding.paymentMethodTitle.visibility = View.GONE
        buttonBinding.placeOrderText.visibility = View.GONE
        setupBuyCreditsButton()
    }

    // Shows the buy button in its inactive state until a payment method is selected
    private fun setupBuyCreditsButton() {
        buttonBinding.placeOrderText.background = getDrawable(R.drawable.save_button_inactive)
        buttonBinding.placeOrderText.text = getString(R.string.payment_top_up_buy_credits)
        // The no-op listener drops any place-order action set by an earlier
        // onPaymentMethodSelected.
        buttonBinding.placeOrderText.setOnClickListener { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A success flag from the web payment (request 125) completes the order; the same flag
        // from any other request is ignored.
        if (data != null && data.getBooleanExtra("result_data_order_received", false)) {
            if (requestCode == 125) {
                onOrderPlaced()
            }
            return
        }
        // When the card screen returns data, methods are reloaded so a newly saved card can
        // appear; for fixed tiers selectedAmount is null and the amount passed is null.
        if (requestCode == REQUEST_SAVE_CARD) {
            if (data != null) {
                viewModel.loadPaymentMethods(loyaltyTier, selectedAmount?.toString())
            }
            return
        }
        // Anything else, such as the web payment returning without the success flag, is recorded
        // as a failed purchase and shown as an error.
        trackerHub.trackEvent(AnalyticsEvent.OrderEvent.FailPurchaseCreditsEvent)
        showError(getString(R.string.order_not_placed))
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result_data_order_received", false)
        intent.putExtra("result_back_pressed_credits_topup", true)
        // 0 is RESULT_CANCELED; the back-pressed extra lets the caller tell a back press apart
        // from a failed payment.
        setResult(0, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentActivityBinding.inflate(layoutInflater)
        progressBinding = binding.progressBar
        toolbarBinding = binding.toolbar
        buttonBinding = binding.placeOrder
        setContentView(binding.root)
        // Attached before any loadPaymentMethods call below.
        viewModel.attachView(this)
        initToolbar(toolbarBinding, getString(R.string.payment_top_up_buy_credits))
        // The payment section starts hidden and only appears once showPaymentMethods gets a
        // non-empty list.
        hidePaymentSection()
        // Without the bundle the method stops here, leaving loyaltyTier unset and no payment
        // methods requested.
        val bundleExtra = intent.getBundleExtra("extra.arguments") ?: return
        loyaltyTier = Gson().fromJson(
            bundleExtra.getString("selected.topup.tier"),
            object : TypeToken<TopUp>() {}.type,
        )
        val country = countryManager.selectedCountryOrDefault
        val customAmount = bundleExtra.getString("selected.topup.tier.custom.amount")
        if (loyaltyTier.isCustomType()) {
            binding.cofeCreditsValueContainer.visibility = View.GONE
            binding.editTextAmount.onTextChanged { text ->
                binding.inputAmount.isErrorEnabled = false
                binding.validateAmountBtn.background = getDrawable(R.drawable.save_button_active_default)
                hidePaymentSection()
                if (text.isNotEmpty()) {
                    binding.validateAmountBtn.background = getDrawable(R.drawable.save_button_active_default)
                    binding.validateAmountBtn.setOnClickListener {
                        hideSoftKeyboard()
                        val amountText = binding.editTextAmount.text.toString()
                        // Double.MIN_VALUE is the smallest positive double, so a missing minimum
                        // still rejects zero and negatives. With min 10 and max 500, "5" fails,
                        // while "250" passes, is rounded and triggers the method load.
                        val minAmount = loyaltyTier.minAmount ?: Double.MIN_VALUE
                        val maxAmount = loyaltyTier.maxAmount ?: Double.MAX_VALUE
                        if (amountText.isNotEmpty() && amountText.isNumeric() && amountText.toDouble() != 0.0 &&
                            !(amountText.toDouble() < minAmount) && !(amountText.toDouble() > maxAmount)
                        ) {
                            selectedAmount = MoneyUtils.roundToDenomination(
                                amountText.toDouble(),
                                country.addressFormatLength,
                                country.infoValue.currencyLowestDenomination,
                            )
                            viewModel.loadPaymentMethods(loyaltyTier, selectedAmount.toString())
                            return@setOnClickListener
                        }
                        // Reached when any check fails: the field shows the error and the button
                        // turns to its error background.
                        binding.inputAmount.error = getString(R.string.invalid_amount)
                        binding.validateAmountBtn.background = getDrawable(R.drawable.button_error_background)
                    }
                } else {
                    binding.validateAmountBtn.setOnClickListener { }
                }
            }
            // Set after the listener is registered so that a prefilled amount runs it and arms the
            // validate button.
            if (customAmount != null) {
                binding.editTextAmount.setText(customAmount)
            }
            binding.editTextAmount.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.validateAmountBtn.background = getDrawable(R.drawable.save_button_active_default)
                } else {
                    binding.validateAmountBtn.background = getDrawable(R.drawable.save_button_inactive_default)
                }
            }
        } else {
            binding.inputAmount.visibility = View.GONE
            binding.validateAmountBtn.visibility = View.GONE
            // A fixed tier has no amount to enter, so the inputs are hidden and methods are
            // requested with a null amount.
            binding.cofeCreditsTv.text = getString(R.string.payment_top_up_total_credits, loyaltyTier.reference)
            viewModel.loadPaymentMethods(loyaltyTier, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detachView()
    }

    override fun onOrderPlaced() {
        // Reports the validated selectedAmount for custom tiers and the tier amount otherwise,
        // each passed through orZero.
        val amount = if (loyaltyTier.isCustomType()) {
            selectedAmount.orZero()
        } else {
            loyaltyTier.amount.orZero()
        }
        val successPurchaseCreditsEvent = AnalyticsEvent.OrderEvent.PurchaseCreditsSuccessEvent(
            amount,
            1,
            loyaltyTier.id,
            countryManager.selectedCountryOrDefault.info.currencyIsoCode,
            "",
        )
        trackerHub.trackEvent(successPurchaseCreditsEvent)
        val intent = Intent()
        intent.putExtra("result_data_order_received", true)
        // -1 is RESULT_OK; the caller reads the order-received flag.
        setResult(-1, intent)
        finish()
    }

    /**
     * The loyaltyTier parameter shadows the field, so the click handler uses the tier passed in
     * here.
     */
    override fun onPaymentMethodSelected(position: Int, loyaltyTier: TopUp) {
        paymentMethodsAdapter.setSelectedPosition(position)
        buttonBinding.placeOrderText.background = getDrawable(R.drawable.save_button_active)
        val country = countryManager.selectedCountryOrDefault
        buttonBinding.placeOrderText.setOnClickListener {
            // Tracked before validation, so it is recorded even when the amount turns out invalid.
            trackerHub.trackEvent(AnalyticsEvent.OrderEvent.PurchaseCreditsEvent)
            val amount: Double
            if (loyaltyTier.isCustomType()) {
                // Re-reads the text at click time and repeats the validate-button checks, so the
                // amount is checked and rounded again here rather than taken from selectedAmount.
                val amountText = binding.editTextAmount.text.toString()
                val minAmount = loyaltyTier.minAmount ?: Double.MIN_VALUE
                val maxAmount = loyaltyTier.maxAmount ?: Double.MAX_VALUE
                if (amountText.isEmpty() || !amountText.isNumeric() || amountText.toDouble() == 0.0 ||
                    amountText.toDouble() < minAmount || amountText.toDouble() > maxAmount
                ) {
                    binding.inputAmount.error = getString(R.string.invalid_amount)
                    return@setOnClickListener
                }
                amount = MoneyUtils.roundToDenomination(
                    amountText.toDouble(),
                    country.addressFormatLength,
                    country.infoValue.currencyLowestDenomination,
                )
            } else {
                // A fixed tier pays its own amount, or 0.0 when it is missing, rounded the same
                // way.
                amount = MoneyUtils.roundToDenomination(
                    loyaltyTier.amount ?: 0.0,
                    country.addressFormatLength,
                    country.infoValue.currencyLowestDenomination,
                )
            }
            viewModel.placeOrder(amount)
        }
    }

    override fun openSaveCard() {
        val intent = Intent(this, SaveCardActivity::class.java)
        // The result comes back under REQUEST_SAVE_CARD and triggers a reload of payment methods.
        intent.putExtra("CODE_COUNTRY", countryManager.selectedCountryCode)
        startActivityForResult(intent, REQUEST_SAVE_CARD)
    }

    override fun showError(message: String?) {
        // A null or empty message falls back to the generic unknown-error text.
        if (message.isNullOrEmpty()) {
            ErrorBannerHelper.showErrorBanner(binding.container, this, getString(R.string.error_unknown))
        } else {
            ErrorBannerHelper.showErrorBanner(binding.container, this, message)
        }
    }

    override fun showPaymentMethods(paymentMethodItems: MutableList<PaymentMethod>) {
        // An empty list leaves the payment section hidden and shows a banner instead.
        if (paymentMethodItems.size < 1) {
            showError(getString(R.string.topup_no_payment_method_available))
            return
        }
        // A new adapter is built on every call, so any earlier selection is lost; it is given the
        // view model.
        paymentMethodsAdapter = PaymentMethodAdapter(paymentMethodItems, viewModel)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.paymentMethods.adapter = paymentMethodsAdapter
        binding.paymentMethods.layoutManager = linearLayoutManager
        binding.paymentMethods.visibility = View.VISIBLE
        binding.paymentMethodTitle.visibility = View.VISIBLE
        buttonBinding.placeOrderText.visibility = View.VISIBLE
    }

    override fun showProgress() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun openWebPayment(url: String, orderId: String) {
        trackerHub.trackView(ScreenView.CreditsPayment)
        // 125 is the request code that onActivityResult checks for a completed order; progress is
        // hidden once the web screen is launched.
        startActivityForResult(WebViewPaymentActivity.createIntent(this, url, orderId), 125)
        hideProgress()
    }

    companion object {
        /**
         * Request code for the card screen, matched in onActivityResult.
         */
        private const val REQUEST_SAVE_CARD = 100

        private const val FLAG_ONE = 1
    }
}

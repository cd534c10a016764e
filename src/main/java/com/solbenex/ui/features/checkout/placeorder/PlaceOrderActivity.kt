/*
 * Runs the checkout screen. It reads the chosen delivery and redeemed perks from the launch
 * intent, hands them to the presenter (`PlaceOrderVM`), and then draws whatever the presenter
 * pushes back through the `PlaceOrderView` callbacks: order summary rows, voucher input and its
 * errors, payment method, credits, gift card and arrival options. Payment continues in other
 * activities: the save-card screen, a web payment screen whose result returns under request code
 * 123, Google Pay through `PaymentsClient` and `AutoResolveHelper`, and a QR scanner for coupons,
 * all funnelled back through `onActivityResult`. The presenter must be attached before `fetchData`
 * and detached in `onDestroy`. Open bottom sheets are held in fields so `onPause` can close them.
 */
package com.solbenex.ui.features.checkout.placeorder

import adapters.ArrivalTimeAdapter
import adapters.PaidProductsAdapter
import adapters.RedeemedProductsAdapter
import app.analytics.TrackerHub
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import store.checkout.selection.SelectedPaymentMethodUIData
import coil.load
import com.garvatro.android_sdk.CheckoutAPIClient
import com.garvatro.android_sdk.Utils.Environment
import com.telvinia.core.ext.hasCameraPermission
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.core.ext.isTrue
import com.telvinia.country.CountryManager
import com.telvinia.ui.dialog.setMessage as message
import com.telvinia.ui.dialog.onNegative as negativeButton
import com.telvinia.ui.dialog.createBuilder as permissionDialog
import com.telvinia.ui.dialog.onPositive as positiveButton
import com.telvinia.ui.dialog.setTitle as title
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.addTextChangedCallback as setOnTextChanged
import com.telvinia.ui.ext.show
import com.telvinia.ui.widgets.TooltipPopup as CofeTooltip
import com.telvinia.ui.widgets.anchorTo
import com.telvinia.ui.widgets.cofeTooltip
import com.telvinia.ui.widgets.setTooltipText as setTooltipMessage
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.cart.CartItem
import app.rewards.AvailableRedeemRewards
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ui.checkout.CouponStatus
import com.solbenex.cofe.ui.subscription.model.SubscriptionDiscount
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.helpers.MoneyUtils
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.checkout.WebViewPaymentActivity
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsBottomSheet
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import app.coupon.model.Coupon
import app.currency.CurrencyFormatter
import app.ui.binding2.DialogInfiniteProgressbarBinding
import app.ui.binding2.ItemAddANoteBinding
import app.ui.binding2.LayoutCheckoutSubscriptionDiscountBinding
import app.ui.binding2.OrderDetailsBinding
import app.ui.binding2.PaymentMethodVoucherBinding
import app.ui.binding2.PaymentMethodsBinding
import app.ui.binding2.PlaceOrderBinding
import app.ui.binding2.TitleToolbarBinding
import app.ui.binding2.UseCreditsFirstBinding
import app.delivery.model.SelectedDelivery
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AppAlertDialogBuilder
import app.analytics2.AnalyticsEvent
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType
import payment2.GooglePayRequests
import app.graphql2.CouponByCodeAndCustomerQuery
import app.graphql2.OrderCreateMutation
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import payment.PaymentMethod
import qr.QrCodeParser
import app.dialogs.VoucherRewardsDialog
import app.analytics.screen.ScreenView
import timber.log.Timber
import app.order.GiftCard
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The presenter holds this activity as its view from `attachView` in `onCreate` until `detachView`
 * in `onDestroy`. Every override below is a rendering hook the presenter may call in that window.
 */
class PlaceOrderActivity : BaseActivity(), PlaceOrderView {

    /**
     * Koin's `viewModel()` delegate resolves this lazily and scopes it to the activity's
     * `ViewModelStore`, so it outlives a configuration change while each new activity instance
     * re-attaches itself in `onCreate`.
     */
    private val presenter: PlaceOrderVM by viewModel()
    private val analytics: TrackerHub by inject()
    private val cart: CartManager by inject()
    /**
     * The named qualifier selects one specific formatter binding from Koin. Every money amount on
     * this screen passes through it, apart from gift-card and coupon amounts, which are formatted
     * by hand with `Locale.US`.
     */
    private val priceFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))
    private val countryHelper: CountryManager by inject()
    private val languageManager: LanguageManager by inject()

    /**
     * Starts empty and is filled only by `showBranchName`. `showMessage` reads it to name the
     * branch in the closed-hours error.
     */
    private var branchName = ""
    /**
     * Holds the code of the last voucher drawn by `showRegularVoucher` or `showCashbackVoucher`.
     * `clearAppliedVoucher` empties it, and `applyEnteredVoucher` falls back on it when the input
     * field is empty.
     */
    private var voucherCode = ""
    /**
     * Every `lateinit` binding and adapter is assigned in `onCreate`. Any callback reaching these
     * views before that throws `UninitializedPropertyAccessException`.
     */
    private lateinit var arrivalOptionsAdapter: ArrivalTimeAdapter
    private lateinit var binding: PlaceOrderBinding
    private lateinit var orderDetailsBinding: OrderDetailsBinding
    private lateinit var toolbarBinding: TitleToolbarBinding
    private lateinit var voucherBinding: PaymentMethodVoucherBinding
    private lateinit var progressBinding: DialogInfiniteProgressbarBinding
    private lateinit var paymentMethodsBinding: PaymentMethodsBinding
    private lateinit var creditsFirstBinding: UseCreditsFirstBinding
    private lateinit var addNoteBinding: ItemAddANoteBinding

    /**
     * Both flags start false, meaning the lists are expanded. Each toggle method flips its flag
     * and shows or hides the matching list.
     */
    private var isOrderSummaryCollapsed = false
    private var isDiscountCollapsed = false

    /**
     * Replaced with a new tooltip on every tap of the arrival info icon. Only the most recent one
     * is dismissed in `onDestroy`.
     */
    private var arrivalTooltip: CofeTooltip? = null
    private var cvvTooltip: CofeTooltip? = null
    /**
     * Created in `onCreate` before `checkGooglePayReady` and `showDiscount` use it.
     */
    private lateinit var paymentsClient: PaymentsClient

    /**
     * These sheet references exist so `dismissSheets` can close whatever is open when the screen
     * pauses. Each is nulled once dismissed.
     */
    private var paymentMethodsSheet: PaymentMethodsBottomSheet? = null
    private var voucherRewardsSheet: VoucherRewardsDialog? = null
    private var cancellationSheet: PlaceOrderDialog? = null
    private var checkoutLockDialog: AlertDialog? = null

    /**
     * Set in `showVoucherError` to the order whose web payment was just launched.
     */
    private var pendingOrderCreate: OrderCreateMutation.CreateOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root binding must be inflated and set as content before the included-layout bindings
        // below can be taken from it.
        binding = PlaceOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These are child bindings of the included layouts, cached so the rest of the class does
        // not reach through `binding` every time.
        voucherBinding = binding.couponContainer
        creditsFirstBinding = binding.useCreditsFirstLayout
        addNoteBinding = binding.addNoteLayout
        paymentMethodsBinding = binding.paymentMethodsLayout
        progressBinding = binding.progressBar
        orderDetailsBinding = binding.orderDetailsLayout
        toolbarBinding = binding.toolbarContainer
        // Attaching here, before `fetchData`, means any callback the presenter makes while loading
        // already has a view to draw on.
        presenter.attachView(this)
        // The client has to exist before the readiness check, which runs asynchronously and
        // reports true or false to the presenter.
        paymentsClient = GooglePayRequests.createPaymentsClient(this)
        checkGooglePayReady()

        // Both values travel as JSON strings inside the "extra.arguments" bundle. If the bundle or
        // a key is missing, Gson gets a null string and returns null, so the presenter can receive
        // null for either one.
        val bundle = intent.getBundleExtra("extra.arguments")
        val json = bundle?.getString("selected.delivery")
        val selectedDelivery =
            Gson().fromJson<SelectedDelivery>(json, object : TypeToken<SelectedDelivery>() {}.type)
        // The perks chosen on the redeem screen (FulfillmentActivity and RedeemRewardActivity write AvailableRedeemRewards).
        val perks = Gson().fromJson<List<AvailableRedeemRewards?>>(bundle?.getString("selected.redeem"), PlaceOrderListTypeToken().type)
        // Starts the screen's data load. The presenter answers through the view callbacks below,
        // such as `showOrderSummary`, `showCartItems` and `showCredits`.
        presenter.fetchData(selectedDelivery, perks)

        // Tapping the vendor header collapses or expands the list of paid products.
        orderDetailsBinding.vendorContainer.setOnClickListener { toggleOrderSummary() }
        setupVoucherInput()
        // On every keystroke this watcher clears any error set by `showCvvError` and sends the
        // whole current text to the presenter. A null text is sent as an empty string.
        paymentMethodsBinding.inputCVV.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                paymentMethodsBinding.inputCVV.error = ""
                presenter.setCvv(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Only the loss of focus matters here: the keyboard is hidden using the page container as
        // the window token source.
        paymentMethodsBinding.inputCVV.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(binding.placeorderContainer)
            }
        }

        // Built once and anchored to the info button. `openCvvInfo` shows it, and `onDestroy`
        // dismisses it.
        cvvTooltip = cofeTooltip {
            setTooltipMessage(getString(R.string.payment_methods_cvv_tooltip))
            anchorTo(paymentMethodsBinding.infoButton)
        }

        paymentMethodsBinding.infoButton.setOnClickListener { openCvvInfo() }

        // The full note text is sent after each edit, so the presenter always holds the latest
        // complete note rather than a diff.
        addNoteBinding.addANoteEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                presenter.setPromoText(s.toString())
            }
        })
        addNoteBinding.addANoteEt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }
        voucherBinding.addVoucherEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }

        // A tap anywhere on the payment method row is handed to the presenter. The sheet itself is
        // built in `showDeliveries` or `showDeliveryOptions`.
        paymentMethodsBinding.root.setOnClickListener { presenter.showPaymentMethods() }

        binding.giftCardsContainer.setOnClickListener { presenter.showProducts() }

        // Starts empty and is filled by `showArrivalTimeOptions` through `reload`. A tapped option
        // goes straight to the presenter.
        arrivalOptionsAdapter = ArrivalTimeAdapter(emptyList()) { option ->
            presenter.selectArrivalOption(option)
        }
        val arrivalLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.arrivalOptionsRecyclerView.apply {
            adapter = arrivalOptionsAdapter
            layoutManager = arrivalLayoutManager
        }

    }

    // The presenter calls none of these yet; each does what its name says with this screen's views.
    override fun showDialogDismissed() = dismissSheets()
    override fun dismissDialog() = dismissSheets()
    override fun showEmptyCart() = hideAllContent()
    override fun showSubmitting() = showLoading()
    override fun hideLoadingIndicator() = hideProgress()
    override fun showPaymentSuccess() = onOrderPlaced()
    override fun showConfirmation() = onOrderPlaced()
    override fun showSuccess() = hideProgress()
    override fun showReview() = showContent()
    override fun showEditMode() = showContent()
    override fun showCancelled() = showRetry()
    override fun resetForm() = clearAppliedVoucher()
    override fun hideError() = voucherBinding.errorMessageText.hide()
    /**
     * Short toast built with this activity as context.
     */
    override fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    override fun showMessageText(message: String) = showToast(message)
    /**
     * The dialog has no buttons. It closes through the default cancel behaviour of the Material
     * builder, such as back or an outside tap.
     */
    override fun showPromptDialog(title: String, message: String) {
        AppAlertDialogBuilder(this).setTitle(title).setMessage(message).show()
    }
    override fun showAddress(zipcode: String?, label: String) {
        binding.fulfillmentDescriptionTextView.text = label
    }
    /**
     * Overwrites the service fee value that `showOrderSummary` may have set, formatted through the
     * shared price formatter.
     */
    override fun showServiceFee(couponFeeAmount: Double, processPayment: Boolean) {
        orderDetailsBinding.serviceFeeValueText.text = priceFormatter.format(couponFeeAmount)
    }

    companion object {
        /**
         * Rotation angles in degrees for the expand arrows: 180 when the list is collapsed, 0 when
         * it is expanded.
         */
        private const val ARROW_COLLAPSED_ROTATION = 180f
        private const val ARROW_EXPANDED_ROTATION = 0f
        /**
         * Request codes that tell results apart in `onActivityResult`. The web payment flow uses
         * the literal 123, which has its own branch there.
         */
        private const val ZXING_REQUEST_CODE = 0xFFFF
        private const val SAVE_CARD_REQUEST_CODE = 100
        private const val GOOGLE_PAY_REQUEST_CODE = 991
    }

    /**
     * Detaching stops the presenter from calling into a destroyed activity. Dismissing the
     * tooltips and the lock dialog keeps their windows from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        arrivalTooltip?.dismiss()
        cvvTooltip?.dismiss()
        checkoutLockDialog?.dismiss()
        checkoutLockDialog = null
    }

    override fun onPause() {
        // Runs before `super.onPause`, and relies on `dismissAllowingStateLoss` inside
        // `dismissSheets` so closing works even if state is being saved.
        dismissSheets()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        languageManager.loadSavedLanguage()
        // Called on every resume, including the first one right after `onCreate`, as well as when
        // the screen returns from the web payment or Google Pay activities.
        presenter.retryPendingOrder()

        analytics.trackView(ScreenView.CheckoutView)
    }

    fun showBrandLockingDialog() {
        val positiveTitle = getString(R.string.checkout_brand_locking_dialog_positive)

        // Any earlier lock dialog is closed first, so at most one is held and `onDestroy`
        // dismisses the right one.
        checkoutLockDialog?.dismiss()
        checkoutLockDialog = AppAlertDialogBuilder(this)
            .setTitle(getString(R.string.checkout_brand_locking_dialog_title))
            .setMessage(getString(R.string.checkout_brand_locking_dialog_message))
            .setPositiveButton(positiveTitle) { _, _ ->
            }
            .show()

        // Besides the dialog, the voucher field is marked invalid in red and the loading indicator
        // is hidden.
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_voucher_code)
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.show()
        hideProgress()
    }

    /**
     * Maps each known `CouponStatus` to its own message, and any other status to the generic
     * invalid-code text. For example, `InapplicableByRewards` yields
     * `checkout_coupon_invalid_rewards_error`. The same text is shown both on the input layout and
     * in the error label below it.
     */
    override fun showCheckoutSummary(status: CouponStatus) {
        val message = when (status) {
            CouponStatus.InvalidCouponOrInapplicablePaymentMethod -> R.string.voucher_error_inapplicable_payment_method
            CouponStatus.InapplicableBankOrCardForCoupon -> R.string.error_invalid_voucher_code_bank
            CouponStatus.InabilityApplyCoupon -> R.string.checkout_discount_code_error
            CouponStatus.InapplicableByRewards -> R.string.checkout_coupon_invalid_rewards_error
            CouponStatus.InapplicableByDiscovery -> R.string.checkout_coupon_invalid_discovery_error
            CouponStatus.InapplicableByUnknown -> R.string.checkout_coupon_invalid_unknown_error
            else -> R.string.error_invalid_voucher_code
        }.let(::getString)
        voucherBinding.addVoucherInputLayout.error = message
        voucherBinding.errorMessageText.text = message
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.show()
        hideProgress()
    }

    override fun onBackPressed() {
        // The presenter is told first. The default handling then finishes the activity.
        presenter.onBackPressed()
        super.onBackPressed()
    }

    override fun showVoucher(selectedDelivery: SelectedDelivery) {
        val deliveryType = selectedDelivery.type
        // `CAR`, `DELIVERY` and `EXPRESS_DELIVERY` each have their own icon. Every other
        // fulfillment type falls back to the pickup icon.
        val deliveryIconRes = when (deliveryType) {
            OrderFulfillmentType.CAR -> R.drawable.ic_curbside
            OrderFulfillmentType.DELIVERY -> R.drawable.ic_delivery
            OrderFulfillmentType.EXPRESS_DELIVERY -> R.drawable.ic_express
            else -> R.drawable.ic_pickup
        }
        binding.fulfillmentIconImageView.setImageResource(deliveryIconRes)
        binding.fulfillmentTitleTextView.text = selectedDelivery.titleText
        binding.fulfillmentDescriptionTextView.text = selectedDelivery.descriptionText
        binding.fulfillmentEtaTextView.text = selectedDelivery.etaText
    }

    override fun showArrivalTimeOptions(arrivalTimes: List<ArrivalTimeOption>) {
        // Replaces the adapter's options with the new list, then reveals the section that
        // `navigateBack` hides.
        arrivalOptionsAdapter.reload(arrivalTimes)
        binding.whenArriveContainer.isVisible = true

        // The click listener is reattached on every call. Each tap builds a fresh tooltip anchored
        // to the tapped icon and keeps only the newest in `arrivalTooltip`.
        binding.whenArriveImageView
            .setOnClickListener {
                arrivalTooltip = cofeTooltip {
                    setTooltipMessage(getString(R.string.checkout_arrival_info))
                    anchorTo(it)
                }
                arrivalTooltip?.show()
            }
    }

    override fun navigateBack() {
        binding.whenArriveContainer.isVisible = false
    }

    /**
     * Progress is hidden even when no method is given. A null method returns early and leaves the
     * previously shown method on screen.
     */
    override fun showCredits(paymentMethod: SelectedPaymentMethodUIData?) {
        hideProgress()
        paymentMethod ?: return
        paymentMethodsBinding.paymentMethodNameTv.text = LocalizedTextHelper
            .getLocalizedNameText(this, paymentMethod.name)
        // The image is loaded only when a URL is present, so with a null URL the previous method's
        // image stays.
        paymentMethod.imageUrl?.let {
            paymentMethodsBinding.paymentMethodImageIv.load(it)
        }
        // Choosing a method wipes any typed CVV. The CVV field is shown only when the new method
        // requires one.
        paymentMethodsBinding.inputCVV.editText?.setText("")
        paymentMethodsBinding.cvvGroup.isVisible = paymentMethod.isCvvRequired
    }

    /**
     * A new sheet is built on every call and shown under a fixed tag. The presenter is passed in
     * so selections in the sheet reach it directly.
     */
    override fun showDeliveries(paymentMethodsList: List<PaymentMethod>) {
        paymentMethodsSheet =
            PaymentMethodsBottomSheet(paymentMethodsList, presenter, getString(R.string.place_order_payment_method))
        paymentMethodsSheet!!.show(
            supportFragmentManager,
            "PaymentMethodsBottomSheet"
        )
    }

    fun hidePaymentMethods() {
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.GONE
    }

    fun showPaymentMethodsSection() {
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.VISIBLE
    }

    override fun showLoading() {
        progressBinding.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // `runOnUiThread` runs at once when already on the main thread and otherwise posts, so
        // this can be called from any thread.
        runOnUiThread {
            progressBinding.root.visibility = View.GONE
        }
    }

    override fun clearSelection() {
        clearAppliedVoucher()
    }

    /**
     * Hides the voucher input and shows the remove action, then clears the field's text and any
     * error.
     */
    override fun showEmptyState() {
        voucherBinding.voucherContainer.hide()
        voucherBinding.removeVoucherText.show()
        voucherBinding.validVoucherImage.hide()
        voucherBinding.addVoucherInputLayout.isErrorEnabled = false
        voucherBinding.addVoucherEditText.setText("")
        // Switching focusability off drops the field's current focus, and switching it back on
        // lets it be focused again later.
        voucherBinding.addVoucherEditText.run {
            isFocusableInTouchMode = false
            isFocusable = false
            isFocusableInTouchMode = true
            isFocusable = true
        }
        hideProgress()
    }

    override fun showError() {
        voucherBinding.addVoucherInputLayout.error = getString(R.string.error_invalid_voucher_code)
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_voucher_code)
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.visibility = View.VISIBLE
        hideProgress()
    }

    override fun showRetry() {
        // A new dialog is created on each call. When its progress completes, it calls
        // `retryPayment`, which notifies the presenter. The field keeps it so `dismissSheets` can
        // close it.
        cancellationSheet = PlaceOrderDialog().apply {
            setOnProgressCompleteCallback {
                retryPayment()
            }
        }
        showCancellationSheet(cancellationSheet!!)
    }

    fun hideAllContent() {
        paymentMethodsBinding.layoutPaymentMethod.visibility = View.GONE
        binding.giftCardsContainer.visibility = View.GONE
    }

    /**
     * Any sheet already under the same tag is removed in the same transaction that `show` adds and
     * commits the new one. This way only one voucher rewards sheet is attached at a time.
     */
    override fun showPaymentError(coupon: Coupon, brandIconUrl: String) {
        val ts = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag("VoucherRewardsBottomSheet")?.let {
            ts.remove(it)
        }

        voucherRewardsSheet = VoucherRewardsDialog(coupon.details, brandIconUrl)
        voucherRewardsSheet!!.show(ts, "VoucherRewardsBottomSheet")
    }

    /**
     * Despite the keyboard-related name, this shows an "invalid for customer" voucher error: the
     * generic invalid-code text goes on the input layout, the customer-specific text goes in the
     * label, and progress is hidden.
     */
    override fun hideKeyboard() {
        voucherBinding.addVoucherInputLayout.error = getString(R.string.error_invalid_voucher_code)
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_for_customer)
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.visibility = View.VISIBLE
        hideProgress()
    }

    /**
     * Expects the minimum amount already formatted with its currency label, as `showUserState`
     * builds it, for example "label 5.000".
     */
    fun showMinimumOrderError(minLimitAmountText: String) {
        voucherBinding.addVoucherInputLayout.error = getString(R.string.error_invalid_voucher_code)
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_subtotal_order_value, minLimitAmountText)
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.visibility = View.VISIBLE
        hideProgress()
    }

    /**
     * Same pattern as the other voucher errors, but the validate text colour is left as it was.
     */
    override fun showTermsPrompt() {
        voucherBinding.addVoucherInputLayout.error = getString(R.string.error_invalid_voucher_code_redemption_limit)
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_voucher_code_redemption_limit)
        voucherBinding.errorMessageText.visibility = View.VISIBLE
        hideProgress()
    }

    /**
     * The amount goes through the price formatter into `user_credit_first`, and the switch is set
     * to the presenter's current state. Later toggles are reported through `setUseCreditsFirst`.
     */
    override fun showCreditsFirst(amount: Double, isEnabled: Boolean) {
        creditsFirstBinding.creditsContainer.visibility = View.VISIBLE

        val amountString = priceFormatter.format(amount)
        creditsFirstBinding.creditsFirstAmountText.text = getString(R.string.user_credit_first, amountString)

        creditsFirstBinding.useCreditsSwitch.isChecked = isEnabled

        creditsFirstBinding.useCreditsSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setUseCreditsFirst(isChecked)
        }
    }

    fun hideCreditsFirst() {
        creditsFirstBinding.creditsContainer.visibility = View.GONE
    }

    fun showCvvError() {
        // The error is cleared again by the CVV watcher on the next keystroke.
        paymentMethodsBinding.inputCVV.error = getString(R.string.payment_methods_cvv_error)
    }

    /**
     * The button becomes active by swapping its background and attaching the place-order click.
     * `disableButton` reverses both.
     */
    override fun enableButton() {
        binding.placeOrderTv.background = getDrawable(R.drawable.save_button_active)

        binding.placeOrderTv.setOnClickListener {
            presenter.onPlaceOrderClicked()
        }
    }

    /**
     * Shows the selected gift card with its amount formatted in `Locale.US` using a pattern picked
     * by the currency's decimal places. The amount is parsed through its string form into a
     * `Double`.
     */
    override fun showPaymentMethod(giftCard: GiftCard, price: Double) {
        TransitionManager.beginDelayedTransition(binding.giftCardsContainer)

        binding.giftCardsContainer.visibility = View.VISIBLE

        binding.giftCardNameTv.text = LocalizedTextHelper
            .getLocalizedOptionDetail(this, giftCard.name)
        binding.giftCardPaymentMethodTitleTv.text = getString(
            R.string.total_products_value,
            String.format(
                Locale.US,
                LocalizedTextHelper.getLocalizedDecimalFormat(giftCard.currency.currencyFields.decimalPlace),
                giftCard.amount.toString().toDouble()
            ),
            LocalizedTextHelper.getLocalizedPrimaryLabel(this, giftCard.currency.currencyFields)
        )
        binding.giftCardPaymentMethodTitleTv.visibility = View.VISIBLE

        // The image is loaded only when the localized URL is non-empty, so an empty one keeps the
        // current image.
        val localizedImageUrl =
            LocalizedTextHelper.getLocalizedOptionLabel(this, giftCard.imageUrl)
        if (localizedImageUrl.isNotEmpty()) {
            binding.giftCardImageIv.load(localizedImageUrl)
        }

        renderAmountDue(price)

        hideProgress()
    }

    /**
     * The applied amount is the smaller of the card balance and the price. For example, a card of
     * 10.0 against a price of 7.5 shows 7.5, and a card of 4.0 against 7.5 shows 4.0, each
     * prefixed with "-".
     */
    override fun showPaymentAmount(selectedGiftCard: GiftCard, price: Double) {

        orderDetailsBinding.giftCardAppliedText.visibility = View.VISIBLE
        orderDetailsBinding.giftCardAppliedValueText.visibility = View.VISIBLE

        val giftCardAmount: Double = selectedGiftCard.amount.toString().toDouble()
        val appliedAmount =
            if (giftCardAmount <= price) giftCardAmount else price

        orderDetailsBinding.giftCardAppliedValueText.text = negatePrice(
            getString(
                R.string.place_order_selected_product_amount,
                LocalizedTextHelper.getLocalizedGroupLabelText(
                    this,
                    selectedGiftCard.currency.currencyFields.symbol
                ),
                String.format(
                    Locale.US,
                    LocalizedTextHelper.getLocalizedDecimalFormat(selectedGiftCard.currency.currencyFields.decimalPlace),
                    appliedAmount
                )
            )
        )
    }

    fun hideGiftCardPayment() {
        orderDetailsBinding.giftCardAppliedText.visibility = View.GONE
        orderDetailsBinding.giftCardAppliedValueText.visibility = View.GONE
    }

    /**
     * Shows the credits rows with a negative amount and updates the amount due. `showTotal` is the
     * counterpart that hides these rows again.
     */
    override fun showPrices(credits: Double, amountDue: Double) {
        TransitionManager.beginDelayedTransition(orderDetailsBinding.orderValueContainer)

        orderDetailsBinding.coffeeCreditsAppliedText.visibility = View.VISIBLE
        orderDetailsBinding.creditsTopDivider.visibility = View.VISIBLE
        orderDetailsBinding.creditsDivider.visibility = View.VISIBLE
        orderDetailsBinding.coffeeCreditsAppliedValueText.visibility = View.VISIBLE

        orderDetailsBinding.coffeeCreditsAppliedValueText.text = negatePrice(priceFormatter.format(credits))

        renderAmountDue(amountDue)
    }

    /**
     * Prefixes a minus sign to an already formatted price, so "1.50" becomes "-1.50".
     */
    private fun negatePrice(price: String): String {
        return "-$price"
    }

    override fun showTotal(amountDue: Double) {
        TransitionManager.beginDelayedTransition(orderDetailsBinding.orderValueContainer)

        orderDetailsBinding.coffeeCreditsAppliedText.visibility = View.GONE
        orderDetailsBinding.coffeeCreditsAppliedValueText.visibility = View.GONE
        orderDetailsBinding.creditsTopDivider.visibility = View.GONE
        orderDetailsBinding.creditsDivider.visibility = View.GONE

        renderAmountDue(amountDue)
    }

    /**
     * The presenter is told first. `CofeActivity` is then started with `FLAG_ACTIVITY_CLEAR_TOP`:
     * if it is already in the task, the activities above it, this one included, are finished. The
     * argument bundle uses the same "extra.arguments" key this screen reads its own input from.
     */
    override fun onOrderPlaced() {
        presenter.onOrderPlaced()

        val intent = Intent(this, CofeActivity::class.java)
        val arguments = Bundle().apply { putBoolean("order.placed.clear.cart", true) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("extra.arguments", arguments)
        hideProgress()
        startActivity(intent)
    }

    override fun disableButton() {
        binding.placeOrderTv.background = getDrawable(R.drawable.save_button_inactive)

        binding.placeOrderTv.setOnClickListener {}
    }

    /**
     * The redeemed section and its adapter are set up only when there are redeemed items. Adapters
     * are rebuilt on every call.
     */
    override fun showCartItems(productsToBePaid: List<CartItem>, redeemedProducts: List<CartItem>) {
        if (redeemedProducts.size > 0) {
            orderDetailsBinding.redeemedItemsHeaderText.visibility = View.VISIBLE
            orderDetailsBinding.redeemedItemsContainer.setOnClickListener {
                toggleDiscount()
            }
            orderDetailsBinding.redeemedItemsContainer.visibility = View.VISIBLE
            val redeemedAdapter = RedeemedProductsAdapter(redeemedProducts, priceFormatter, cart)
            val redeemedLayoutManager = LinearLayoutManager(this)
            orderDetailsBinding.placeOrderRedeemedProductsList.apply {
                adapter = redeemedAdapter
                layoutManager = redeemedLayoutManager
            }
        }

        // With nothing to pay for, the expand arrow is hidden and the method returns before
        // setting the paid list's adapter.
        if (productsToBePaid.isEmpty()) {
            orderDetailsBinding.expandIcon.visibility = View.GONE
            return
        }

        val paidAdapter = PaidProductsAdapter(productsToBePaid, priceFormatter, cart)
        val paidLayoutManager = LinearLayoutManager(this)
        orderDetailsBinding.placeOrderProductsList.apply {
            adapter = paidAdapter
            layoutManager = paidLayoutManager
        }
    }

    override fun showOrderSummary(
        total: Double,
        subtotal: Double,
        serviceFee: Double,
        isServiceFeeRedeemed: Boolean,
        amountDue: Double,
        discount: Double,
        voucher: Voucher,
        discountPercentage: Double,
        extraBeansFromVoucher: Double,
        conversionRate: Double?,
        discoveryCredit: Double?,
        discoveryCreditMinOrder: Double,
        credits: Double?,
        subscriptionDiscount: List<SubscriptionDiscount>
    ) {
        // Starts a delayed transition so the row visibility changes below can animate within the
        // order value container.
        TransitionManager.beginDelayedTransition(orderDetailsBinding.orderValueContainer)

        // Collect Beans
        if (conversionRate != null && conversionRate > 0.0) {
            orderDetailsBinding.rewardBeanText.text = if (extraBeansFromVoucher > 0.0) getString(
                R.string.place_order_reward_beans_extra,
                extraBeansFromVoucher.roundToInt().toString()
            )
            else getString(R.string.place_order_reward_beans)

            // Beans are converted from the total minus the service fee, then the rounded voucher
            // extra is added. For example, total 12.0, fee 2.0 and extra 3.6 give
            // convertAmount(rate, 10.0) + 4.
            val beansToCollect = MoneyUtils.convertAmount(
                conversionRate,
                (total - serviceFee)
            ) + extraBeansFromVoucher.roundToInt()

            orderDetailsBinding.rewardBeanValueText.text = getString(
                R.string.collect_beans,
                beansToCollect.toString()
            )
        } else {
            orderDetailsBinding.rewardBeanText.visibility = View.GONE
            orderDetailsBinding.rewardBeanValueText.visibility = View.GONE
            orderDetailsBinding.beanIcon.visibility = View.GONE
        }

        // Service Fee
        // Validate if customer used the service free coupon
        if (isServiceFeeRedeemed) {
            orderDetailsBinding.serviceFeeValueText.text = getString(R.string.place_order_free)
        } else {
            if (serviceFee > 0.0) {
                orderDetailsBinding.serviceFeeValueText.text = priceFormatter.format(serviceFee)
            } else {
                orderDetailsBinding.serviceFeeText.visibility = View.GONE
                orderDetailsBinding.serviceFeeValueText.visibility = View.GONE
                orderDetailsBinding.serviceFeeDivider.visibility = View.GONE
            }
        }

        // Discount
        if (discount > 0.0) {
            orderDetailsBinding.discountText.visibility = View.VISIBLE
            orderDetailsBinding.discountValueText.visibility = View.VISIBLE
            orderDetailsBinding.discountDivider.visibility = View.VISIBLE

            // The percentage is formatted with one decimal in `Locale.US`, so 7.25 shows as "7.3"
            // and 15.0 as "15.0".
            orderDetailsBinding.discountText.text = getString(
                R.string.place_order_discount_percentage,
                String.format(Locale.US, "%.1f", discountPercentage)
            )
            orderDetailsBinding.discountValueText.text = negatePrice(priceFormatter.format(discount))
        } else {
            orderDetailsBinding.discountText.visibility = View.GONE
            orderDetailsBinding.discountValueText.visibility = View.GONE
            orderDetailsBinding.discountDivider.visibility = View.GONE
        }

        // Runs after the discount row, so a non-empty subscription list can turn the shared
        // discount divider back on even when the discount row hid it.
        renderSubscriptionDiscounts(subscriptionDiscount)

        // Subtotal
        if (subtotal == 0.0) {
            orderDetailsBinding.subtotalText.visibility = View.GONE
            orderDetailsBinding.subtotalValueText.visibility = View.GONE
            orderDetailsBinding.subtotalDivider.visibility = View.GONE
        } else {
            orderDetailsBinding.subtotalValueText.text = priceFormatter.format(subtotal)
        }

        // Voucher
        if (voucher.isValid()) {
            when (voucher.voucherType) {
                VoucherType.REGULAR -> showRegularVoucher(voucher)

                VoucherType.CASHBACK -> showCashbackVoucher(voucher)

                else -> {
                    hideVoucherRows()
                }
            }
        } else {
            hideVoucherRows()
        }

        // A null discovery credit or null credits hides the matching rows. A present value, even
        // 0.0, shows them.
        if (discoveryCredit != null) showDiscoveryCredit(discoveryCredit, discoveryCreditMinOrder, total)
        else hideDiscoveryCredit()

        if (credits != null) showCreditsApplied(credits)
        else hideCreditsApplied()

        // Ends the transitions pending or running on the container, including the one begun at the
        // top of this method, before the amount due and total are written.
        TransitionManager.endTransitions(orderDetailsBinding.orderValueContainer)
        renderAmountDue(amountDue)
        orderDetailsBinding.totalValueText.text = priceFormatter.format(total)
    }

    /**
     * Flips the redeemed-list flag, shows or hides that list, rotates its arrow between 0 and 180
     * degrees, and tints the arrow with the accent colour when expanded or the secondary text
     * colour when collapsed.
     */
    private fun toggleDiscount() {
        if (isDiscountCollapsed) {
            isDiscountCollapsed = false
            TransitionManager.beginDelayedTransition(orderDetailsBinding.placeOrderProductsList)
            orderDetailsBinding.placeOrderRedeemedProductsList.visibility = View.VISIBLE
            orderDetailsBinding.expandIconRedeemed.animate().rotation(ARROW_EXPANDED_ROTATION)
                .start()
            ImageViewCompat.setImageTintList(
                orderDetailsBinding.expandIconRedeemed,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            )
        } else {
            isDiscountCollapsed = true
            TransitionManager.beginDelayedTransition(orderDetailsBinding.placeOrderProductsList)
            orderDetailsBinding.placeOrderRedeemedProductsList.visibility = View.GONE
            orderDetailsBinding.expandIconRedeemed.animate().rotation(ARROW_COLLAPSED_ROTATION)
                .start()
            ImageViewCompat.setImageTintList(
                orderDetailsBinding.expandIconRedeemed,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorTextSecondary))
            )
        }
    }

    /**
     * Same scheme as `toggleDiscount`, but for the paid product list and its arrow. It is
     * triggered by tapping the vendor header.
     */
    private fun toggleOrderSummary() {
        if (isOrderSummaryCollapsed) {
            isOrderSummaryCollapsed = false
            // Show or hide details
            TransitionManager.beginDelayedTransition(orderDetailsBinding.placeOrderProductsList)
            orderDetailsBinding.placeOrderProductsList.visibility = View.VISIBLE
            orderDetailsBinding.expandIcon.animate().rotation(ARROW_EXPANDED_ROTATION)
                .start()
            ImageViewCompat.setImageTintList(
                orderDetailsBinding.expandIcon,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccent))
            )
        } else {
            isOrderSummaryCollapsed = true
            // Show or hide details
            TransitionManager.beginDelayedTransition(orderDetailsBinding.placeOrderProductsList)
            orderDetailsBinding.placeOrderProductsList.visibility = View.GONE
            orderDetailsBinding.expandIcon.animate().rotation(ARROW_COLLAPSED_ROTATION)
                .start()
            ImageViewCompat.setImageTintList(
                orderDetailsBinding.expandIcon,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorTextSecondary))
            )
        }
    }

    override fun showBranchName(name: String) {
        // Stored before the toolbar is set, so later error messages from `showMessage` can name
        // the branch. The title reads "brand - branch", with the brand coming from the presenter.
        branchName = name
        initToolbar(toolbarBinding, "${presenter.brandName} - $branchName", View.GONE)
    }

    fun openSaveCardScreen() {
        // The selected country code is passed to the card screen. Its result returns under
        // `SAVE_CARD_REQUEST_CODE`.
        val intent = Intent(this, SaveCardActivity::class.java).apply {
            putExtra("CODE_COUNTRY", countryHelper.selectedCountryCode)
        }
        startActivityForResult(intent, SAVE_CARD_REQUEST_CODE)
    }

    /**
     * Same sheet and tag as `showDeliveries`, with the gift-card title instead. Each call replaces
     * the reference `dismissSheets` closes.
     */
    override fun showDeliveryOptions(paymentMethodsList: List<PaymentMethod>) {
        paymentMethodsSheet = PaymentMethodsBottomSheet(paymentMethodsList, presenter, getString(R.string.place_order_apply_gift_card))
        paymentMethodsSheet!!.show(
            supportFragmentManager,
            "PaymentMethodsBottomSheet"
        )
    }

    /**
     * Keeps the order, records the analytics event, and opens the web payment screen with the URL
     * and the order set id. The `!!` throws if the order has no order set. The outcome comes back
     * through the 123 branch of `onActivityResult`.
     */
    override fun showVoucherError(url: String, orderCreate: OrderCreateMutation.CreateOrder) {
        pendingOrderCreate = orderCreate
        analytics.trackEvent(AnalyticsEvent.OrderEvent.NavigateToKnetEvent)

        val intent = WebViewPaymentActivity.createIntent(
            this,
            url,
            orderCreate.orderSet!!.id
        )
        startActivityForResult(intent, 123)
        hideProgress()
    }

    private fun openCvvInfo() {
        // Clearing focus first fires the CVV focus listener, which hides the keyboard before the
        // tooltip appears.
        paymentMethodsBinding.inputCVV.editText?.clearFocus()
        cvvTooltip?.show()
    }

    /**
     * Negative amounts are shown as zero, so -0.5 is displayed through the formatter as 0.0.
     */
    private fun renderAmountDue(amount: Double) {
        val formattedAmount = if (amount < 0.0) 0.0 else amount
        val formattedPrice = priceFormatter.format(formattedAmount)
        orderDetailsBinding.amountDueValueText.text = formattedPrice
    }

    /**
     * The layout is cleared first so that repeated calls do not stack rows. With an empty list,
     * the layout is hidden and the shared discount divider is left as the discount row set it.
     */
    private fun renderSubscriptionDiscounts(discounts: List<SubscriptionDiscount>) {
        // Starts from an empty layout on each call, as described above.
        orderDetailsBinding.subscriptionDiscountLayout.removeAllViews()

        val show = discounts.isNotEmpty()
        orderDetailsBinding.subscriptionDiscountLayout.isVisible = show
        if (show) orderDetailsBinding.discountDivider.isVisible = true

        val inflater = LayoutInflater.from(this)

        // The index is ignored. Each discount gets its own inflated row holding its name and a
        // minus-prefixed formatted amount.
        discounts.forEachIndexed { _, subscriptionDiscount ->
            val view = LayoutCheckoutSubscriptionDiscountBinding.inflate(inflater, null, false)
            val root = view.root
            view.subscriptionDiscountTextView.text = subscriptionDiscount.name
            view.subscriptionDiscountValueTextView.text = "-${priceFormatter.format(subscriptionDiscount.discount)}"
            orderDetailsBinding.subscriptionDiscountLayout.addView(root)
        }
    }

    /**
     * Voucher error for an unverified email: the generic invalid-code text goes on the input
     * layout, the verification text goes in the label, and progress is hidden.
     */
    fun showEmailVerificationError() {
        voucherBinding.addVoucherInputLayout.error = getString(R.string.error_invalid_voucher_code)
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_verify_email)
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.visibility = View.VISIBLE
        hideProgress()
    }

    @Deprecated(message = "User v2")
    override fun showUserState(coupon: CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer) {
        // The currency may be null, in which case null fields are passed to the helpers. The
        // minimum limit is parsed through its string form and formatted in `Locale.US` with the
        // currency's decimal pattern, then joined with the label by a space.
        val currencyLabel = LocalizedTextHelper
            .getLocalizedPrimaryLabel(this, coupon.currency?.currencyFields)
        val minimumOrderAmount = String.format(
            Locale.US,
            LocalizedTextHelper.getLocalizedDecimalFormat(coupon.currency?.currencyFields?.decimalPlace),
            coupon.minApplicableLimit.toString().toDouble()
        )
        val minLimitAmountText = "$currencyLabel $minimumOrderAmount"
        voucherBinding.addVoucherInputLayout.error = getString(R.string.error_invalid_voucher_code)
        voucherBinding.errorMessageText.text = getString(R.string.error_invalid_subtotal_order_value, minLimitAmountText)
        voucherBinding.validateVoucherText.setTextColor(ContextCompat.getColor(this, R.color.colorRedLight))
        voucherBinding.errorMessageText.visibility = View.VISIBLE
        hideProgress()
    }

    /**
     * Only the four listed codes have their own messages. Null, any other code, and free text such
     * as the `order_not_placed` string sent from `onActivityResult` all show
     * `error_purchased_failed`.
     */
    override fun showMessage(errorMessage: String?) {
        hideProgress()
        ErrorBannerHelper.showErrorBanner(
            binding.placeorderContainer, this, when (errorMessage) {
                "OUTSIDE_AVAILABLE_HOURS" -> getString(R.string.place_order_closed_branch, branchName)
                "ERROR_UPDATE_PROFILE" -> getString(R.string.error_update_profile)
                "MERCHANT_INITIALIZATION_ERROR" -> getString(R.string.error_purchased_failed)
                "INVALID_GIFT_CARD" -> getString(R.string.error_invalid_gift_card)
                else -> getString(R.string.error_purchased_failed)
            }
        )
    }

    override fun showDiscount(subTotal: Double, currencyCode: String?, checkoutKey: String) {
        // `toLong` drops any fraction of the subtotal, so 1250.9 becomes 1250 before the request
        // is built. A null request is logged and nothing is launched.
        val paymentDataRequestJson = GooglePayRequests.buildPaymentDataRequest(
            subTotal.toLong(),
            currencyCode,
            checkoutKey
        )
        if (null == paymentDataRequestJson) {
            Timber.d("GOOGLE_PAY: %s", "Can't fetch payment data request")
            return
        }

        val request = PaymentDataRequest.fromJson(
            paymentDataRequestJson.toString()
        )
        // `AutoResolveHelper` starts the Google Pay sheet if the task needs user input. The
        // outcome arrives in `onActivityResult` under `GOOGLE_PAY_REQUEST_CODE`.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request),
            this,
            GOOGLE_PAY_REQUEST_CODE
        )
    }

    /**
     * The logo is loaded only for a non-empty URL, with a placeholder shown while loading. The
     * name is set every time.
     */
    fun showBrandLogo(logoUrl: String?, brandName: String) {
        if (!logoUrl.isNullOrEmpty()) {
            orderDetailsBinding.orderVendorLogo.load(logoUrl) {
                placeholder(R.drawable.vendor_place_holder)
            }
        }
        orderDetailsBinding.vendorNameText.text = brandName
    }

    /**
     * Builds a `CheckoutAPIClient` for the LIVE environment with the given public key and
     * registers the presenter as its Google Pay listener before handing over the token. This way
     * the result of token generation reaches the presenter.
     */
    override fun showAlert(publicKey: String, googlePayToken: String) {
        val checkoutApi = CheckoutAPIClient(this, publicKey, Environment.LIVE)
        checkoutApi.setGooglePayListener(presenter)
        presenter.generateGooglePayToken(checkoutApi, googlePayToken)
    }

    private fun retryPayment() {
        presenter.onCancellationCompleted()
    }

    /**
     * Remembers the code for `applyEnteredVoucher`. Unlike a regular voucher, the amount is shown
     * without a minus sign, and the cashback info block is revealed.
     */
    private fun showCashbackVoucher(voucher: Voucher) {
        voucherCode = voucher.voucherCode
        val localizedVoucherAmount = priceFormatter.format(voucher.voucher)

        orderDetailsBinding.cashbackValueText.text = localizedVoucherAmount
        orderDetailsBinding.cashbackText.text =
            getString(R.string.place_order_cashback_title, voucherCode)

        orderDetailsBinding.voucherText.hide()
        orderDetailsBinding.voucherValueText.hide()
        orderDetailsBinding.cashbackText.show()
        orderDetailsBinding.cashbackValueText.show()

        binding.cashbackInfoLayout.show()
    }

    /**
     * Remembers the code, shows the negated voucher amount, and hides the cashback rows and info
     * block.
     */
    private fun showRegularVoucher(voucher: Voucher) {
        voucherCode = voucher.voucherCode
        val localizedVoucherAmount = priceFormatter.format(voucher.voucher)

        orderDetailsBinding.voucherValueText.text = negatePrice(localizedVoucherAmount)
        orderDetailsBinding.voucherText.text = getString(R.string.place_order_voucher_value, voucherCode)

        orderDetailsBinding.voucherText.show()
        orderDetailsBinding.voucherValueText.show()
        orderDetailsBinding.cashbackText.hide()
        orderDetailsBinding.cashbackValueText.hide()

        binding.cashbackInfoLayout.hide()
    }

    private fun hideVoucherRows() {
        orderDetailsBinding.voucherText.hide()
        orderDetailsBinding.voucherValueText.hide()
        orderDetailsBinding.cashbackText.hide()
        orderDetailsBinding.cashbackValueText.hide()
        binding.cashbackInfoLayout.hide()
    }

    /**
     * When the total is below the minimum, the info block explaining the minimum replaces the
     * credit rows. For example, with a minimum of 5.0, a total of 3.0 shows the info, while 5.0 or
     * more shows the credit.
     */
    private fun showDiscoveryCredit(
        discoveryCredit: Double,
        discoveryMinAmount: Double,
        total: Double
    ) {
        val discount = priceFormatter.format(discoveryCredit)
        orderDetailsBinding.discoveryCreditText.text =
            getString(R.string.discovery_credit_off_title, discount)
        orderDetailsBinding.discoveryCreditValueText.text = "-$discount"

        if (total < discoveryMinAmount) {
            val minAmount = priceFormatter.format(discoveryMinAmount)
            binding.discoveryCreditInfoTextView.text = getString(R.string.discovery_info_on_checkout, minAmount)

            binding.discoveryInfoCreditContainer.show()
            orderDetailsBinding.discoveryCreditText.hide()
            orderDetailsBinding.discoveryCreditValueText.hide()
        } else {
            binding.discoveryInfoCreditContainer.hide()
            orderDetailsBinding.discoveryCreditText.show()
            orderDetailsBinding.discoveryCreditValueText.show()
        }
    }

    private fun showCreditsApplied(credits: Double) {
        val creditsApplied = priceFormatter.format(credits)
        orderDetailsBinding.coffeeCreditsAppliedValueText.text = negatePrice(creditsApplied)

        orderDetailsBinding.coffeeCreditsAppliedText.show()
        orderDetailsBinding.coffeeCreditsAppliedValueText.show()
    }

    private fun hideCreditsApplied() {
        orderDetailsBinding.coffeeCreditsAppliedText.hide()
        orderDetailsBinding.coffeeCreditsAppliedValueText.hide()
    }

    private fun hideDiscoveryCredit() {
        orderDetailsBinding.discoveryCreditText.hide()
        orderDetailsBinding.discoveryCreditValueText.hide()
        binding.discoveryInfoCreditContainer.hide()
    }

    /**
     * `commit` throws `IllegalStateException` if the activity has already saved its state, so this
     * must run while the screen is active.
     */
    private fun showCancellationSheet(sheet: PlaceOrderDialog) {
        supportFragmentManager
            .beginTransaction()
            .apply {
                add(sheet, "order_cancellation")
                commit()
            }
    }

    private fun setupVoucherInput() {
        // Each edit clears the voucher error. The validate action turns accent-coloured at three
        // or more characters and stays in the invalid colour otherwise, so "AB" stays grey-styled
        // and "ABC" is highlighted.
        voucherBinding.addVoucherEditText.setOnTextChanged { newText: String ->
            voucherBinding.addVoucherInputLayout.isErrorEnabled = false
            voucherBinding.errorMessageText.visibility = View.GONE
            if (newText.length > 2) {
                voucherBinding.validateVoucherText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.accent
                    )
                )
            } else {
                voucherBinding.validateVoucherText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.invalidText
                    )
                )
            }
        }
        // The keyboard is asked for capitals, and the `AllCaps` filter is appended to the existing
        // filters so typed or pasted text is upper-cased without dropping earlier filters.
        voucherBinding.addVoucherEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        voucherBinding.addVoucherEditText.filters = voucherBinding.addVoucherEditText.filters + InputFilter.AllCaps()
        // On gaining focus, this clears the error and colours the validate action by length. On
        // losing focus, it leaves a shown error untouched and otherwise greys the action.
        voucherBinding.addVoucherEditText.setOnFocusChangeListener { _, b ->
            if (b) {
                voucherBinding.addVoucherInputLayout.isErrorEnabled = false
                voucherBinding.errorMessageText.visibility = View.GONE
                if (voucherBinding.addVoucherEditText.text.toString().length > 2) {
                    voucherBinding.validateVoucherText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.accent
                        )
                    )
                } else {
                    voucherBinding.validateVoucherText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.invalidText
                        )
                    )
                }
            } else {
                if (voucherBinding.addVoucherInputLayout.isErrorEnabled) {
                    return@setOnFocusChangeListener
                }
                voucherBinding.validateVoucherText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.invalidText
                    )
                )
            }
        }
        // Taps on codes shorter than three characters are ignored. Otherwise the keyboard is
        // hidden, the loading indicator is shown, and the typed code is sent to the presenter.
        voucherBinding.validateVoucherText.setOnClickListener {
            if (voucherBinding.addVoucherEditText.text.toString().length > 2) {
                hideSoftKeyboard()
                showLoading()
                presenter.applyCoupon(voucherBinding.addVoucherEditText.text.toString())
            }
        }

        voucherBinding.removeVoucherText.setOnClickListener { clearAppliedVoucher() }
        voucherBinding.qrCodeScanImage.setOnClickListener { openVoucherScanner() }
    }

    fun applyEnteredVoucher() {
        // The typed code wins. With an empty field, the last applied code is used, and when both
        // are empty nothing is sent.
        val voucherCode = voucherBinding.addVoucherEditText.text.toString().ifEmpty { this.voucherCode }
        if (voucherCode.isNotEmpty()) presenter.applyCoupon(voucherCode, true)
    }

    fun setReferralCode(senderReferralCode: String) {
        // Setting the text runs the voucher text callback, so a referral code of three or more
        // characters immediately highlights the validate action.
        voucherBinding.addVoucherEditText.setText(senderReferralCode)
    }

    fun openVoucherScanner() {
        // With camera permission, this starts the scan under `ZXING_REQUEST_CODE` with no beep and
        // free orientation. Without it, no runtime request is made: the dialog's positive button
        // opens this app's system settings page instead.
        if (hasCameraPermission()) {
            val integrator = IntentIntegrator(this).apply {
                setPrompt(getString(R.string.place_order_voucher_scan))
                setBeepEnabled(false)
                setOrientationLocked(false)
                setRequestCode(ZXING_REQUEST_CODE)
            }
            integrator.initiateScan()
        } else {
            permissionDialog(this) {
                title(getString(R.string.camera_permission_title))
                message(getString(R.string.camera_permission_message))
                positiveButton(getString(R.string.camera_permission_positive_button)) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                    )
                }
                negativeButton(getString(R.string.camera_permission_negative_button)) {}
            }.show()
        }
    }

    /**
     * The VAT row is shown and filled. Nothing in this class hides it again.
     */
    fun showVat(vatValue: String) {
        orderDetailsBinding.vatValueText.visibility = View.VISIBLE
        orderDetailsBinding.vatValueText.text = getString(R.string.place_order_vat, vatValue)
    }

    fun hideGiftCard() {
        TransitionManager.beginDelayedTransition(binding.giftCardsContainer)
        binding.giftCardsContainer.visibility = View.GONE
    }

    fun showContent() {
        TransitionManager.beginDelayedTransition(binding.giftCardsContainer)
        binding.giftCardsContainer.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SAVE_CARD_REQUEST_CODE -> {
                // -1 and 0 are `RESULT_OK` and `RESULT_CANCELED`. A successful card save only
                // records analytics, and a cancelled result shows its error description only when
                // one is non-empty.
                if (resultCode == -1) {
                    handleWalletResult(data)
                    return
                }
                if (resultCode == 0) {
                    val errorDescription = data?.getStringExtra("DESCRIPTION_ERROR")
                    if (errorDescription?.isNotEmpty().isTrue()) {
                        ErrorBannerHelper.showErrorBanner(binding.placeorderContainer, this, errorDescription)
                    }
                }
            }
            123 -> {
                // A missing intent or a false `result_data_order_received` flag counts as a failed
                // order: the banner is shown and a failure is tracked. Only an explicit true flag
                // reaches `onOrderPlaced`.
                if (data == null || !data.getBooleanExtra("result_data_order_received", false)) {
                    hideProgress()
                    ErrorBannerHelper.showErrorBanner(binding.placeorderContainer, this, getString(R.string.order_not_placed))
                    analytics.trackEvent(AnalyticsEvent.OrderEvent.FailPlaceOrderEvent)
                    return
                }
                analytics.trackEvent(AnalyticsEvent.OrderEvent.SuccessPlaceOrderEvent)
                onOrderPlaced()
            }
            GOOGLE_PAY_REQUEST_CODE -> handleGooglePayResult(resultCode, data)
            ZXING_REQUEST_CODE -> {
                // A null intent from the scanner is ignored.
                data?.let {
                    handleScanResult(resultCode, it)
                    return
                }
            }
            else -> {
                // Any other request code with no data is reported as a failed order through
                // `showMessage`, which shows the generic purchase error.
                if (data == null) {
                    showMessage(getString(R.string.order_not_placed))
                    analytics.trackEvent(AnalyticsEvent.OrderEvent.FailPlaceOrderEvent)
                    return
                }
                if (data.getBooleanExtra("result_back_pressed", false)) {
                    analytics.trackEvent(AnalyticsEvent.OrderEvent.CancelPlaceOrderEvent)
                }
            }
        }
    }

    private fun handleWalletResult(data: Intent?) {
        // Only records that a payment method was chosen, and only when the card screen returned
        // data.
        if (data != null) presenter.trackPaymentMethodSelected()
    }

    private fun handleScanResult(resultCode: Int, data: Intent) {
        // The scan contents can be null, for example when the scan is cancelled. They are passed
        // to the parser as they are, and its result goes to the presenter.
        val result = IntentIntegrator.parseActivityResult(resultCode, data)
        val qrType = QrCodeParser.parse(result.contents)
        presenter.applyQrCoupon(qrType)
    }

    private fun handleGooglePayToken(paymentData: PaymentData) {
        // The billing name is read before the token and is only logged. A response missing
        // `paymentMethodData`, `info`, `billingAddress`, `tokenizationData` or any of the read
        // keys throws `JSONException`, which is logged, and no token reaches the presenter.
        val paymentInformation = paymentData.toJson() ?: return
        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val info = paymentMethodData
                .getJSONObject("info")
            val billingAddressJson = info.getJSONObject("billingAddress")
            val billingName = billingAddressJson.getString("name")

            Timber.d("GOOGLE_PAY: Billing %s", billingName)

            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val token = tokenizationData.getString("token")
            presenter.initCheckoutApi(token)
            Timber.d("GOOGLE_PAY: %s", "Token from google pay received")
        } catch (e: JSONException) {
            Timber.d("Error: %s", e.toString())
        }
    }

    /**
     * Shows the voucher input again, hides the remove action, forgets the remembered code, and
     * asks the presenter to reset the checkout.
     */
    private fun clearAppliedVoucher() {
        voucherBinding.voucherContainer.show()
        voucherBinding.removeVoucherText.hide()
        voucherCode = ""
        presenter.resetCheckout()
    }

    private fun handleGooglePayResult(resultCode: Int, data: Intent?) {
        // `RESULT_OK` carries the payment data to parse. 1 is `AutoResolveHelper`'s error result,
        // whose status message goes to `showMessage`. Cancellation and other codes are ignored.
        when (resultCode) {
            -1 -> data?.let {
                val paymentData = PaymentData.getFromIntent(it) ?: return
                handleGooglePayToken(paymentData)
            }
            1 -> AutoResolveHelper.getStatusFromIntent(data)?.let { status -> showMessage(status.statusMessage) }
        }
    }

    /**
     * If either request cannot be built, this returns without telling the presenter anything.
     * Otherwise the task completes asynchronously, and a null result or an `ApiException` counts
     * as not ready.
     */
    private fun checkGooglePayReady() {
        val isReadyToPayJson = GooglePayRequests.buildIsReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return
        val readyToPayTask = paymentsClient.isReadyToPay(request)
        readyToPayTask.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)?.let {
                    presenter.setGooglePayEnabled(it)
                } ?: presenter.setGooglePayEnabled(false)
            } catch (exception: ApiException) {
                presenter.setGooglePayEnabled(false)
                Timber.d("GOOGLE_PAY: %s", "isReadyToPay failed $exception")
            }
        }
    }

    /**
     * On each touch down outside the focused text field, focus is cleared, which lets that field's
     * focus listener hide the keyboard. The event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus != null && currentFocus is EditText) {
                val touchRect = Rect()
                currentFocus.getGlobalVisibleRect(touchRect)
                if (!touchRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) currentFocus.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each open sheet is dismissed allowing state loss and its reference nulled, so a second call
     * does nothing and a later show starts fresh.
     */
    private fun dismissSheets() {
        cancellationSheet?.let {
            it.dismissAllowingStateLoss()
            cancellationSheet = null
        }
        voucherRewardsSheet?.let {
            it.dismissAllowingStateLoss()
            voucherRewardsSheet = null
        }
        paymentMethodsSheet?.let {
            it.dismissAllowingStateLoss()
            paymentMethodsSheet = null
        }
    }

}

/*
 * Runs the subscription checkout screen: it sends user input to SubscriptionCheckoutViewModel and
 * draws what comes back. Two collectors, active only while the view is at least STARTED, connect
 * the two sides. One renders CheckoutState into the product, invoice, wallet credit, auto-renewal
 * and payment views. The other handles one-off CheckoutEffect events: dialogs, snackbars, the
 * payment bottom sheet, navigation and the voucher error and reset. A voucher code can be typed or
 * scanned from a QR code, and both paths reach onApplyCouponClicked. Completion is reported to the
 * caller through a fragment result under REQUEST_KEY_SUBSCRIPTION_CHECKOUT_SUCCESS, set to false
 * at creation and replaced with true on success.
 */
package com.solbenex.cofe.ui.subscription.checkout

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.navigation.WebViewNavRequest
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.SubscriptionCheckoutBinding as FragmentSubscriptionCheckoutBinding
import app.ui.binding2.PaymentMethodVoucherBinding
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.helpers.WebViewActivity
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsBottomSheet
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsListener
import com.solbenex.ui.features.userprofile.cards.save.SaveCardActivity
import com.telvinia.core.ext.hasCameraPermission
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.core.ext.orFalse
import com.telvinia.country.CountryManager
import com.telvinia.ui.dialog.createDialog as cofeDialog
import com.telvinia.ui.dialog.createBuilder as permissionDialog
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setMessage
import com.telvinia.ui.dialog.onNegative as setNegativeButton
import com.telvinia.ui.dialog.onCancel as setOnCancel
import com.telvinia.ui.dialog.onNegative as setPermissionNegativeButton
import com.telvinia.ui.dialog.onPositive as setPermissionPositiveButton
import com.telvinia.ui.dialog.setTitle as setPermissionTitle
import com.telvinia.ui.dialog.onPositive as setPositiveButton
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setTitle
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.setLinks as applyClickableSpans
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.addTextChangedCallback as onTextChanged
import com.telvinia.ui.ext.show
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.TooltipPopup as Tooltip
import com.telvinia.ui.widgets.anchorTo
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.cofeTooltip
import com.telvinia.ui.widgets.message
import com.telvinia.ui.widgets.setText
import com.google.zxing.integration.android.IntentIntegrator
import app.invoice2.InvoiceAdapter
import kotlinx.coroutines.launch
import navigation.safeNavigate
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.PaymentMethod
import qr.QrCodeParser as QrDataParser

/**
 * Also acts as the PaymentMethodsListener for the bottom sheet it opens, so the sheet's confirm
 * and cancel callbacks come back into this class.
 */
class SubscriptionCheckoutFragment : BaseSnackBarFragment(R.layout.fragment_subscription_checkout),
    PaymentMethodsListener {

    private var _binding: FragmentSubscriptionCheckoutBinding? = null
    /**
     * Casting null to the non-null binding type throws, so every access must fall between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding as FragmentSubscriptionCheckoutBinding
    /**
     * Assigned in setupViews. renderSuccess calls updateItems on it, so states must not be
     * rendered before setupViews has run.
     */
    private lateinit var invoiceItemAdapter: InvoiceAdapter
    private var paymentMethodsBottomSheet: PaymentMethodsBottomSheet? = null
    /**
     * Starts false, meaning the product details are shown. toggleProductDetails flips it on each
     * tap of itemContainer.
     */
    private var isProductCollapsed: Boolean = false
    private var infoTooltip: Tooltip? = null
    private val loadingHandlerDelegate = LoadingHandlerDelegate()
    private val loadingHandler: LoadingHandler by loadingHandlerDelegate
    private val viewModel by viewModel<SubscriptionCheckoutViewModel>()
    private val navigator: Navigator by inject()
    private val countryManager: CountryManager by inject()
    private val args: SubscriptionCheckoutFragmentArgs by navArgs()
    /**
     * Reads through binding, so the toolbar can only be requested while the view exists.
     */
    override fun getToolbar(): Toolbar = binding.subscriptionCheckoutToolbar
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires. onCancelled uses it to start SaveCardActivity.
     */
    private val saveCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSaveCardResult(result)
    }

    /**
     * RESULT_OK reloads the payment methods. RESULT_CANCELED shows a snackbar only when a
     * non-empty DESCRIPTION_ERROR extra is present. Any other result code, or a cancel without
     * that extra, is ignored.
     */
    private fun onSaveCardResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.refreshPaymentMethods()
            Activity.RESULT_CANCELED -> result.data?.getStringExtra("DESCRIPTION_ERROR")?.let { error ->
                if (error.isNotEmpty()) {
                    cofeSnackBar {
                        message = error
                        anchorView = binding.rootLayout
                    }.show()
                }
            }
        }
    }

    /**
     * Reached only from onActivityResult after a matching request code and RESULT_OK. A null
     * Intent is dropped here, and a QR payload the parser rejects turns into an empty code that is
     * still passed to onApplyCouponClicked.
     */
    private fun handleQrScanResult(resultCode: Int, data: Intent?) {
        if (data != null) {
            val result = IntentIntegrator.parseActivityResult(resultCode, data)
            val couponCodeFromQr = QrDataParser.parse(result.contents) ?: ""
            viewModel.onApplyCouponClicked(couponCodeFromQr)
        }
    }

    /**
     * Runs on the NavigateBack effect. It hides the voucher entry area and shows the remove text
     * instead. Tapping that text brings the entry area back and calls clearCardDetails.
     */
    private fun resetVoucherField() = with(binding.couponContainer) {
        voucherContainer.hide()
        removeVoucherTv.show()
        validVoucherIv.hide()
        addVoucherInputLayout.isErrorEnabled = false
        // Empties the field, which also sends the text watcher in setupVoucherInput through its
        // reset of the error state.
        addVoucherEt.setText("")
        // Toggling focusability drops the current focus from the field
        addVoucherEt.isFocusableInTouchMode = false
        addVoucherEt.isFocusable = false
        addVoucherEt.isFocusableInTouchMode = true
        addVoucherEt.isFocusable = true
        removeVoucherTv.setOnClickListener {
            voucherContainer.show()
            removeVoucherTv.hide()
            viewModel.clearCardDetails()
        }
    }

    /**
     * Codes are upper-cased two ways: the soft keyboard is asked for capitals, and an AllCaps
     * filter converts pasted or hardware-typed text as well. The validate label turns
     * accent-coloured only past VOUCHER_LENGTH_THRESHOLD; for example, "AB" stays grey and "ABC"
     * lights up.
     */
    private fun setupVoucherInput() = with(binding.couponContainer) {
        // Every edit clears both error displays, so a voucher error disappears as soon as the user
        // changes the code.
        addVoucherEt.onTextChanged { text ->
            addVoucherInputLayout.isErrorEnabled = false
            errorMessageTv.visibility = View.GONE

            if (text.length > VOUCHER_LENGTH_THRESHOLD) {
                validateVoucherText.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent))
            } else {
                validateVoucherText.setTextColor(ContextCompat.getColor(requireContext(), R.color.invalidText))
            }
        }

        addVoucherEt.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            filters += InputFilter.AllCaps()
            setOnFocusChangeListener { view, hasFocus ->
                onVoucherFocusChanged(view, hasFocus)
            }
        }

        validateVoucherText.setOnClickListener {
            onVoucherSubmit()
        }
    }

    /**
     * On gaining focus, it clears errors and recolours the label by the current length, the same
     * rule as the text watcher. On losing focus, the label goes grey unless an error is shown,
     * which keeps the red colour set by showVoucherError.
     */
    private fun onVoucherFocusChanged(view: View, hasFocus: Boolean) = with(binding.couponContainer) {
        if (hasFocus) {
            addVoucherInputLayout.isErrorEnabled = false
            errorMessageTv.visibility = View.GONE

            if (addVoucherEt.text.toString().length > VOUCHER_LENGTH_THRESHOLD) {
                validateVoucherText.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent))
            } else {
                validateVoucherText.setTextColor(ContextCompat.getColor(requireContext(), R.color.invalidText))
            }

        } else if (!addVoucherInputLayout.isErrorEnabled) {
            validateVoucherText.setTextColor(ContextCompat.getColor(requireContext(), R.color.invalidText))
        }
    }

    /**
     * Uses the same length rule as the label colour: with a threshold of 2, only codes of three or
     * more characters are sent, and shorter ones are silently ignored.
     */
    private fun onVoucherSubmit() = with(binding.couponContainer) {
        if (addVoucherEt.text.toString().length > VOUCHER_LENGTH_THRESHOLD) {
            hideKeyboard(addVoucherEt)
            viewModel.onApplyCouponClicked(addVoucherEt.text.toString())
        }
    }

    /**
     * Closes the keyboard when the CVV field loses focus, for example when onInfoButtonClick
     * clears that focus.
     */
    private fun onCvvFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) hideKeyboard(binding.rootLayout)
    }

    /**
     * Clears CVV focus before asking for the tooltip, which also closes the keyboard through
     * onCvvFocusChanged.
     */
    private fun onInfoButtonClick() {
        binding.layoutPaymentMethod.inputCVV.editText?.clearFocus()
        viewModel.onInfoButtonClicked()
    }

    private fun toggleProductDetails() = with(binding) {
        if (isProductCollapsed) {
            isProductCollapsed = false
            // beginDelayedTransition must be called before the visibility change so the change is
            // animated; called after, the container would just jump.
            TransitionManager.beginDelayedTransition(productContainer)
            productContainer.visibility = View.VISIBLE
            expandIcon.animate().rotation(ROTATION_COLLAPSED).start()
            ImageViewCompat.setImageTintList(
                expandIcon,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            )
        } else {
            isProductCollapsed = true
            TransitionManager.beginDelayedTransition(productContainer)
            productContainer.visibility = View.GONE
            expandIcon.animate().rotation(ROTATION_EXPANDED).start()
            ImageViewCompat.setImageTintList(
                expandIcon,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            )

        }
    }

    /**
     * IntentIntegrator.forSupportFragment delivers the scan result to this fragment's
     * onActivityResult under QR_SCAN_REQUEST_CODE. Without camera permission, the method only
     * shows an explanatory dialog and never asks for the permission directly.
     */
    private fun startVoucherScan() {
        if (requireContext().hasCameraPermission()) {
            IntentIntegrator.forSupportFragment(this).apply {
                setPrompt(getString(R.string.place_order_voucher_scan))
                setBeepEnabled(false)
                setOrientationLocked(false)
                setRequestCode(QR_SCAN_REQUEST_CODE)
            }.initiateScan()
        } else {
            permissionDialog(requireContext()) {
                setPermissionTitle(getString(R.string.camera_permission_title))
                setMessage(getString(R.string.camera_permission_message))
                setPermissionPositiveButton(getString(R.string.camera_permission_positive_button)) {
                    // Opens the system app-details settings page for the package named in the Uri,
                    // where the user can grant camera access by hand.
                    startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", "com.solbenex", null)
                        }
                    )
                }
                // An empty action: choosing negative just closes the dialog.
                setPermissionNegativeButton(getString(R.string.camera_permission_negative_button)) { }
            }.show()
        }
    }

    /**
     * The message is shown in both the input layout and the separate error text, and the validate
     * label turns red. onVoucherFocusChanged keeps that red while an error is enabled.
     */
    private fun showVoucherError(error: CheckoutEffect.ShowVoucherError) = with(binding.couponContainer) {
        addVoucherInputLayout.error = error.message
        errorMessageTv.text = error.message
        validateVoucherText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedLight))
        errorMessageTv.show()

        // Only for an already-used coupon is a dialog added. Its positive button calls
        // onAutoRenewalEnabled, the same call as the auto-renewal dialog's primary button.
        if (error.isCouponUsed) {
            cofeDialog(requireContext()) {
                setTitle(error.title)
                setDescription(error.description)
                setPrimaryIcon(R.drawable.ic_voucher_error)
                setPositiveButton(error.positiveButtonText) {
                    viewModel.onAutoRenewalEnabled()
                }
            }.show()
        }
    }

    /**
     * Rewrites every bound view from the state on each emission, so the screen always matches the
     * latest Success.
     */
    private fun renderSuccess(success: CheckoutState.Success) = with(binding) {
        brandLogo.load(success.imageUrl)
        productName.text = success.name
        price.text = success.priceText
        productDescription.text = success.description
        autoRenewalContainer.autoRenewDate.text = success.renewalDate

        // Builds "<savedLabel> <savedAmount> <savedPeriod>" with only the amount in bold. Each
        // appended part carries its own trailing space.
        subscribedCupsTextView.text = buildSpannedString {
            append(success.savedLabel + " ")
            bold {
                append(success.savedAmount + " ")
            }
            append(success.savedPeriod)
        }

        vatValueTv.text = success.vat
        brandNameTestView.text = success.headerTitle

        val termsLinkText = success.termsLinkText

        orderPlaceButton.isEnabled = success.isCheckoutButtonEnabled

        // Makes only the termsLinkText part of the terms text clickable, in the accent colour. A
        // click asks the view model, which answers with NavigateToTermsCondition.
        termsConditionLink.applyClickableSpans(
            R.color.colorAccent,
            termsLinkText to View.OnClickListener { viewModel.onTermConditionLinkClick() }
        )

        autoRenewalContainer.root.isVisible = success.isAutoRenewalVisible
        autoRenewalDivider.isVisible = success.isAutoRenewalVisible
        layoutWalletCredit.root.isVisible = success.isCreditVisible
        layoutWalletCredit.creditsFirstAmountText.text = success.walletCredit
        // Setting isChecked here fires the listener from setupViews, which passes isPressed as
        // false. That lets the view model tell a render apart from a user tap.
        layoutWalletCredit.useCreditsSwitch.isChecked = success.isUseCreditsChecked
        layoutPaymentMethod.root.isVisible = success.isPaymentVisible
        // No pressed flag is passed for this switch. When the value changes, a render also calls
        // setAutoRenewal through the listener from setupViews.
        autoRenewalContainer.autoRenewalSwitch.isChecked = success.isAutoRenewalChecked
        autoRenewalContainer.autoRenewalSwitchState.text = success.autoRenewalSwitchText

        // Without a selected payment, a generic "choose payment" label and card icon are shown,
        // and cvvGroup keeps whatever visibility it had before.
        success.selectedPayment.let { selectedPayment ->
            if (selectedPayment.isSelected) {
                layoutPaymentMethod.paymentMethodNameTv.text = LocalizedTextHelper.getLocalizedNameText(
                    requireContext(),
                    selectedPayment.paymentName
                )
                layoutPaymentMethod.paymentMethodImageIv.load(
                    selectedPayment.paymentImage,
                )
                // The CVV input is shown only for methods that need it. Its text reaches the view
                // model through the watcher in setupViews.
                layoutPaymentMethod.cvvGroup.isVisible = selectedPayment.isCVVRequired
            } else {
                layoutPaymentMethod.paymentMethodNameTv.text = getString(R.string.place_order_choose_payment)
                layoutPaymentMethod.paymentMethodImageIv.load(R.drawable.ic_profile_creditcard)
            }
        }

        invoiceItemAdapter.updateItems(success.invoiceViewItems)
    }

    /**
     * Idle counts as loading: the content is made INVISIBLE, not GONE, so the layout keeps its
     * size while the loader shows. A state that is neither Idle nor Success makes the content
     * visible but leaves the loader and the rendered values as they were.
     */
    private fun observeStates() = with(binding) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and starts it again on
            // STARTED, so no views are touched while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val isLoading = state is CheckoutState.Idle

                    contentGroup.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
                    orderPlaceContent.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE

                    if (isLoading) {
                        loadingHandler.show()
                    } else if (state is CheckoutState.Success) {
                        loadingHandler.hide()
                        renderSuccess(state)
                    }
                }
            }
        }
    }

    /**
     * Effects are one-off commands, handled on the same lifecycle bounds as the states. Each
     * branch either shows UI or navigates, and several call back into the view model.
     */
    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        is CheckoutEffect.ShowError -> {
                            cofeSnackBar {
                                message = event.message
                                anchorView = binding.rootLayout
                            }.show()

                            // Hides the loader as well, so an error ends the loading indicator
                            // even if the state stays Idle.
                            loadingHandler.hide()
                        }

                        is CheckoutEffect.ShowCVVInfo -> {
                            // Each ShowCVVInfo builds a new tooltip anchored to the info button
                            // and keeps it in infoTooltip.
                            infoTooltip =
                                requireContext().cofeTooltip {
                                    setText(event.message)
                                    anchorTo(binding.layoutPaymentMethod.infoButton)
                                }

                            infoTooltip?.show()
                        }

                        is CheckoutEffect.ShowPaymentMethods -> {
                            // The sheet gets its own mutable copy of the list and this fragment as
                            // its listener. It is attached to the activity's fragment manager,
                            // which is why onPause dismisses it explicitly.
                            paymentMethodsBottomSheet =
                                PaymentMethodsBottomSheet(
                                    event.paymentMethods.toMutableList(),
                                    this@SubscriptionCheckoutFragment,
                                )
                            paymentMethodsBottomSheet?.show(
                                requireActivity().supportFragmentManager,
                                "PaymentMethodsBottomSheet",
                            )
                        }

                        is CheckoutEffect.NavigateToTermsCondition -> {
                            navigator.navigate(WebViewNavRequest(WebViewActivity.MetaData(event.termsConditionUrl, event.termsConditionTitle)))
                        }

                        is CheckoutEffect.NavigateToHome -> {
                            loadingHandler.hide()

                            // The keys are the public companion constants, so the receiver can
                            // read them. IS_SUBSCRIPTION_CHECKOUT_SUCCESS set to true replaces the
                            // false default stored in onCreate.
                            val bundle = bundleOf(
                                IS_SUBSCRIPTION_CHECKOUT_SUCCESS to true,
                                KEY_SUBSCRIPTION_NAME to event.subscriptionTitle,
                                KEY_SUBSCRIPTION_DESCRIPTION to event.subscriptionDescription,
                                KEY_SUBSCRIPTION_ID to event.subscriptionId,
                                KEY_SUBSCRIPTION_TYPE_ICON to event.typeIcon,

                            )
                            // Set before navigating, so the result is already stored under the key
                            // when this screen leaves.
                            setFragmentResult(
                                REQUEST_KEY_SUBSCRIPTION_CHECKOUT_SUCCESS,
                                bundle
                            )

                            findNavController().safeNavigate(
                                SubscriptionCheckoutFragmentDirections
                                    .actionGlobalFinishBuySubscription()
                            )
                        }

                        is CheckoutEffect.NavigateToPayment -> {
                            // The web payment flow answers through the REQUEST_KEY_PAYMENT
                            // listener registered in setupViews.
                            findNavController().safeNavigate(
                                NavGraphDirections.actionGlobalWebViewPaymentFragment(event.paymentUrl)
                            )
                        }

                        is CheckoutEffect.ShowAutoRenewalDialog -> {
                            // Each way out of the dialog maps to its own view model call:
                            // positive, negative, or cancel by back press or outside tap.
                            cofeDialog(requireContext()) {
                                setTitle(event.title)
                                setDescription(event.description)
                                setPrimaryIcon(R.drawable.ic_renewal_switched_off)
                                setPositiveButton(event.primaryButtonText) {
                                    viewModel.onAutoRenewalEnabled()
                                }
                                setNegativeButton(event.secondaryButtonText) {
                                    viewModel.onRenewalRequired()
                                }
                                setOnCancel { viewModel.onAutoRenewalCancelled() }
                            }.show()
                        }

                        is CheckoutEffect.ShowVoucherError -> {
                            showVoucherError(event)
                        }

                        CheckoutEffect.NavigateBack -> {
                            // Resets the voucher field.
                            resetVoucherField()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ROTATION_EXPANDED = 180f
        private const val ROTATION_COLLAPSED = 0f
        /**
         * The public keys describe the fragment result this screen sends. The private ones tune
         * rotation, voucher length and the QR request code.
         */
        const val IS_SUBSCRIPTION_CHECKOUT_SUCCESS = "IS_SUBSCRIPTION_CHECKOUT_SUCCESS"
        const val REQUEST_KEY_SUBSCRIPTION_CHECKOUT_SUCCESS = "REQUEST_KEY_SUBSCRIPTION_CHECKOUT_SUCCESS"
        const val KEY_SUBSCRIPTION_NAME = "KEY_SUBSCRIPTION_NAME"
        const val KEY_SUBSCRIPTION_DESCRIPTION = "KEY_SUBSCRIPTION_DESCRIPTION"
        const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
        const val KEY_SUBSCRIPTION_TYPE_ICON = "KEY_SUBSCRIPTION_TYPE_ICON"
        /**
         * Compared with a strict greater-than, so a code needs at least three characters.
         */
        private const val VOUCHER_LENGTH_THRESHOLD = 2
        private const val QR_SCAN_REQUEST_CODE = 0xFFFF
    }

    override fun onPaymentMethodSelected(selectedGiftCard: PaymentMethod) {
    }

    /**
     * A confirmed choice goes to the view model, and the next Success state shows it in the
     * payment row.
     */
    override fun onPaymentMethodConfirmed(selectedPM: PaymentMethod) {
        viewModel.selectPaymentMethod(selectedPM)
    }

    /**
     * When the bottom sheet reports onCancelled, SaveCardActivity opens with the selected country
     * code under CODE_COUNTRY. Its result returns through saveCardLauncher to onSaveCardResult.
     */
    override fun onCancelled() {
        val intent = Intent(requireContext(), SaveCardActivity::class.java)
        intent.putExtra("CODE_COUNTRY", countryManager.selectedCountryCode)
        saveCardLauncher.launch(intent)
    }

    /**
     * Only results with QR_SCAN_REQUEST_CODE and RESULT_OK reach handleQrScanResult. Cancelled
     * scans and other request codes stop after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == QR_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            handleQrScanResult(resultCode, data)
        }
    }

    /**
     * The id from the navigation arguments is stored before loading starts, so the initial load
     * sees it. Running in onCreate rather than onCreateView means the load happens once per
     * fragment instance, not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setSubscriptionId(args.subscriptionId)
        viewModel.getSubscriptionInitial()

        // Stores false up front, so a receiver that reads the key after the user leaves without
        // buying gets an explicit failure. NavigateToHome replaces it with true.
        setFragmentResult(
            REQUEST_KEY_SUBSCRIPTION_CHECKOUT_SUCCESS,
            bundleOf(IS_SUBSCRIPTION_CHECKOUT_SUCCESS to false)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes any later access to binding throw rather than touch
        // views that no longer exist.
        _binding = null
    }

    /**
     * Dismissing with state loss allowed avoids an exception if the activity's state has already
     * been saved. Clearing the reference stops a later ShowPaymentMethods from working with a
     * stale sheet.
     */
    override fun onPause() {
        paymentMethodsBottomSheet?.dismissAllowingStateLoss()
        paymentMethodsBottomSheet = null
        super.onPause()
    }

    override fun setupViews() = with(binding) {
        // The adapter starts empty and is filled by renderSuccess through updateItems.
        invoiceItemAdapter = InvoiceAdapter(emptyList())
        invoiceRecyclerView.adapter = invoiceItemAdapter
        invoiceRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        layoutPaymentMethod.paymentLayout.setOnClickListener {
            viewModel.onPaymentMethodsClicked()
        }

        // isPressed tells a user tap (true) from the programmatic isChecked set in renderSuccess
        // (false).
        layoutWalletCredit.useCreditsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onUseCreditsChanged(isChecked, buttonView.isPressed)
        }

        autoRenewalContainer.autoRenewalSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoRenewal(isChecked)
        }

        termsConditionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTermsAccepted(isChecked)
        }

        itemContainer.setOnClickListener {
            toggleProductDetails()
        }

        orderPlaceButton.setOnClickListener {
            viewModel.createSubscriptionOrder()
        }

        // getBoolean returns false when IS_PAYMENT_SUCCESS is missing, so a result without the
        // flag counts as cancelled.
        setFragmentResultListener("REQUEST_KEY_PAYMENT") { _, bundle ->
            if (bundle.getBoolean("IS_PAYMENT_SUCCESS").orFalse()) {
                viewModel.onPaymentSuccess()
            } else {
                viewModel.onPaymentCancelled()
            }
        }

        layoutPaymentMethod.inputCVV.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // not needed
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // not needed
                }

                // Every change clears the CVV error and forwards the text. A null value is sent as
                // an empty string.
                override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.layoutPaymentMethod.inputCVV.error = ""
                    viewModel.setCvv(newText?.toString() ?: "")
                }
            }
        )
        layoutPaymentMethod.inputCVV.editText?.setOnFocusChangeListener { view, hasFocus ->
            onCvvFocusChanged(view, hasFocus)
        }

        layoutPaymentMethod.infoButton.setOnClickListener {
            onInfoButtonClick()
        }

        couponContainer.qrCodeScanImage.setOnClickListener {
            startVoucherScan()
        }

        setupVoucherInput()
    }

    /**
     * Effects are subscribed before states. Both collectors start only once the view reaches
     * STARTED.
     */
    override fun observeViewModel() {
        observeViewEvents()
        observeStates()
    }
}

// The voucher views under the names this screen reads them by (PaymentMethodVoucherBinding's own).
private val PaymentMethodVoucherBinding.addVoucherEt get() = addVoucherEditText
private val PaymentMethodVoucherBinding.errorMessageTv get() = errorMessageText
private val PaymentMethodVoucherBinding.removeVoucherTv get() = removeVoucherText
/**
 * On this screen the valid-voucher image is only ever hidden, in resetVoucherField.
 */
private val PaymentMethodVoucherBinding.validVoucherIv get() = validVoucherImage

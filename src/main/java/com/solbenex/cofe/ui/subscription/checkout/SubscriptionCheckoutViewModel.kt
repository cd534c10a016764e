/*
 * Runs subscription checkout for the plan set by setSubscriptionId. The customer's choices live in
 * private fields: wallet credit, auto-renewal, terms, CVV, coupon and payment method. A change to
 * credit or coupon reruns getSubscriptionInitial, which reloads the plan with the current choices.
 * Other changes only call render, which rebuilds the Success state from the last loaded plan and
 * the fields. Payment methods are fetched after a successful load while none are held, and the
 * order is placed from the current fields. onPaymentSuccess confirms a provider payment before
 * NavigateToHome is sent.
 */
package com.solbenex.cofe.ui.subscription.checkout

import androidx.lifecycle.viewModelScope
import app.currency.CurrencyFormatter
import app.graphql.types.PaymentScheme
import app.invoice.InvoiceItemType
import app.invoice2.InvoiceItemsBuilder
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionPaymentMethodsUseCase
import com.solbenex.cofe.ui.subscription.domain.PlaceOrderUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCheckoutUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionCouponUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionPaymentStatusUseCase
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckout
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.AlternativePaymentMethod
import payment.CardPaymentAction
import payment.PaymentMethod
import com.solbenex.cofe.ui.payment.PaymentMethod as SubscriptionPaymentMethod

/**
 * The subscription checkout screen: loads the plan with the customer's wallet credit, the payment
 * methods, applies a coupon, places the order and checks a provider payment on return.
 */
class SubscriptionCheckoutViewModel(
    private val subscriptionCheckoutUseCase: SubscriptionCheckoutUseCase,
    private val getPaymentMethodsUseCase: GetSubscriptionPaymentMethodsUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val paymentStatusUseCase: SubscriptionPaymentStatusUseCase,
    private val subscriptionCouponUseCase: SubscriptionCouponUseCase,
    defaultPaymentMethodUseCase: com.solbenex.ui.features.checkout.placeorder.DefaultPaymentMethodUseCase,
    paymentActionFactory: com.solbenex.cofe.ui.payment.PaymentActionFactory,
    private val currency: CurrencyFormatter,
    private val invoiceBuilder: InvoiceItemsBuilder,
    userPreferences: app.repository.UserPreferences,
    countryManager: com.telvinia.country.CountryManager,
    strings: SubscriptionStrings,
    private val invoiceTitleResolver: app.invoice2.InvoiceTitleResolver,
    trackerHub: app.analytics.TrackerHub,
) : BaseViewModel<CheckoutEffect>() {

    internal val resourceProvider = strings
    private val mutableState = MutableStateFlow<CheckoutState>(CheckoutState.Idle)
    val state: StateFlow<CheckoutState> = mutableState

    /**
     * Empty until setSubscriptionId is called, and both getSubscriptionInitial and
     * createSubscriptionOrder send it as it stands.
     */
    private var subscriptionId = ""
    /**
     * Null until the first successful load. While it is null, render, onTermConditionLinkClick and
     * triggerSubscriptionPurchaseSuccess return without doing anything.
     */
    private var plan: SubscriptionCheckout? = null
    private var useCredits = false
    /**
     * True until the first load overwrites it with the plan's default. That default is false
     * whenever auto-renewal is not shown.
     */
    private var isAutoRenewal = true
    private var termsAccepted = false
    private var cvv = ""
    private var couponId = ""
    private var couponName = ""
    private var paymentMethods: List<SubscriptionPaymentMethod> = emptyList()
    private var selectedPayment = SelectedPayment()
    /**
     * Read by onPaymentSuccess to check the provider payment; it starts empty.
     */
    internal var paymentId = ""

    fun setSubscriptionId(id: String) { subscriptionId = id }

    fun getSubscriptionInitial() = viewModelScope.launch {
        val params = SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice(subscriptionId, useCredits, isAutoRenewal, couponId, couponName)
        // A failure only sends a generic error; plan and state keep their previous values.
        subscriptionCheckoutUseCase.run(params).fold({ sendEvent(CheckoutEffect.ShowError(resourceProvider.getGenericErrorMessage())) }) {
            // The first load follows the plan's auto-renewal default; later loads keep the customer's choice.
            if (plan == null) isAutoRenewal = it.autoRenewal.isShown && it.autoRenewal.defaultAutoRenewal
            plan = it
            render()
            // Methods are fetched after any successful load while the list is still empty, for
            // example when an earlier fetch failed.
            if (paymentMethods.isEmpty()) refreshPaymentMethods()
        }
    }

    private fun render() {
        val plan = plan ?: return
        // Wallet credit that covers the whole amount due leaves nothing to pay by another method.
        val paymentVisible = plan.isPaymentVisible && plan.invoice.items.find { it.type == InvoiceItemType.AmountDue }?.value != 0.0
        // With no AmountDue item, find gives null, which is not 0.0, so payment stays visible; an
        // AmountDue of 0.0 hides it. The checkout button then needs accepted terms and, when
        // payment is visible, a selected method. Example: terms accepted, 12.5 due and nothing
        // selected leaves it disabled.
        mutableState.value = CheckoutState.Success(
            id = plan.id, name = resourceProvider.formatCheckoutSubscriptionName(plan.name), description = plan.description,
            imageUrl = plan.brand.logoImage, price = plan.price, period = plan.period,
            priceText = resourceProvider.formatCheckoutPeriod(plan.priceFormatted, plan.periodLabel),
            savedLabel = resourceProvider.getSavedText(), savedPeriod = resourceProvider.getSavedPeriodText(), savedAmount = plan.savedAmount,
            vat = resourceProvider.formatVat(plan.vat), headerTitle = plan.headerTitle, termAndConditionUrl = plan.termsAndConditionUrl,
            walletCredit = resourceProvider.formatUserCredit(currency.format(plan.walletCredit)), termsLinkText = resourceProvider.getTermsLinkText(),
            useCreditsFirst = useCredits, isCreditVisible = plan.isCreditVisible, isPaymentVisible = paymentVisible,
            isCheckoutButtonEnabled = termsAccepted && (!paymentVisible || selectedPayment.isSelected),
            isAutoRenewalVisible = plan.autoRenewal.isShown, isUseCreditsChecked = useCredits, isAutoRenewalChecked = isAutoRenewal,
            renewalDate = resourceProvider.formatAutoRenewalDescription(plan.autoRenewal.renewalDate),
            selectedPayment = selectedPayment, invoice = plan.invoice, invoiceViewItems = invoiceBuilder.buildInvoiceItems(plan.invoice.items.map { it.copy(title = invoiceTitleResolver.resolveTitle(it)) }),
            autoRenewalSwitchText = if (isAutoRenewal) resourceProvider.getAutoRenewalSwitchOnText() else resourceProvider.getAutoRenewalSwitchOffText(),
        )
    }

    fun refreshPaymentMethods() = viewModelScope.launch {
        // A failure goes to FailureLogger and leaves the current list unchanged.
        getPaymentMethodsUseCase.run(Unit).fold({ FailureLogger(it) }) { paymentMethods = it }
    }

    /**
     * Saved-card schemes are wrapped as AlternativePaymentMethod and every other scheme as
     * CardPaymentAction. selectPaymentMethod unwraps both back to their fields.
     */
    fun onPaymentMethodsClicked() = sendEvent(CheckoutEffect.ShowPaymentMethods(paymentMethods.map {
        if (it.legacyFields.paymentScheme == PaymentScheme.SAVED_CARD) AlternativePaymentMethod(it.legacyFields) else CardPaymentAction(it.legacyFields)
    }))

    fun selectPaymentMethod(method: PaymentMethod) {
        // Any other PaymentMethod type is ignored and the selection stays as it was. A null
        // isCVVRequired counts as false.
        val fields = (method as? AlternativePaymentMethod)?.paymentMethod ?: (method as? CardPaymentAction)?.paymentMethod ?: return
        selectedPayment = SelectedPayment(true, fields.paymentScheme, fields.name, fields.imageUrl.orEmpty(), fields.sourceId.orEmpty(),
            fields.subText.orEmpty(), fields.isCVVRequired == true)
        render()
    }

    fun clearCardDetails() {
        // Drops the applied coupon and reloads, so the invoice is priced without it.
        couponId = ""
        couponName = ""
        getSubscriptionInitial()
    }

    fun onApplyCouponClicked(code: String) = viewModelScope.launch {
        // Before any plan has loaded, the brand id sent is empty.
        val request = SubscriptionCouponUseCase.SubscriptionCouponRequest(code, plan?.brand?.id.orEmpty())
        subscriptionCouponUseCase.run(request).fold({ sendEvent(CheckoutEffect.ShowVoucherError(resourceProvider.getDefaultErrorMessage())) }) {
            couponId = it.couponInfo.id
            couponName = it.couponInfo.code
            getSubscriptionInitial()
            // The reload is only launched here, so NavigateBack goes out before the new invoice
            // arrives.
            sendEvent(CheckoutEffect.NavigateBack)
        }
    }

    fun onUseCreditsChanged(isChecked: Boolean, byUser: Boolean) {
        // Changes not made by the user, such as the checkbox being set from rendered state, and
        // repeats of the current value, cause no reload.
        if (!byUser || isChecked == useCredits) return
        useCredits = isChecked
        getSubscriptionInitial()
    }

    fun setAutoRenewal(isChecked: Boolean) {
        if (isChecked == isAutoRenewal) return
        if (!isChecked) {
            // The dialog receives the value from before the change, which is always true here
            // because the flag is switched off only afterwards. onAutoRenewalEnabled and
            // onAutoRenewalCancelled both switch it back on.
            sendEvent(CheckoutEffect.ShowAutoRenewalDialog(resourceProvider.getAutoRenewalTurnedOffTitle(),
                resourceProvider.getAutoRenewalTurnedOffDescription(), resourceProvider.getAutoRenewalTurnedOffSecondaryButton(),
                resourceProvider.getAutoRenewalTurnedOffPrimaryButton(), isAutoRenewal))
        }
        isAutoRenewal = isChecked
        // Auto-renewal changes only re-render. The new value reaches the plan only when a later
        // getSubscriptionInitial runs.
        render()
    }

    fun onAutoRenewalEnabled() = setAutoRenewal(true)
    fun onRenewalRequired() = render()
    fun onAutoRenewalCancelled() = setAutoRenewal(true)

    fun setTermsAccepted(isChecked: Boolean) {
        termsAccepted = isChecked
        render()
    }

    /**
     * Kept only for the order request; it is not part of the rendered state.
     */
    fun setCvv(text: String) { cvv = text }

    fun onInfoButtonClicked() = sendEvent(CheckoutEffect.ShowCVVInfo(resourceProvider.getCvvTooltip()))

    fun onTermConditionLinkClick() {
        val plan = plan ?: return
        sendEvent(CheckoutEffect.NavigateToTermsCondition(plan.termsAndConditionUrl, resourceProvider.getTermsLinkText()))
    }

    fun createSubscriptionOrder() = viewModelScope.launch {
        // The order carries the current selection; with no method selected, these are
        // SelectedPayment's defaults.
        val order = PlaceOrderUseCase.SubscriptionOrderPlace(subscriptionId, useCredits, isAutoRenewal, selectedPayment.paymentName,
            selectedPayment.scheme, selectedPayment.paymentImage, selectedPayment.sourceId, selectedPayment.subsText, cvv, couponId)
        // The result, whether success or failure, is handed to CreateOrderResultHandler together
        // with this view model.
        CreateOrderResultHandler(this@SubscriptionCheckoutViewModel).onResult(placeOrderUseCase.run(order))
    }

    fun onPaymentSuccess() = viewModelScope.launch {
        // The payment is checked through paymentStatusUseCase before success is reported; a failed
        // check shows the order-not-placed error.
        paymentStatusUseCase.run(paymentId).fold({ sendEvent(CheckoutEffect.ShowError(resourceProvider.getOrderNotPlaced())) }) {
            triggerSubscriptionPurchaseSuccess()
        }
    }

    fun onPaymentCancelled() = sendEvent(CheckoutEffect.ShowError(resourceProvider.getOrderNotPlaced()))

    internal fun triggerSubscriptionPurchaseSuccess() {
        val plan = plan ?: return
        // Internal, so other code in the module can report success. It does nothing before a plan
        // has loaded.
        sendEvent(CheckoutEffect.NavigateToHome(plan.name, plan.description, plan.id, plan.typeIcon))
    }
}

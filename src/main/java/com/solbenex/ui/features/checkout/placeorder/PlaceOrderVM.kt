/*
 * Gathers what a checkout needs, asks the server to price the order and then places it. fetchData
 * starts several loads at once: arrival times, wallet and discovery credits, payment methods
 * followed by the saved default, and gift cards. The setters and selection callbacks store the
 * coupon, credits, gift card, payment method, note and CVV. refreshCheckout turns that state into
 * an invoice request whose answer fills the price summary. orderInput builds one order for the
 * invoice, coupon and place-order requests, so all three see the same state. Placing can follow
 * Google Pay tokenisation, and a card order can first need a payment page.
 */
package com.solbenex.ui.features.checkout.placeorder

import androidx.lifecycle.viewModelScope
import app.coupon.model.Coupon
import app.delivery.model.SelectedDelivery
import app.discovery.CampaignDetails
import app.graphql.types.ComputeInvoiceInput
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.InvoiceLineItem
import app.graphql.types.InvoiceLineItemOption
import app.graphql.types.InvoiceUsedRewardPerk
import app.graphql.types.OrderFulfillmentInput
import app.graphql.types.OrderInput
import app.graphql.types.OrderItemInput
import app.graphql.types.OrderItemOptionInput
import app.graphql.types.PaymentScheme
import app.graphql.types.LocalizedStringInput
import app.graphql.types.PaymentMethodInput
import app.graphql.types.PerkInput
import app.rewards.AvailableRedeemRewards
import app.analytics.screen.ScreenView
import app.analytics2.AnalyticsEvent
import com.garvatro.android_sdk.CheckoutAPIClient
import com.garvatro.android_sdk.Response.GooglePayTokenisationFail
import com.garvatro.android_sdk.Response.GooglePayTokenisationResponse
import com.garvatro.android_sdk.network.NetworkError
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsListener
import store.checkout.selection.SelectedPaymentMethodUIData
import app.graphql2.GetCustomerWalletQuery
import app.order.GiftCard
import app.repository.UserPreferences
import cart.BasketId
import com.apollographql.apollo3.api.Optional
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.checkout.ApplyCouponRequest
import com.solbenex.cofe.ui.checkout.ApplyCouponUseCase
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryCountryUseCase
import com.solbenex.cofe.ui.subscription.model.SubscriptionDiscount
import com.solbenex.helpers.LocalizedTextHelper
import com.solbenex.extensions.plusAssign
import com.solbenex.ui.features.userprofile.cards.GetPaymentConfigUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.launch
import payment.AlternativePaymentMethod
import payment.CardPaymentAction
import payment.CardPaymentMethod
import payment.CreditCardPaymentMethod
import payment.DefaultPaymentMethod
import payment.OrderPaymentMethod
import payment.PaymentMethod
import presentation.BasePresenter
import result.getOrNull
import scheduler.SchedulerProvider

/** The saved source id of a listed method; methods without one have none. */
internal val PaymentMethod.id: String?
    get() = when (this) {
        is AlternativePaymentMethod -> paymentMethod.sourceId
        is CardPaymentAction -> paymentMethod.sourceId
        is CardPaymentMethod -> paymentMethod.sourceId
        is CreditCardPaymentMethod -> paymentMethod.sourceId
        else -> null
    }

/**
 * Checkout presenter: loads the basket's arrival times, wallet credits, discovery credit, payment
 * methods and saved default method, applies coupons and places the order.
 */
class PlaceOrderVM internal constructor(
    private val walletCustomerUseCase: SuspendUseCase<Unit, GetCustomerWalletQuery.WalletByAuth>,
    private val discoveryCreditsUseCase: SuspendUseCase<GetDiscoveryCountryUseCase.Params, CampaignDetails>,
    private val paymentConfigUseCase: GetPaymentConfigUseCase,
    private val branchArriveTimeListUseCase: BranchArriveTimeListUseCase,
    private val defaultPaymentMethodUseCase: DefaultPaymentMethodUseCase,
    private val applyCouponUseCase: ApplyCouponUseCase,
    userPreferences: UserPreferences,
    schedulerProvider: SchedulerProvider,
    private val basketId: BasketId
) : BasePresenter<PlaceOrderView>(userPreferences, schedulerProvider), PaymentMethodsListener,
    CheckoutAPIClient.OnGooglePayTokenGenerated {

    /**
     * Each of these four is built on first access by the resolver passed to lazy, not when the
     * presenter is constructed.
     */
    private val countryManager by lazy(CountryResolver(this, null, null))
    private val orderingSession by lazy(OrderingServiceResolver(this, null, null))
    private val cart by lazy(CartServiceResolver(this, null, null))
    private val tracker by lazy(TrackerHubResolver(this, null, null))
    /**
     * Holds the load and place-order requests; onDetach clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Setting a new invoice request disposes the previous one, so a slow older answer cannot
     * overwrite a newer summary.
     */
    private val invoiceRequest = SerialDisposable()

    var arrivalTime: ArrivalTime? = null
    var paymentMethods: List<PaymentMethod> = emptyList()
    /**
     * Coupons and the order are sent with this method; picking a gift card does not replace it.
     */
    var defaultPaymentMethod: PaymentMethod = DefaultPaymentMethod()
    /**
     * appliedVoucher returns this same object, so clearing it in resetCheckout shows through
     * appliedVoucher as well.
     */
    private var voucher = Voucher()
    val appliedVoucher: Voucher get() = voucher
    var walletCredits: Double? = null
    var discoveryCredit: Double? = null
    /** The received gift cards that the order can spend, and the one chosen in the gift-card box. */
    var giftCards: List<GiftCard> = emptyList()
    /**
     * Chosen from the sheet that showProducts opens, and sent as the only gift card id.
     */
    private var giftCard: GiftCard? = null
    val brandLogo: String get() = orderingSession.getSelectedBrandLogo()
    val brandName: String get() = orderingSession.getSelectedBrandNameText()
    private var note = ""
    /**
     * An empty CVV is left out of the payment method input.
     */
    private var cvv = ""
    /**
     * Sent instead of the saved source id, and dropped whenever a different method is chosen.
     */
    private var googlePayToken: String? = null
    private var isGooglePayEnabled = false

    private var selectedDelivery: SelectedDelivery? = null
    /**
     * Added to the cart's items in every invoice and order request.
     */
    private var redeemed: List<CartItem> = emptyList()
    private var perks: List<AvailableRedeemRewards> = emptyList()
    /** The use-credits switch: the customer's preference until they turn it (null: not loaded yet). */
    var useCreditsFirst: Boolean? = null
        private set
    private var coupon: Coupon? = null
    /**
     * A non-null amount is what sets useCredits to true in the order.
     */
    private var credits: Double? = null
    private var discoveryCredits: Double? = null
    /**
     * Stays 0 when there is no campaign or its minimum cannot be parsed.
     */
    private var discoveryMinOrder = 0.0
    /**
     * The picked arrival option; it is left out of the order when none is picked.
     */
    private var selectedArrival: Int? = null

    fun fetchData(selectedDelivery: SelectedDelivery?, perks: List<AvailableRedeemRewards?>?) {
        this.selectedDelivery = selectedDelivery
        // Null entries are dropped, and so are perks with nothing selected.
        this.perks = perks.orEmpty().filterNotNull().filter { it.selected > 0 }
        view?.showBranchName(orderingSession.getSelectedBranchNameText())
        // Cart items and redeemed items are each sorted with their own comparator.
        view?.showCartItems(cart.getItems().sortedWith(CartItemComparatorA()), redeemed.sortedWith(CartItemComparatorB()))
        // Arrival times are requested for the chosen fulfillment type, or for pickup when none is
        // given.
        val request = BranchArrivalTimingListRequest(
            orderingSession.getSelectedBranchId(),
            selectedDelivery?.type ?: app.graphql.types.OrderFulfillmentTypeEnum.PICKUP,
            countryManager.selectedCurrencyId
        )
        viewModelScope.launch {
            branchArriveTimeListUseCase.execute(request) { BranchOptionsResultHandler(this@PlaceOrderVM).handleResult(it) }
        }
        // Only this coroutine and setUseCreditsFirst set useCreditsFirst, so refreshCheckout calls
        // made earlier do nothing. The coroutine therefore calls refreshCheckout itself at the
        // end.
        viewModelScope.launch {
            // The wallet account in the selected country's currency holds the usable credits.
            walletCredits = walletCustomerUseCase(Unit).getOrNull()?.walletFields?.accounts
                ?.firstOrNull { it.currency?.currencyFields?.id == countryManager.selectedCurrencyId }
                ?.total?.toString()?.toDoubleOrNull()
            // A failed lookup leaves discoveryCredit null and the minimum at 0. An inactive
            // campaign gives no credit.
            val campaign = discoveryCreditsUseCase(GetDiscoveryCountryUseCase.Params(countryManager.selectedCountryCode)).getOrNull()
            discoveryCredit = campaign?.takeIf { it.isActive }?.discoverCredits?.toDoubleOrNull()
            discoveryMinOrder = campaign?.minOrderAmount?.toDoubleOrNull() ?: 0.0
            // The customer's use-credits-first preference sets the switch and whether the credits apply (unknown: they apply).
            val useCreditsFirst = useCreditsFirst ?: (dataManager.getCustomer()?.useCreditFirst != false)
            this@PlaceOrderVM.useCreditsFirst = useCreditsFirst
            // The switch is shown only when the wallet has an account in the selected currency.
            walletCredits?.let { view?.showCreditsFirst(it, useCreditsFirst) }
            // With the switch off, credits stay null and the order sends useCredits false.
            setCredits(walletCredits?.takeIf { useCreditsFirst })
            setDiscoveryCredits(discoveryCredit)
            refreshCheckout()
        }
        disposables += dataManager.getFulfillmentOptions(countryManager.selectedCountryCode, orderingSession.getSelectedBranchId(), null)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                paymentMethods = response.data?.getPaymentMethods.orEmpty().filterNotNull().map { toPaymentMethod(it.paymentMethodFields) }
                val customerId = dataManager.getCustomer()?.id.orEmpty()
                // The saved default is looked up only after the list has arrived, using the stored
                // customer's id or an empty id when none is stored.
                viewModelScope.launch {
                    defaultPaymentMethodUseCase.execute(customerId) { DefaultPaymentResultHandler(this@PlaceOrderVM).handleResult(it) }
                }
            }, { view?.showMessage(it.localizedMessage) })
        // A failure shows the error and leaves the previous gift card list.
        disposables += dataManager.getPrices(countryManager.selectedCountryOrDefault.countryCode, orderingSession.getSelectedBranchId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response -> giftCards = response.data?.getAvailableGiftCards.orEmpty().map { it.giftCard } }, { view?.showMessage(it.localizedMessage) })
    }

    /**
     * Example: a SAVED_CARD method becomes an AlternativePaymentMethod, and any scheme not listed
     * becomes a CardPaymentAction.
     */
    private fun toPaymentMethod(fields: app.order.PaymentMethodFields): PaymentMethod = when (fields.paymentScheme) {
        PaymentScheme.SAVED_CARD -> AlternativePaymentMethod(fields)
        PaymentScheme.CASH -> CardPaymentMethod(fields)
        PaymentScheme.GOOGLE_PAY -> CreditCardPaymentMethod(fields)
        else -> CardPaymentAction(fields)
    }

    fun selectArrivalOption(option: ArrivalTimeOption) {
        selectedArrival = option.option
    }

    /**
     * These setters only store the value; the summary changes at the next refreshCheckout, which
     * finishCouponApply calls.
     */
    fun setCouponCode(coupon: Coupon) {
        this.coupon = coupon
    }

    fun setCredits(credits: Double?) {
        this.credits = credits
    }

    fun setDiscoveryCredits(discoveryCredits: Double?) {
        this.discoveryCredits = discoveryCredits
    }

    fun setAppliedVoucher(voucher: Voucher) {
        this.voucher = voucher
    }

    fun finishCouponApply() = refreshCheckout()

    /**
     * Redraws the price breakdown from the invoice that the server computes for the basket and what is applied to it
     * (the latest request's), once the wallet's credits are known.
     */
    fun refreshCheckout() {
        // Calls made before the wallet coroutine or the switch sets useCreditsFirst are dropped,
        // not queued.
        if (useCreditsFirst == null) return
        // The invoice is priced from the same OrderInput that would be placed, so items, perks,
        // coupon, fulfillment, credits, gift card and basket all match.
        val order = orderInput()
        val input = ComputeInvoiceInput(
            items = order.items.map { InvoiceLineItem(it.itemId, it.quantity, Optional.presentIfNotNull(it.selectedOptions.getOrNull()?.map { option -> InvoiceLineItemOption(option.optionId) }), it.note) },
            usePerks = Optional.presentIfNotNull(order.usePerks.getOrNull()?.map { InvoiceUsedRewardPerk(it.type, it.quantity) }),
            couponId = order.couponId, brandLocationId = order.brandLocationId, fulfillment = order.fulfillment,
            useCredits = order.useCredits, giftCardIds = order.giftCardIds, basketId = order.basketId
        )
        invoiceRequest.set(dataManager.addCard(input).observeOn(schedulerProvider.ui()).subscribe({ response ->
            val invoice = response.data?.getInvoice
            // An invoice error stops here, before the button is enabled.
            if (invoice?.error != null) {
                view?.showMessage(invoice.error.rawValue)
                return@subscribe
            }
            // Each component type maps to its value. If a type appears twice, the last value is
            // kept; a missing type reads as 0.0.
            val amounts = invoice?.components.orEmpty().filterNotNull().associate { it.type to it.value.toString().toDouble() }
            fun amount(type: InvoiceComponentTypeEnum) = amounts[type] ?: 0.0
            // What the wallet pays; while the invoice finds its discovery credit usable, that is spent first: the
            // discovery row shows that part, the credits row the rest.
            val applied = amount(InvoiceComponentTypeEnum.CREDITS).takeIf { it > 0 }
            // Example: credits of 30 with 20 usable discovery credit give a discovery row of 20
            // and a credits row of 10. With 40 discovery credit, the discovery row is 30 and there
            // is no credits row, since 0 is not above 0.
            val discoveryApplied = applied?.let { discoveryCredits?.takeIf { invoice?.isDiscoveryCreditsUsable == true }?.coerceAtMost(it) }
            val rewardDiscount = amount(InvoiceComponentTypeEnum.REWARD_DISCOUNT)
            // With a gift card chosen, the view gets the amount due and the gift card's share.
            giftCard?.let {
                view?.showPaymentMethod(it, amount(InvoiceComponentTypeEnum.AMOUNT_DUE))
                view?.showPaymentAmount(it, amount(InvoiceComponentTypeEnum.GIFT_CARD))
            }
            // The reward share is a percentage of the subtotal: 5 off a subtotal of 50 gives 10.
            // Subscription names use Arabic when the app is in Arabic and that text exists,
            // otherwise English.
            view?.showOrderSummary(
                amount(InvoiceComponentTypeEnum.TOTAL), amount(InvoiceComponentTypeEnum.SUBTOTAL), amount(InvoiceComponentTypeEnum.SERVICE_FEE), false,
                amount(InvoiceComponentTypeEnum.AMOUNT_DUE), rewardDiscount, appliedVoucher, rewardDiscount * 100 / amount(InvoiceComponentTypeEnum.SUBTOTAL), 0.0,
                orderingSession.getConversionRate(), discoveryApplied, discoveryMinOrder, applied?.minus(discoveryApplied ?: 0.0)?.takeIf { it > 0 },
                invoice?.subscriptionDetails.orEmpty().filterNotNull().map { SubscriptionDiscount(it.name.localized.run { if (LocalizedTextHelper.isArabic()) ar ?: en else en }, it.value.toString().toDouble()) }
            )
            view?.enableButton()
        }, { view?.showMessage(it.localizedMessage) }))
    }

    fun applyCoupon(code: String, genericError: Boolean = false) {
        // The coupon is checked against the current default method: its scheme, or CASH when it
        // has no fields, and its source id, or empty.
        val source = defaultPaymentMethod
        val request = ApplyCouponRequest(
            paymentScheme = source.fields?.paymentScheme ?: PaymentScheme.CASH,
            code = code,
            sourceId = source.id.orEmpty(),
            brandId = orderingSession.getSelectedBrandId(),
            branchId = orderingSession.getSelectedBranchId(),
            subtotal = cart.getTotal(),
            orderInput = orderInput()
        )
        viewModelScope.launch {
            // genericError is passed to the callback along with the result.
            applyCouponUseCase.execute(request) { CouponResultCallback(this@PlaceOrderVM, genericError).handleResult(it) }
        }
    }

    /** Loads the payment provider config; the view gets its key with the wallet token. */
    fun initCheckoutApi(token: String) {
        viewModelScope.launch {
            // The handler gets the wallet token so that it can pass it to the view together with
            // the key.
            paymentConfigUseCase.execute("") { CheckoutConfigResultHandler(this@PlaceOrderVM, token).handleResult(it) }
        }
    }

    /**
     * Cart and redeemed items go in together. Fulfillment falls back to pickup, and its id is the
     * car id, else the address id. useCredits is always present and is true exactly when credits
     * is set. Note, payment method, gift card, perks, coupon and arrival are left out when empty
     * or null.
     */
    private fun orderInput() = OrderInput(
        items = (cart.getItems() + redeemed).map {
            // A missing quantity is sent as 0 and an empty note is left out. The options are
            // always sent, even an empty list.
            OrderItemInput(itemId = it.productId, quantity = it.quantity ?: 0, note = Optional.presentIfNotNull(it.note.ifEmpty { null }),
                selectedOptions = Optional.Present(it.options.map { option -> OrderItemOptionInput(option.id) }))
        },
        brandLocationId = orderingSession.getSelectedBranchId(),
        fulfillment = OrderFulfillmentInput(
            type = selectedDelivery?.type ?: app.graphql.types.OrderFulfillmentTypeEnum.PICKUP,
            id = Optional.presentIfNotNull(selectedDelivery?.carId ?: selectedDelivery?.addressId)
        ),
        note = Optional.presentIfNotNull(note.ifEmpty { null }),
        paymentMethod = Optional.presentIfNotNull(paymentMethodInput()),
        useCredits = Optional.Present(credits != null),
        giftCardIds = Optional.presentIfNotNull(giftCard?.let { listOf(it.id) }),
        usePerks = Optional.presentIfNotNull(perks.map { PerkInput(it.type, it.selected.toDouble()) }.ifEmpty { null }),
        couponId = Optional.presentIfNotNull(coupon?.id),
        basketId = Optional.Present(basketId.basketId),
        selectedArrivalTime = Optional.presentIfNotNull(selectedArrival)
    )

    /**
     * Only the four listed kinds have payment fields; any other method has none and so sends no
     * payment method.
     */
    private val PaymentMethod.fields: app.order.PaymentMethodFields?
        get() = when (this) {
            is AlternativePaymentMethod -> paymentMethod
            is CardPaymentAction -> paymentMethod
            is CardPaymentMethod -> paymentMethod
            is CreditCardPaymentMethod -> paymentMethod
            else -> null
        }

    /** The chosen method as the order sends it, with the typed CVV or the Google Pay token. */
    private fun paymentMethodInput(): PaymentMethodInput? = defaultPaymentMethod.fields?.let {
        // When a Google Pay token is set it replaces the saved source id. The name is sent with
        // its English text and, if present, its Arabic text.
        PaymentMethodInput(
            paymentScheme = it.paymentScheme,
            name = LocalizedStringInput(en = it.name.en, ar = Optional.presentIfNotNull(it.name.ar)),
            sourceId = Optional.presentIfNotNull(googlePayToken ?: it.sourceId),
            cvv = Optional.presentIfNotNull(cvv.ifEmpty { null })
        )
    }

    fun setPromoText(note: String) { this.note = note }

    fun setCvv(cvv: String) { this.cvv = cvv }

    /** Google Pay is listed among the payment methods only when the device can pay with it. */
    fun setGooglePayEnabled(enabled: Boolean) { isGooglePayEnabled = enabled }

    /**
     * Turning the switch on restores the wallet amount as credits and turning it off clears them;
     * the prices are then recomputed.
     */
    fun setUseCreditsFirst(useCredits: Boolean) {
        useCreditsFirst = useCredits
        setCredits(if (useCredits) walletCredits else null)
        refreshCheckout()
    }

    fun showPaymentMethods() {
        // Methods built from GOOGLE_PAY are hidden until setGooglePayEnabled(true) is called.
        view?.showDeliveries(paymentMethods.filter { isGooglePayEnabled || it !is CreditCardPaymentMethod })
    }

    /**
     * Gift cards are wrapped so the sheet can list them; a pick comes back through
     * onPaymentMethodSelected.
     */
    fun showProducts() { view?.showDeliveryOptions(giftCards.map(::OrderPaymentMethod)) }

    fun applyQrCoupon(code: String) = applyCoupon(code)

    /** Drops the applied coupon and voucher and redraws the prices. */
    fun resetCheckout() {
        // The voucher is cleared in place instead of being replaced.
        coupon = null
        voucher.clear()
        refreshCheckout()
    }

    fun retryPendingOrder() = refreshCheckout()

    /**
     * Once a cancellation completes, the order is placed again from the current state.
     */
    fun onCancellationCompleted() = onPlaceOrderClicked()

    /** A placed order starts a new basket and empties the cart. */
    fun onOrderPlaced() {
        // The basket id is renewed first, so any later request uses the new basket.
        basketId.refreshBasketId()
        cart.clear()
    }

    fun onBackPressed() = tracker.trackEvent(AnalyticsEvent.OrderEvent.CancelCheckoutEvent)

    fun trackPaymentMethodSelected() = tracker.trackView(ScreenView.CheckoutPaymentOptionView)

    /** A gift card picked in the gift-card box's sheet pays with the method chosen; any other item is that method. */
    override fun onPaymentMethodSelected(item: PaymentMethod) {
        // Picking a gift card keeps the current method and its token.
        if (item is OrderPaymentMethod) {
            giftCard = item.giftCard
            return refreshCheckout()
        }
        defaultPaymentMethod = item
        // A token belongs to the method it was made for, so choosing any method drops it.
        googlePayToken = null
        view?.showCredits(item.fields?.let {
            SelectedPaymentMethodUIData(it.paymentScheme, it.imageUrl, it.name, it.sourceId, it.subText, it.isCVVRequired == true)
        })
        refreshCheckout()
    }

    /**
     * Confirming a method does the same as selecting it.
     */
    override fun onPaymentMethodConfirmed(item: PaymentMethod) = onPaymentMethodSelected(item)

    override fun onCancelled() {}

    fun generateGooglePayToken(checkoutApi: CheckoutAPIClient, token: String) = checkoutApi.generateGooglePayToken(token)

    override fun onTokenGenerated(response: GooglePayTokenisationResponse?) {
        // With a null response there is no token, and the order goes with the method's own source
        // id.
        googlePayToken = response?.token
        onPlaceOrderClicked()
    }

    override fun onError(error: GooglePayTokenisationFail?) { view?.showMessage(error?.errorType) }

    /**
     * No message text is passed for network errors.
     */
    override fun onNetworkError(error: NetworkError?) { view?.showMessage(null) }

    fun onPlaceOrderClicked() {
        // The button stays off until the answer arrives; both the success and error paths turn it
        // back on.
        view?.disableButton()
        view?.showLoading()
        disposables += dataManager.placeOrder(orderInput())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                view?.hideProgress()
                view?.enableButton()
                val createOrder = response.data?.createOrder
                // A card order comes back with the payment page to open; the order counts as placed
                // only once that page reports it (the view's onOrderPlaced).
                when {
                    // The order of checks matters: response errors first, then the order's own
                    // error, then a payment page. Only an answer with none of these counts as
                    // placed.
                    !response.errors.isNullOrEmpty() -> view?.showMessage(response.errors?.firstOrNull()?.message)
                    createOrder?.error != null -> view?.showMessage(createOrder.error.rawValue)
                    // The view gets the payment URL and the created order; onOrderPlaced is not
                    // called on this path.
                    createOrder?.paymentUrl != null -> view?.showVoucherError(createOrder.paymentUrl, createOrder)
                    else -> view?.onOrderPlaced()
                }
            }, {
                view?.hideProgress()
                view?.enableButton()
                view?.showMessage(it.localizedMessage)
            })
    }

    override fun onDetach() {
        super.onDetach()
        // clear, unlike dispose, lets the container take new requests if a view attaches again.
        // Setting null cancels any pending invoice request, but coroutines keep running in
        // viewModelScope.
        disposables.clear()
        invoiceRequest.set(null)
    }
}

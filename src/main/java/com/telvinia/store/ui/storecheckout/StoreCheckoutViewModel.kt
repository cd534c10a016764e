/*
 * Drives the store checkout screen: it loads the cart, addresses, payment methods, wallet,
 * delivery options and recent orders, keeps the user's choices in cart state, and places the
 * order. Each loader result passes through a handle* method, which fills private caches such as
 * storeAddresses and deliveryOptions and then updates the state flows the screen observes.
 * applyCheckoutData is where every server cart response lands; it feeds the invoice inputs and the
 * cart state and, in splitter mode, starts a fresh instalment session. Placing an order stores the
 * returned order id in cartIdOverride, which later capture, analytics and success navigation read.
 * Private handler classes and extension functions at the end reach back into the view model
 * through its internal members.
 */
package com.telvinia.store.ui.storecheckout

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import app.cart.CartRule
import app.cart.MarketCartEta
import app.cart.StoreCart
import app.checkout2.CheckoutWalletViewItem
import app.checkout2.DeliveryOptionViewItem
import app.checkout2.InvoiceVariables
import app.checkout2.RecentOrder
import app.checkout2.StorePaymentMethod
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.invoke
import com.telvinia.core.ext.orZero
import com.telvinia.core.ext.roundToDecimals as roundTo
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.storecart.domain.ClearStoreCacheUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartInput as StoreCartParams
import com.telvinia.store.ui.storecart.domain.UpdateCartInfoInput
import com.telvinia.store.ui.storecart.domain.UpdateCartInfoUseCase
import com.telvinia.store.ui.storecart.model.CartInfo
import com.telvinia.store.ui.storecart.model.UpdateCartRequest
import com.telvinia.store.ui.storecheckout.address.StoreCheckoutAddressHelper
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress
import com.telvinia.store.ui.storecheckout.address.usecase.GetUserAddressesUseCase
import com.telvinia.store.ui.storecheckout.domain.ApplyPromoCodeUseCase
import com.telvinia.store.ui.storecheckout.domain.GetDeliveryOptionsUseCase
import com.telvinia.store.ui.storecheckout.domain.GetPaymentMethodsUseCase
import com.telvinia.store.ui.storecheckout.domain.GetRecentOrdersUseCase
import com.telvinia.store.ui.storecheckout.domain.GetUserWalletUseCase
import com.telvinia.store.ui.storecheckout.domain.InvoiceSummaryMapper
import com.telvinia.store.ui.storecheckout.domain.PlaceOrderInput
import com.telvinia.store.ui.storecheckout.domain.PlaceOrderUseCase
import com.telvinia.store.ui.storecheckout.domain.RemoveCodeUseCase
import com.telvinia.store.ui.storecheckout.domain.TabbyPaymentCaptureUseCase
import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsRequest
import com.telvinia.store.ui.storecheckout.model.OrderRequest
import com.telvinia.store.ui.storecheckout.model.PromoCodeRequest
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet
import com.telvinia.store.ui.storecheckout.model.RemoveCodeRequest
import com.telvinia.store.ui.storecheckout.model.TabbyPaymentCaptureRequest
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem
import com.telvinia.user.UserRepository
import app.currency.CurrencyProvider
import app.invoice2.InvoiceItemsBuilder
import app.invoice2.InvoiceViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import country.Country
import org.koin.core.scope.Scope
import payments.PaymentScheme
import com.telvinia.store.ui.storecheckout.CartStateInfo as CartState
import payment.splitter.PaymentSplitterAddress
import payment.splitter.FailureReason
import payment.splitter.PaymentSplitterOrderHistory as OrderHistory
import payment.splitter.PaymentSplitterOrderItem as OrderItem
import payment.splitter.PaymentSplitterSession as PaymentSession
import payment.splitter.PaymentResult as PaymentSplitterResult
import payment.splitter.PaymentSplitterSessionInput as SessionInput
import payment.splitter.PaymentSplitterOrder as SessionOrder
import payment.PaymentSplitter
import app.checkout.CheckoutStore
import storeevents.StoreAnalyticsEvent
import app.invoice.InvoiceItemType as InvoiceSummaryType
import app.network.AppFailure
import timber.log.Timber

/**
 * Holds all checkout state for one screen; the Koin scope passed as paymentScope supplies the
 * payment splitter and is closed when the view model is cleared.
 */
class StoreCheckoutViewModel(
    private val getStoreCartUseCase: GetStoreCartUseCase,
    private val addPromoUseCase: ApplyPromoCodeUseCase,
    private val removePromoUseCase: RemoveCodeUseCase,
    private val getDeliveryOptionsUseCase: GetDeliveryOptionsUseCase,
    private val updateCartInfoUseCase: UpdateCartInfoUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getUserWalletUseCase: GetUserWalletUseCase,
    private val getCheckoutInvoiceSummaryUseCase: InvoiceSummaryMapper,
    private val clearStoreCacheUseCase: ClearStoreCacheUseCase,
    private val getUserAddressesUseCase: GetUserAddressesUseCase,
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val getRecentOrdersUseCase: GetRecentOrdersUseCase,
    private val captureTabbyPaymentUseCase: TabbyPaymentCaptureUseCase,
    private val userRepository: UserRepository,
    private val storeCheckoutResourceProvider: CheckoutResourceProvider,
    private val mapper: CheckoutModelMapper,
    private val storeCache: CheckoutStore,
    private val addressHelper: StoreCheckoutAddressHelper,
    private val invoiceViewMapper: InvoiceItemsBuilder,
    private val paymentScope: Scope,
    private val currencyProvider: CurrencyProvider,
    private val analytics: TrackerHub,
) : BaseViewModel<CheckoutEffect>() {

    // STATE --------------------------------------------------------------------

    private val _checkoutState = MutableStateFlow<CheckoutState>(CheckoutState.Loading)
    /**
     * Whole-screen status: set to Loading when a request starts and back to Idle when it ends, by
     * the success or failure path.
     */
    val checkoutState: StateFlow<CheckoutState> = _checkoutState.asStateFlow()

    /**
     * Single source for the user's choices (address, carrier, payment method, CVV, notes, promo,
     * credits) and for the cart contents copied from the server; the handler classes below also
     * write it through cartItems.
     */
    private val _cartState = MutableStateFlow(CartState())
    val cartState: StateFlow<CartState> = _cartState.asStateFlow()

    /**
     * Starts as Loading; becomes SuccessState holding view items once options arrive, or Idle when
     * loading them fails.
     */
    private val _deliveryOptionsState =
        MutableStateFlow<DeliveryOptionsState>(DeliveryState.Loading)
    val deliveryOptionsState: StateFlow<DeliveryOptionsState> =
        _deliveryOptionsState.asStateFlow()

    /**
     * Replays the latest payment sheet list to each new collector, so a sheet opened after loading
     * still receives the items.
     */
    private val _paymentMethodsSheetItems = MutableSharedFlow<List<PaymentMethodItem>>(replay = 1)
    val paymentMethodsSheetItems: SharedFlow<List<PaymentMethodItem>> =
        _paymentMethodsSheetItems.asSharedFlow()

    /**
     * Unavailable until handleWallet receives a wallet; getSelectedTotal reads the amount only
     * from the Loaded state.
     */
    private val _walletState = MutableStateFlow<WalletState>(WalletState.Unavailable)
    val walletState: StateFlow<WalletState> = _walletState.asStateFlow()

    /**
     * Resolved from paymentScope when the view model is built; onCleared closes that scope.
     */
    internal val paymentSplitter: PaymentSplitter = paymentScope.get()

    /**
     * Inputs to the invoice summary builder; every update re-runs the mapping in invoiceItems for
     * active collectors.
     */
    private val _invoiceData = MutableStateFlow(InvoiceVariables())

    /**
     * Set to the order id returned by the place-order call; the capture request, analytics and
     * success navigation all read it afterwards.
     */
    private var cartIdOverride: String? = null
    /**
     * Latest session from the splitter, or null when none exists or creating it failed; its
     * paymentId goes into the order and capture requests.
     */
    internal var paymentSessionId: PaymentSession? = null
    /**
     * Kept from the last initCart call, because initCart's default argument reuses this value;
     * when true, every applyCheckoutData call requests a new splitter session.
     */
    private var isPaymentSplitterMode = false
    /**
     * Null until payment methods load; selection, placing an order and opening the sheet all look
     * methods up here by id.
     */
    private var paymentMethods: List<StorePaymentMethod>? = null
    /**
     * Replaced on each successful address load; the city of the selected entry is what cart and
     * order requests send.
     */
    private var storeAddresses = emptyList<RemoteStoreAddress>()
    /**
     * Raw options kept so that updateDeliveryOptionItems can rebuild view items when the carrier
     * or ETA changes.
     */
    private var deliveryOptions: List<RemoteDeliveryOption>? = null
    private var userWallet: RemoteUserWallet? = null
    /**
     * Filled from the recent-orders loader and turned into order history for the splitter session
     * request.
     */
    internal var recentOrders = emptyList<RecentOrder>()
    /**
     * Copied from each applied cart and passed to the mapper when delivery options are rebuilt.
     */
    private var deliveryEta: MarketCartEta? = null
    /**
     * Loaded once in getUserData; supplies the country code for sessions and the cash-on-delivery
     * fee for the invoice.
     */
    private var selectedCountry: Country? = null

    // Payment types that are left out of the payment sheet
    private val selectedWallets = mutableSetOf<PaymentScheme>()

    /**
     * Recomputed on every cart state change, including the invoice that invoiceItems writes back.
     */
    val viewState: Flow<CheckoutViewState> = cartState.map { it.toViewState() }

    /**
     * Mapping the invoice also writes the resulting summary back into the cart state, so
     * invoiceSummary only updates while something collects this flow; amount-due and total lookups
     * read that stored summary. With nothing left to pay the payment options are hidden.
     */
    val invoiceItems: Flow<List<InvoiceViewItem>> = _invoiceData.map { data ->
        val summary = getCheckoutInvoiceSummaryUseCase.buildSummary(data)
        // The flag is inverted here, so summaries whose amountDueValue is true hide the payment
        // options.
        _cartState.update { it.copy(invoice = summary, showPaymentOptions = !summary.amountDueValue) }
        invoiceViewMapper.buildInvoiceItems(summary.items)
    }

    /**
     * These internal accessors exist so the handler classes and extension functions after the
     * class can read resources and write state without access to the private flows.
     */
    internal val resourceProvider get() = storeCheckoutResourceProvider
    internal val cartItems get() = _cartState
    internal val mutableCheckoutState get() = _checkoutState

    val addressEvents: SharedFlow<CheckoutConstants>
        get() = addressHelper.events

    /**
     * Always loads with isFromOpenCheckout set, so the full user data load runs; omitting the flag
     * keeps the previous splitter mode.
     */
    fun initCart(cartId: String, isPaymentSplitterMode: Boolean = this.isPaymentSplitterMode) {
        this.isPaymentSplitterMode = isPaymentSplitterMode
        getCartItems(cartId = cartId, isFromOpenCheckout = true)
    }

    /**
     * Picks the request's payment method from the invoice: when amountDueValue is false, the
     * scheme name of the selected method is sent (empty if none matches); when it is true, the
     * CREDIT constant is sent.
     */
    fun onPlaceOrderClicked() {
        _checkoutState.update { CheckoutState.Loading }
        val selectedMethod = paymentMethods?.firstOrNull { method ->
            cartState.value.selectedPaymentMethod?.id == method.id
        }
        val items = cartState.value
        val paymentMethod = if (!items.invoice.amountDueValue) {
            selectedMethod?.schemeName.orEmpty()
        } else {
            CREDIT_PAYMENT_METHOD
        }
        val orderRequest = OrderRequest(
            cartId = items.cartId.orEmpty(),
            paymentMethod = paymentMethod,
            useCredit = items.useCredits,
            notes = items.orderNotes.takeUnless { it.isNullOrEmpty() },
            sourceId = selectedMethod?.sourceId,
            cvv = items.cvv.ifEmpty { null },
            tabbyPaymentId = paymentSessionId?.paymentId,
        )
        // The value sent as addressId is the city of the selected address, and is empty when no
        // address is selected or its id is not in storeAddresses.
        val addressId = items.selectedAddressId?.let { selectedId ->
            storeAddresses.firstOrNull { it.id == selectedId }?.city
        }.orEmpty()

        viewModelScope.launch {
            // On success handleId decides what happens next: the splitter checkout, a payment
            // page, or finishing the order at once.
            placeOrderUseCase(
                PlaceOrderInput(addressId, orderRequest)
            ).fold(
                ifLeft = ::handleFailure,
                ifRight = { handleId(it.id, it.paymentUrl, it.hasPaymentSplitter) }
            )
        }
    }

    /**
     * Stores the carrier, marks only the matching view item as selected, then saves the choice to
     * the server cart; the saved cart comes back through applyCheckoutData.
     */
    fun selectDeliveryOption(deliveryOption: DeliveryOptionViewItem) {
        _cartState.update {
            it.copy(
                carrierId = deliveryOption.id
            )
        }
        // Assumes delivery options have already loaded into SuccessState.
        val response = (_deliveryOptionsState.value as DeliveryState.SuccessState)
        val options = response.deliveryOptions.map {
            it.copy(isSelected = it.id == deliveryOption.id)
        }
        _deliveryOptionsState.update { DeliveryState.SuccessState(options) }
        updateCartInfo(DeliveryChoice.DeliveryOption(deliveryOption.id))
    }

    /**
     * Caches the current cart state first, then reloads methods with the token so
     * handlePaymentMethods can select the newly added card.
     */
    fun onCardTokenReceived(cardToken: String) {
        storeCache.setCartState(cartState.value)
        _checkoutState.update { CheckoutState.Loading }
        getPaymentMethods(cardToken = cardToken)
    }

    /**
     * Captures the splitter payment for the placed order; it needs both cartIdOverride (set by
     * handleId) and a session payment id, sending empty strings when either is missing.
     */
    private fun onTabbyPaymentSuccess() {
        _checkoutState.update { CheckoutState.Loading }
        viewModelScope.launch {
            val request = TabbyPaymentCaptureRequest(
                cartIdOverride.orEmpty(),
                paymentSessionId?.paymentId.orEmpty()
            )
            // Failure returns the screen to Idle and shows the payment failure dialog; success
            // clears the store cache and navigates to order success.
            captureTabbyPaymentUseCase.execute(request) { result ->
                result.fold(
                    ifLeft = {
                        _checkoutState.update { CheckoutState.Idle }
                        onPaymentFailure()
                    },
                    ifRight = { clearState() }
                )
            }
        }
    }

    fun onPaymentFailure() {
        viewModelScope.launch {
            emitSuspend(
                CheckoutEffect.ShowDialog(
                    CheckoutDialogInfo(
                        title = storeCheckoutResourceProvider.getPaymentFailureTitle(),
                        description = storeCheckoutResourceProvider.getPaymentErrorMessage(),
                        iconResId = storeCheckoutResourceProvider.getErrorIconResId(),
                        buttonText = storeCheckoutResourceProvider.getTryAgainLabel(),
                        type = CheckoutDialogType.PaymentFailure
                    )
                )
            )
        }
    }

    /**
     * Does nothing until payment methods have loaded with at least one entry.
     */
    fun onPaymentMethodButtonClicked() {
        viewModelScope.launch {
            if (!paymentMethods.isNullOrEmpty()) {
                emitSuspend(CheckoutEffect.OpenPaymentMethods)
            }
        }
    }

    /**
     * Ids not in the loaded methods are ignored. Add-card opens the add-card flow without changing
     * the selection; the splitter scheme goes through isPaymentSplitterBlocked, which selects it
     * only when an address and session exist; every other scheme is selected and clears the CVV.
     * Only a selected cash method marks the invoice as cash, which the summary builder receives.
     */
    fun onPaymentMethodSelected(item: PaymentMethodItem) {
        val method = paymentMethods?.firstOrNull { it.id == item.id } ?: return
        var isCash = method.paymentScheme == PaymentScheme.Cash
        if (method.paymentScheme == PaymentScheme.AddCard) {
            emit(CheckoutEffect.OpenAddCard)
        } else if (method.paymentScheme == PaymentScheme.Tabby && isPaymentSplitterBlocked(item)) {
            isCash = false
        } else {
            _cartState.update { it.copy(selectedPaymentMethod = item, cvv = "") }
        }
        _invoiceData.update { it.copy(isCash = isCash) }
    }

    /**
     * Total comes from the invoice's Total line and is 0 when no such line exists, for example
     * before invoiceItems has been collected; clearState then clears the cache and navigates.
     */
    fun onOrderPlaced() {
        val state = _cartState.value
        val total = state.invoice.items
            .firstOrNull { it.type == InvoiceSummaryType.Total }
            ?.value
            .orZero()
        analytics.trackEvent(
            StoreAnalyticsEvent.Checkout.OrderPlaced(
                total,
                state.totalItems,
                cartIdOverride.orEmpty(),
                currencyProvider.currency.id,
                state.promo.code
            )
        )
        clearState()
    }

    fun updateNotes(notes: String) {
        _cartState.update { it.copy(orderNotes = notes) }
    }

    fun onCvvChanged(cvv: String) {
        _cartState.update { it.copy(cvv = cvv) }
    }

    /**
     * Wallet amount while the wallet is Loaded, otherwise 0.0; for example, a loaded wallet of
     * 40.0 gives 40.0.
     */
    private fun getSelectedTotal(): Double =
        (walletState.value as? WalletState.Loaded)?.walletInfo?.amount ?: 0.0

    /**
     * Navigation happens only after the cache clear finishes, and only when an order id has been
     * recorded.
     */
    private fun clearState() {
        viewModelScope.launch {
            clearStoreCacheUseCase(Unit)
            cartIdOverride?.let { orderId ->
                emitSuspend(CheckoutEffect.NavigateToOrderSuccess(orderId = orderId))
            }
        }
    }

    /**
     * Success and failure go to OrderIdHandler and CheckoutFailureHandler, which both receive the
     * typed code so the promo field can show it.
     */
    fun addPromoCode(code: String) {
        _checkoutState.update { CheckoutState.Loading }
        val request = PromoCodeRequest(
            cartState.value.cartId.orEmpty(),
            code,
        )
        viewModelScope.launch {
            addPromoUseCase(request).fold(
                ifLeft = CheckoutFailureHandler(this@StoreCheckoutViewModel, code),
                ifRight = OrderIdHandler(this@StoreCheckoutViewModel, code)
            )
        }
    }

    /**
     * The promo is reset before the returned cart is applied; buildPromoState keeps that fresh
     * promo unless its state is NotApplied, in which case the cart's own rules decide what is
     * shown.
     */
    fun removePromoCode() {
        _checkoutState.update { CheckoutState.Loading }
        val request = RemoveCodeRequest(
            cartState.value.cartId.orEmpty(),
            cartState.value.promo.id
        )
        viewModelScope.launch {
            removePromoUseCase(request).fold(
                ifLeft = ::handleFailure,
                ifRight = { cart ->
                    _cartState.update {
                        it.copy(promo = PromoCode(textColorId = storeCheckoutResourceProvider.getDiscountTextColor(hasPromo = false)))
                    }
                    applyCheckoutData(cart)
                    _checkoutState.update { CheckoutState.Idle }
                }
            )
        }
    }

    /**
     * Only an errored promo is reset to the neutral colour; any other promo state is kept. The
     * state is then written to storeCache.
     */
    fun resetPaymentSelection() {
        if (cartState.value.promo.state is PromoState.Error) {
            _cartState.update {
                it.copy(
                    promo = PromoCode(
                        textColorId = storeCheckoutResourceProvider.getDiscountTextColor(hasPromo = false)
                    )
                )
            }
        }
        storeCache.setCartState(cartState.value)
    }

    /**
     * Emits the sheet list again with no selected id; when disableTabby is true, the splitter
     * scheme is added to selectedWallets first, so the mapper leaves it out from then on.
     */
    fun clearSelectedPaymentMethod(disableTabby: Boolean) {
        _cartState.update { it.copy(selectedPaymentMethod = null, cvv = "") }
        emit(CheckoutEffect.PaymentMethodCleared)
        if (disableTabby) {
            selectedWallets.add(PaymentScheme.Tabby)
        }
        val items = paymentMethods?.mapNotNull {
            mapper.toPaymentSheetItem(it, null, selectedWallets)
        } ?: emptyList()
        _paymentMethodsSheetItems.tryEmit(items)
    }

    /**
     * A new address clears hasShownTabbySessionError, so the session error dialog can appear
     * again, and caches the state before the server update.
     */
    fun selectAddressId(selectedAddressId: String) {
        _cartState.update {
            it.copy(selectedAddressId = selectedAddressId, hasShownTabbySessionError = false)
        }
        storeCache.setCartState(cartState.value)
        updateCartInfo(DeliveryChoice.Address(selectedAddressId))
    }

    /**
     * collectLatest keeps this collector alive, so every later emission of the address flow is
     * handled again with the same selectedId.
     */
    fun getUserAddresses(selectedId: String) {
        _checkoutState.update { CheckoutState.Loading }
        viewModelScope.launch {
            getUserAddressesUseCase(Unit).collectLatest { result ->
                handleAddresses(result, selectedId)
            }
        }
    }

    /**
     * The scope is closed before the base class is cleared; paymentSplitter came from this scope.
     */
    override fun onCleared() {
        paymentScope.close()
        super.onCleared()
    }

    /**
     * Builds the splitter session request from current state; it returns without a request when
     * the invoice has no AmountDue line. The failure dialog appears only when showFailureDialog is
     * set, and every call inside this class uses the default of false.
     */
    internal fun createPaymentSplitterSession(showFailureDialog: Boolean = false) {
        viewModelScope.launch {
            val countryCode = selectedCountry?.code.orEmpty()
            val state = cartState.value
            val selectedAddress = storeAddresses.firstOrNull {
                it.id == state.selectedAddressId
            }
            val amountDue = state.invoice.items
                .firstOrNull { it.type == InvoiceSummaryType.AmountDue } ?: return@launch
            val currency = currencyProvider.currency
            val formattedAmount = amountDue.value.roundTo(currency.decimalPlaces)
            // ordersCount is a string: "12" gives 12, while null or a non-numeric value gives 0.
            val totalOrders = userWallet?.ordersCount?.toIntOrNull() ?: 0
            val shippingAddress = PaymentSplitterAddress(
                selectedAddress?.address.orEmpty(),
                selectedAddress?.city.orEmpty()
            )
            // A non-blank order id from a placed order takes precedence over the cart id.
            val checkoutId = getCartIdForRequests()
            val itemsRequestData = state.cartItems.map {
                OrderItem(
                    it.name,
                    it.quantity,
                    it.price.roundTo(currency.decimalPlaces),
                    it.reference,
                    it.image,
                    it.category,
                )
            }
            val order = SessionOrder(checkoutId, itemsRequestData)
            val ordersData = recentOrders.map {
                OrderHistory(it.orderDate, it.amount, it.status)
            }
            val request = SessionInput(
                countryCode,
                formattedAmount,
                currency,
                totalOrders,
                shippingAddress,
                order,
                ordersData,
            )
            // Each emission overwrites the session, and a failed emission sets it to null, which
            // isSessionMissing then treats as no session.
            paymentSplitter.createSession(request).collectLatest { session ->
                paymentSessionId = session.fold({ null }, { it })
                if (paymentSessionId == null && showFailureDialog) {
                    emitSuspend(
                        CheckoutEffect.ShowDialog(
                            CheckoutDialogInfo(
                                title = storeCheckoutResourceProvider.getTabbyFailureTitle(),
                                description = storeCheckoutResourceProvider.getTabbyFailureMessage(),
                                buttonText = storeCheckoutResourceProvider.getTryAgainLabel(),
                                type = CheckoutDialogType.PaymentSplitterSessionFailure
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The cache is seeded with this cart state only when it is empty, so an earlier saved state,
     * such as a selected payment method, is kept.
     */
    private fun getCartItems(cartId: String, isFromOpenCheckout: Boolean = false) {
        _cartState.update { it.copy(cartId = cartId) }
        if (storeCache.getCartState() == null) {
            storeCache.setCartState(_cartState.value)
        }
        // The cart request sends the selected address's city, or null when no address is selected
        // or the address is not loaded.
        val city = _cartState.value.selectedAddressId?.let { selectedId ->
            storeAddresses.firstOrNull { it.id == selectedId }?.city
        }
        viewModelScope.launch {
            getStoreCartUseCase(StoreCartParams(true, city)).fold(
                ifLeft = ::handleFailure,
                ifRight = { cart ->
                    if (isFromOpenCheckout) {
                        // getUserData calls applyCheckoutData itself, so the cart is applied on
                        // both paths.
                        getUserData(cart)
                    } else {
                        applyCheckoutData(cart)
                    }
                }
            )
        }
    }

    /**
     * selectedId is the carrier to mark; when it is empty and only one option arrives,
     * handleDeliveryOptions picks that option and saves it.
     */
    private fun getDeliveryOptions(selectedId: String) {
        viewModelScope.launch {
            getDeliveryOptionsUseCase(DeliveryOptionsRequest(cartState.value.cartId.orEmpty()))
                .collectLatest { result ->
                    handleDeliveryOptions(result, selectedId)
                }
        }
    }

    /**
     * Loads the payment methods; a given [cardToken] selects the card with that token.
     */
    private fun getPaymentMethods(cardToken: String? = null) {
        // collectLatest keeps listening, and hideLoading is true, so each result returns the
        // screen to Idle.
        _checkoutState.update { CheckoutState.Loading }
        viewModelScope.launch {
            getPaymentMethodsUseCase(Unit).collectLatest { result ->
                handlePaymentMethods(result, cardToken, true)
            }
        }
    }

    /**
     * A given walletItem replaces the wallet; otherwise the loaded wallet is copied with the new
     * flag, and with neither the wallet state stays as it was. Because getSelectedTotal runs after
     * that write, the new item's amount is used: an amount of 40.0 with credits on sends
     * walletCredits 40.0 to the invoice, and with credits off it sends null.
     */
    fun updateWalletState(
        creditsUsed: Boolean,
        walletItem: CheckoutWalletViewItem? = null,
        createSession: Boolean = false
    ) {
        val walletInfo = walletItem ?: (walletState.value as? WalletState.Loaded)?.walletInfo?.copy(
            areCreditsUsed = creditsUsed
        )
        walletInfo?.let {
            _walletState.value = WalletState.Loaded(it)
        }

        _invoiceData.update {
            it.copy(walletCredits = if (creditsUsed) getSelectedTotal() else null)
        }
        _cartState.update { it.copy(useCredits = creditsUsed) }
        // A session is requested only when the caller asks for one and the screen runs in splitter
        // mode.
        if (createSession && isPaymentSplitterMode) {
            createPaymentSplitterSession()
        }
    }

    /**
     * Any promo state other than NotApplied is kept as it is. From NotApplied, an empty rule list
     * gives a blank promo in the no-promo colour, while rules [id "7", code "SAVE"] give
     * PromoCode(id "7", code "SAVE") in the promo colour; only the first rule is used.
     */
    private fun buildPromoState(cartRules: List<CartRule>): PromoCode {
        val promoState = if (cartState.value.promo.state != PromoState.NotApplied) {
            cartState.value.promo
        } else if (cartRules.isEmpty()) {
            PromoCode(
                textColorId = storeCheckoutResourceProvider.getDiscountTextColor(hasPromo = false)
            )
        } else {
            PromoCode(
                id = cartRules.first().id,
                code = cartRules.first().code,
                textColorId = storeCheckoutResourceProvider.getDiscountTextColor(hasPromo = true)
            )
        }
        return promoState
    }

    private fun getCartIdForRequests(): String = cartIdOverride?.takeIf { it.isNotBlank() }
        ?: cartState.value.cartId.orEmpty()

    /**
     * The choice replaces only its own field (address or carrier) and keeps the other from current
     * state; the request carries the city of the selected address.
     */
    private fun updateCartInfo(deliveryOption: DeliveryChoice) {
        _checkoutState.update { CheckoutState.Loading }
        viewModelScope.launch {
            val selectedAddressId = cartState.value.selectedAddressId
            val addressText = selectedAddressId?.let { selectedId ->
                storeAddresses.firstOrNull { it.id == selectedId }?.city
            }
            val state = cartState.value
            val cartInfo = CartInfo(
                state.cartId,
                if (deliveryOption is DeliveryChoice.Address) {
                    deliveryOption.id
                } else {
                    state.selectedAddressId
                },
                if (deliveryOption is DeliveryChoice.DeliveryOption) {
                    deliveryOption.id
                } else {
                    state.carrierId
                },
            )
            updateCartInfoUseCase(
                UpdateCartInfoInput(addressText, UpdateCartRequest(cartInfo))
            ).fold(
                ifLeft = ::handleFailure,
                ifRight = { cart ->
                    applyCheckoutData(cart)
                    if (deliveryOption is DeliveryChoice.Address) {
                        // A new address can change which carriers apply, so options are reloaded
                        // with the carrier from the returned cart.
                        getDeliveryOptions(cart.idCarrier)
                    }
                    _checkoutState.update { CheckoutState.Idle }
                }
            )
        }
    }

    /**
     * Does nothing until options have loaded once; each option is rebuilt with the selected id and
     * the latest delivery ETA.
     */
    private fun updateDeliveryOptionItems(deliveryId: String) {
        deliveryOptions?.let { responses ->
            _deliveryOptionsState.value =
                DeliveryState.SuccessState(
                    responses.map {
                        mapper.toDeliveryOption(it, deliveryId, deliveryEta)
                    }
                )
        }
    }

    /**
     * combine emits only after all five flows have produced a value, then again whenever any of
     * them emits, re-running every handler with the latest values of the others. The screen
     * becomes Idle after each emission.
     */
    internal fun getUserData(cart: StoreCart) {
        _checkoutState.update { CheckoutState.Loading }
        viewModelScope.launch {
            selectedCountry = getMarketplaceUseCase(Unit)
            val request = DeliveryOptionsRequest(cartState.value.cartId.orEmpty())
            val addresses = getUserAddressesUseCase(Unit)
            val methods = getPaymentMethodsUseCase(Unit)
            val wallet = getUserWalletUseCase(Unit)
            val options = getDeliveryOptionsUseCase(request)
            val orders = getRecentOrdersUseCase(Unit)
            combine(
                addresses,
                methods,
                wallet,
                options,
                orders
            ) { addressesResult, methodsResult, walletResult, optionsResult, ordersResult ->
                handleAddresses(addressesResult, "")
                // hideLoading is false here because Idle is set once, after the combined handling.
                handlePaymentMethods(methodsResult, null, false)
                handleWallet(walletResult)
                // Passing the cart's carrier means an empty carrier with exactly one option gets
                // auto-selected and saved.
                handleDeliveryOptions(optionsResult, cart.idCarrier)
                ordersResult.fold(ifLeft = {}, ifRight = { recentOrders = it })
                // Applied after the handlers, so the country COD fee and the delivery options
                // cache are already present.
                applyCheckoutData(cart)
            }.collectLatest {
                _checkoutState.update { CheckoutState.Idle }
            }
        }
    }

    /**
     * Every server cart response is applied here. The invoice total adds shipping to the final
     * amount: finalAmount 100 and shippingAmount 15 give a total of 115. Delivery fee is null
     * while no carrier is set. Both buildPromoState calls read the same cart state before its
     * update, so they agree.
     */
    internal fun applyCheckoutData(cart: StoreCart) {
        deliveryEta = cart.deliveryEta
        _invoiceData.update {
            it.copy(
                subtotal = cart.totalAmount,
                total = cart.finalAmount + cart.shippingAmount,
                deliveryFee = if (cart.idCarrier.isEmpty()) null else cart.shippingAmount,
                discount = cart.reductionAmount,
                promoCode = buildPromoState(cart.cartRules).code,
                cashOnDeliveryFee = selectedCountry?.codFee,
            )
        }
        val cartItems = cart.cartItems
        _cartState.update {
            it.copy(
                cartId = cart.id,
                promo = buildPromoState(cart.cartRules),
                cartItems = cartItems,
                totalItems = cart.totalItems,
            )
        }

        // A new cart amount needs a new splitter session, so one is requested on every apply in
        // that mode.
        if (isPaymentSplitterMode) {
            createPaymentSplitterSession()
        }
        if (!deliveryOptions.isNullOrEmpty()) {
            updateDeliveryOptionItems(cart.idCarrier)
        }
    }

    /**
     * Approved captures the payment; an expired failure silently requests a new session; any other
     * failure and a pending result show a failure dialog; cancelling does nothing.
     */
    fun onPaymentSplitterResult(result: PaymentSplitterResult) {
        when (result) {
            PaymentSplitterResult.Approved -> {
                onTabbyPaymentSuccess()
            }

            is PaymentSplitterResult.Failed -> {
                if (result.reason == FailureReason.Expired) {
                    createPaymentSplitterSession()
                } else {
                    emit(
                        CheckoutEffect.ShowDialog(
                            CheckoutDialogInfo(
                                title = storeCheckoutResourceProvider.getPaymentFailureTitle(),
                                description = storeCheckoutResourceProvider.getPaymentErrorMessage(),
                                iconResId = storeCheckoutResourceProvider.getErrorIconResId(),
                                buttonText = storeCheckoutResourceProvider.getTryAgainLabel(),
                                type = CheckoutDialogType.PaymentSplitterPaymentFailure
                            )
                        )
                    )
                }
            }

            PaymentSplitterResult.Pending -> {
                emit(
                    CheckoutEffect.ShowDialog(
                        CheckoutDialogInfo(
                            title = storeCheckoutResourceProvider.getPaymentFailureTitle(),
                            description = storeCheckoutResourceProvider.getPaymentPendingMessage(),
                            iconResId = storeCheckoutResourceProvider.getErrorIconResId(),
                            buttonText = storeCheckoutResourceProvider.getTryAgainLabel(),
                            type = CheckoutDialogType.PaymentSplitterPaymentFailure
                        )
                    )
                )
            }

            PaymentSplitterResult.Cancelled -> Unit
        }
    }

    /**
     * Returns true when the payment splitter cannot be selected yet.
     */
    private fun isPaymentSplitterBlocked(item: PaymentMethodItem): Boolean {
        // A missing address shows a dialog and clears the selection without hiding the scheme. A
        // missing session shows its dialog only once until the address changes. If the dialog was
        // already shown and there is still no session, the method falls through to selecting the
        // item.
        val selectedAddressId = cartState.value.selectedAddressId
        var blocked = false
        if (selectedAddressId == null) {
            emit(
                CheckoutEffect.ShowDialog(
                    CheckoutDialogInfo(
                        title = storeCheckoutResourceProvider.getMissingAddressTitle(),
                        description = storeCheckoutResourceProvider.getMissingAddressMessage(),
                        buttonText = storeCheckoutResourceProvider.getTryAgainLabel(),
                        type = CheckoutDialogType.NoAddress
                    )
                )
            )
            clearSelectedPaymentMethod(false)
            blocked = true
        } else if (isSessionMissing()) {
            emit(
                CheckoutEffect.ShowDialog(
                    CheckoutDialogInfo(
                        title = storeCheckoutResourceProvider.getTabbyFailureTitle(),
                        description = storeCheckoutResourceProvider.getTabbyFailureMessage(),
                        buttonText = storeCheckoutResourceProvider.getTryAgainLabel(),
                        type = CheckoutDialogType.PaymentSplitterSessionFailure
                    )
                )
            )
            _cartState.update { it.copy(hasShownTabbySessionError = true) }
            blocked = true
        } else {
            _cartState.update { it.copy(selectedPaymentMethod = item, cvv = "") }
        }
        return blocked
    }

    // No session yet and the failure dialog was not shown for it
    private fun isSessionMissing(): Boolean =
        paymentSessionId == null && !cartState.value.hasShownTabbySessionError

    /**
     * On failure the helper is told there is no address and the screen goes Idle. On success, an
     * empty selectedId loads the full list into the helper; otherwise the screen goes Idle only
     * when the helper reports that the selection was not handled.
     */
    internal fun handleAddresses(
        result: CofeResult<Failure, List<RemoteStoreAddress>>,
        selectedId: String
    ) {
        result.fold(
            ifLeft = {
                addressHelper.emitNoAddress()
                _checkoutState.update { CheckoutState.Idle }
            },
            ifRight = { list ->
                storeAddresses = list
                if (selectedId.isEmpty()) {
                    addressHelper.loadAddresses(list)
                } else if (!addressHelper.onAddressSelected(list, selectedId)) {
                    _checkoutState.update { CheckoutState.Idle }
                }
            }
        )
    }

    /**
     * With selectedId "" and a single option "12", the carrier becomes "12" and is saved to the
     * server cart; with a non-empty selectedId, the carrier is stored locally only and no save is
     * made.
     */
    internal fun handleDeliveryOptions(
        result: CofeResult<Failure, List<RemoteDeliveryOption>>,
        selectedId: String
    ) {
        var deliveryId = selectedId
        result.fold(
            ifLeft = {
                _deliveryOptionsState.value = DeliveryState.Idle
            },
            ifRight = { list ->
                deliveryOptions = list
                // A single option is selected automatically
                if (deliveryId.isEmpty() && list.size == 1) {
                    deliveryId = list.first().id
                }
                updateDeliveryOptionItems(deliveryId)
                if (deliveryId.isNotEmpty()) {
                    _cartState.update { it.copy(carrierId = deliveryId) }
                    if (selectedId.isEmpty() && deliveryId.isNotEmpty()) {
                        updateCartInfo(DeliveryChoice.DeliveryOption(deliveryId))
                    }
                }
            }
        )
    }

    /**
     * The sheet's selected id comes from the method whose sourceId matches the card token; without
     * a token, it comes from the payment method saved in the cache. Only the token path also
     * writes the selection into cart state.
     */
    internal fun handlePaymentMethods(
        result: CofeResult<Failure, List<StorePaymentMethod>>,
        cardToken: String?,
        hideLoading: Boolean
    ) {
        result.fold(
            ifLeft = {
                if (hideLoading) {
                    _checkoutState.update { CheckoutState.Idle }
                }
            },
            ifRight = { list ->
                paymentMethods = list
                val selectedPaymentMethodId = if (!cardToken.isNullOrEmpty()) {
                    list.firstOrNull { it.sourceId == cardToken }?.id
                } else {
                    storeCache.getCartState()?.selectedPaymentMethod?.id
                }
                _paymentMethodsSheetItems.tryEmit(
                    list.mapNotNull {
                        mapper.toPaymentSheetItem(it, selectedPaymentMethodId, selectedWallets)
                    }
                )
                if (cardToken != null) {
                    list.firstOrNull { it.sourceId == cardToken }?.let { method ->
                        val item = mapper.toPaymentSheetItem(method, method.id, selectedWallets)
                        _cartState.update { it.copy(selectedPaymentMethod = item) }
                    }
                }
                if (hideLoading) {
                    _checkoutState.update { CheckoutState.Idle }
                }
            }
        )
    }

    /**
     * The user's wallet-first preference decides whether credits start as used; the invoice
     * credits follow through updateWalletState.
     */
    internal fun handleWallet(result: CofeResult<Failure, RemoteUserWallet>) {
        result.fold(
            ifLeft = {
                _walletState.value = WalletState.Unavailable
            },
            ifRight = { wallet ->
                userWallet = wallet
                val isCreditEnabled = userRepository.currentUser.useWalletFirst
                val walletItem = mapper.toWallet(wallet, isCreditEnabled)
                updateWalletState(walletItem.areCreditsUsed, walletItem)
            }
        )
    }

    /**
     * Server failures show their own message; every other failure shows the default error text.
     */
    private fun handleFailure(failure: Failure) {
        _checkoutState.update { CheckoutState.Idle }
        val message = (failure as? AppFailure.ServerFailure)?.message
            ?: storeCheckoutResourceProvider.getDefaultErrorMessage()
        emit(CheckoutEffect.ShowErrorMessage(message = message))
    }

    private fun handleId(orderId: String, paymentUrl: String?, hasPaymentSplitter: Boolean) {
        cartIdOverride = orderId
        _checkoutState.update { CheckoutState.Idle }
        // An instalment order opens the splitter's checkout, whose result comes to
        // onPaymentSplitterResult. An order without a payment URL is placed now (analytics, cleared
        // cart, order page); one with it opens its payment page, sent as a one-time effect after the
        // state returns to idle.
        if (hasPaymentSplitter) return paymentSplitter.launchPayment()
        if (paymentUrl.isNullOrBlank()) return onOrderPlaced()
        viewModelScope.launch {
            emitSuspend(CheckoutEffect.NavigateToPayment(paymentUrl))
        }
    }

    /**
     * Sent as the payment method when the invoice's amountDueValue is true.
     */
    companion object {
        private const val CREDIT_PAYMENT_METHOD = "CREDIT"
    }
}

/**
 * Used as the failure branch of addPromoCode. It keeps the current promo but records the typed
 * code, an Error state holding the message and the failure colour; server failures supply their
 * own message, and all other failures use the default text.
 */
private class CheckoutFailureHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val userCode: String
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        val message = when (failure) {
            is AppFailure.ServerFailure -> failure.message
            is AppFailure.NoDataFailure -> viewModel.resourceProvider.getDefaultErrorMessage()
            else -> viewModel.resourceProvider.getDefaultErrorMessage()
        }

        val promo = viewModel.cartItems.value.promo.copy(
            userCode = userCode,
            state = PromoState.Error(message = message),
            textColorId = viewModel.resourceProvider.getPromoTextColorId(
                success = false
            )
        )
        viewModel.cartItems.update {
            val next = it.copy(
                promo = promo
            )
            return@update next
        }

        viewModel.mutableCheckoutState.update {
            CheckoutState.Idle
        }
    }
}

/**
 * Used as the success branch of addPromoCode. It stores the returned id with the typed code in
 * Checking state, which buildPromoState keeps, then reloads the whole checkout through initCart; a
 * null cart id is sent as "".
 */
private class OrderIdHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val userCode: String
) : Function1<String, Unit> {
    override fun invoke(id: String) {
        viewModel.cartItems.update {
            it.copy(
                promo = PromoCode(
                    id = id,
                    code = userCode,
                    state = PromoState.Checking,
                    textColorId = viewModel.resourceProvider.getPromoTextColorId(
                        success = true
                    )
                )
            )
        }
        viewModel.mutableCheckoutState.update {
            CheckoutState.Idle
        }
        val cartId = viewModel.cartItems.value.cartId
        viewModel.initCart(cartId=cartId ?: "")
    }
}

/**
 * Applies a loaded cart, then runs the full user data load when asked; getUserData applies the
 * cart again once its loaders emit.
 */
private class CartLoadedHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val shouldLoadUserData: Boolean
) : Function1<app.cart.StoreCart, Unit> {
    override fun invoke(cart: app.cart.StoreCart) {
        viewModel.applyCheckoutData(cart = cart)
        if (shouldLoadUserData) {
            viewModel.getUserData(cart = cart)
        }
    }
}

/**
 * Stores the session, or null on failure, and logs the failure message. With showError set, it
 * also ends loading and shows the payment error message on failure or hides loading on success.
 */
private fun StoreCheckoutViewModel.collectPaymentSession(
    result: com.telvinia.core.domain.CofeResult<payment.splitter.PaymentSplitterFailure, PaymentSession>,
    showError: Boolean
) {
    result.fold(
        ifLeft = { failure ->
            paymentSessionId = null
            Timber.d("Payment session creation failed:: ${failure.errorMessage}")
            if (showError) {
                mutableCheckoutState.update { CheckoutState.Idle }
                emit(
                    CheckoutEffect.ShowErrorMessage(
                        message = resourceProvider.getPaymentErrorMessage()
                    )
                )
            }
        },
        ifRight = { session ->
            paymentSessionId = session
            if (showError) {
                mutableCheckoutState.update { CheckoutState.Idle }
                emit(CheckoutEffect.HideLoading)
            }
        }
    )
}

/**
 * Passes the carrier id straight through as the selected id, so the same auto-select rules apply.
 */
private fun StoreCheckoutViewModel.collectDeliveryOptions(
    result: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption>>,
    selectedCarrierId: String
) {
    handleDeliveryOptions(
        result = result,
        selectedId = selectedCarrierId
    )
}

/**
 * Calls handlePaymentMethods with hideLoading set; the id is passed in the card token position, so
 * the method whose sourceId matches it becomes selected.
 */
private fun StoreCheckoutViewModel.collectPaymentMethods(
    result: com.telvinia.core.domain.CofeResult<Failure, List<app.checkout2.StorePaymentMethod>>,
    selectedPaymentId: String
) {
    handlePaymentMethods(result = result, selectedPaymentId, true)
}

/**
 * Passes the preferred id through as the selected id; an empty string loads the full list into the
 * address helper.
 */
private fun StoreCheckoutViewModel.collectUserAddresses(
    result: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress>>,
    preferredAddressId: String
) {
    handleAddresses(
        result = result,
        selectedId = preferredAddressId
    )
}

/**
 * Runs the user data handlers in a fixed order, with recent orders stored first; the cart's own
 * delivery address and carrier are used as the selections, and handlePaymentMethods does not
 * change the loading state.
 */
private inline fun StoreCheckoutViewModel.combineUserData(
    addresses: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress>>,
    paymentMethods: com.telvinia.core.domain.CofeResult<Failure, List<app.checkout2.StorePaymentMethod>>,
    wallet: com.telvinia.core.domain.CofeResult<Failure, com.telvinia.store.ui.storecheckout.model.RemoteUserWallet>,
    deliveryOptions: com.telvinia.core.domain.CofeResult<Failure, List<com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption>>,
    recentOrders: com.telvinia.core.domain.CofeResult<Failure, List<app.checkout2.RecentOrder>>,
    cart: app.cart.StoreCart
): Boolean {
    recentOrders.fold(ifLeft = {}, ifRight = { this.recentOrders = it })
    handleAddresses(
        result = addresses,
        selectedId = cart.idAddressDelivery
    )
    handlePaymentMethods(result = paymentMethods, null, false)
    handleWallet(result = wallet)
    handleDeliveryOptions(
        result = deliveryOptions,
        selectedId = cart.idCarrier
    )
    // True when the addresses failed to load or none were returned
    return addresses.isError || (addresses is com.telvinia.core.domain.CofeResult.SuccessResult && addresses.data
        .isNullOrEmpty())
}

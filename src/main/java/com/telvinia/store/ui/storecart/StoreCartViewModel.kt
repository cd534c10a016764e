/*
 * Drives a shopping-cart screen. It loads the cart through a use case and turns each result into a
 * loading, success, empty or error state on a state flow. One-shot navigation and dialog events go
 * out through the base view model. Increment and decrement clicks pass through
 * handleQuantityChange, which chooses removal or update. Every use case result ends in handleCart
 * or an error mapping, so cartId and cart track the last cart received. getCart should run first,
 * since cartId stays empty until a cart arrives, and update, remove and checkout send whatever id
 * is stored.
 */
package com.telvinia.store.ui.storecart

import androidx.lifecycle.viewModelScope

import app.analytics.TrackerHub
import app.analytics.events.AnalyticsEvent
import app.cart.CartItem
import app.cart.StoreCart
import app.cart.StoreCartPromo
import app.currency.CurrencyFormatter
import app.network.AppFailure

import com.telvinia.core.domain.Failure
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.storecart.domain.CheckUserLoggedInUseCase
import com.telvinia.store.ui.storecart.domain.GetCheckoutCartUseCase
import com.telvinia.store.ui.storecart.domain.RemoveFromCartUseCase
import com.telvinia.store.ui.storecart.domain.UpdateCartItemUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storecart.model.RemoveCartRequest

import payment.PaymentSplitter

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.math.BigDecimal

internal class StoreCartViewModel(
    private val getStoreCartScreenUseCase: GetCheckoutCartUseCase,
    private val updateStoreCartUseCase: UpdateCartItemUseCase,
    private val removeFromStoreCartUseCase: RemoveFromCartUseCase,
    private val checkForAuthenticationUseCase: CheckUserLoggedInUseCase,
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val resourceProvider: LocalizedCartStrings,
    private val analytics: TrackerHub,
    private val paymentSplitter: PaymentSplitter,
    private val currencyFormatter: CurrencyFormatter
) : BaseViewModel<CartEvent>() {

    /**
     * Starts as loading. Nothing here sets loading again, so it shows only until the first result
     * replaces it.
     */
    private val mutableState: MutableStateFlow<CartState> =
        MutableStateFlow(CartState.LoadingState)
    val state: StateFlow<CartState> = mutableState.asStateFlow()

    /**
     * Has no replay, so collectors see only messages emitted after they subscribe.
     */
    private val mutableMessages = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = mutableMessages.asSharedFlow()

    /**
     * Empty until handleCart stores the id of a received cart; requests built before then carry
     * the empty id.
     */
    private var cartId: String = ""

    /**
     * Keeps the last received cart so checkout can read its installment flag and the installment
     * info can read its total amount.
     */
    private var cart: StoreCart = StoreCart()

    /**
     * The item arrives carrying the quantity to request. Anything below 1 removes the line
     * instead, so decrementing a quantity of 1 to 0 sends a removal, not an update to zero.
     */
    private fun handleQuantityChange(storeCartItem: CartItem) {
        if (storeCartItem.quantity < 1) {
            removeFromCart(storeCartItem)
        } else {
            updateCart(storeCartItem)
        }
    }

    private fun removeFromCart(storeCartItem: CartItem) {
        analytics.trackEvent(
            AnalyticsEvent.CartItemEvent.RemoveProductClickEvent(
                storeCartItem.reference
            )
        )
        // The cart line is identified by the product id together with the attribute id, inside the
        // stored cart.
        val request =
            RemoveCartRequest(cartId, storeCartItem.idProduct, storeCartItem.idProductAttribute)
        viewModelScope.launch {
            removeFromStoreCartUseCase(request).fold(
                ::setError,
                ::handleCart
            )
        }
    }

    /**
     * Each cart returned by load, update or removal replaces the stored id and cart before the
     * state is rebuilt.
     */
    private fun handleCart(result: StoreCart) {
        cartId = result.id
        cart = result
        if (result.cartItems.isNotEmpty()) {
            // The installment promo row goes after all cart items, so it is always the last entry
            // in the displayed list.
            val displayItems = buildList {
                addAll(result.cartItems)
                if (result.isTabbyPaymentOptionVisible) {
                    // The total is a Double, so dividing it by four keeps the fraction: a total
                    // of 103 gives 25.75 before formatting.
                    val tabbyBsAmount = result.totalAmount / INSTALLMENT_COUNT
                    val amountText = currencyFormatter.format(
                        BigDecimal.valueOf(tabbyBsAmount)
                    )
                    add(StoreCartPromo(type = CartItemType.Promo, price = amountText))
                }
            }
            mutableState.value = CartState.Success(
                cart = displayItems,
                title = resourceProvider.quantityText(
                    result.totalItems,
                    result.totalAmountText
                ),
                totalAmount = result.totalAmountText,
            )
        } else {
            // Reached when the cart has no items; the quantity text is the cart's item count as a
            // string.
            mutableState.value = CartState.Empty(
                title = resourceProvider.emptyQuantityTitle,
                quantity = result.totalItems.toString(),
            )
        }
        // Runs after either branch, so items the cart dropped are reported even when the cart
        // ended up empty.
        if (result.removedItems.isNotEmpty()) {
            showOutOfStockDialog(result.removedItems)
        }
    }

    /**
     * Server failures show their own message, and no-data failures show the internet message.
     * Anything else shows the default text. After that, getCart reloads the cart, and a successful
     * reload replaces the error state with the cart.
     */
    private fun setError(error: Failure) {
        viewModelScope.launch {
            mutableState.value = CartState.Error(
                when (error) {
                    is AppFailure.ServerFailure -> error.message
                    is AppFailure.NoDataFailure -> resourceProvider.internetErrorMessage
                    else -> resourceProvider.getDefaultErrorMessage()
                }
            )
        }
        getCart()
    }

    private fun showOutOfStockDialog(removedItems: List<CartItem>) {
        // Copies each removed item with its name replaced by a label built from its quantity and
        // name; the other fields stay as they were.
        val updatedItems = removedItems.map { item ->
            item.copy(
                name = resourceProvider.cartItemLabel(
                    quantity = item.quantity.toString(),
                    productName = item.name
                )
            )
        }
        viewModelScope.launch {
            sendEvent(
                CartEvent.ShowOutOfStockDialog(
                    CartDialogInfo(
                        title = resourceProvider.outOfStockTitle,
                        description = resourceProvider.outOfStockDescription,
                        imageResId = resourceProvider.outOfStockImage,
                        positiveButtonTitle = resourceProvider.positiveButtonText,
                        negativeButtonTitle = resourceProvider.negativeButtonText,
                        removedItems = updatedItems
                    )
                )
            )
        }
    }

    private fun updateCart(storeCartItem: CartItem) {
        val request = CartRequest(
            cartId = cartId,
            productId = storeCartItem.idProduct,
            productAttributeId = storeCartItem.idProductAttribute,
            quantity = storeCartItem.quantity
        )
        viewModelScope.launch {
            updateStoreCartUseCase(request).fold(
                ::setError,
                ::handleCart
            )
        }
    }

    /**
     * Maps failures to the same texts as setError but does not reload after a failure.
     */
    fun getCart() {
        viewModelScope.launch {
            getStoreCartScreenUseCase(Unit).fold(
                {
                    mutableState.value = CartState.Error(
                        when (it) {
                            is AppFailure.ServerFailure -> it.message
                            is AppFailure.NoDataFailure -> resourceProvider.internetErrorMessage
                            else -> resourceProvider.getDefaultErrorMessage()
                        }
                    )
                },
                ::handleCart
            )
            getStoreCartScreenUseCase(Unit)
        }
    }

    /**
     * Only an exact true opens checkout; false or null sends Dismiss. The installment flag comes
     * from the last stored cart.
     */
    fun onCheckoutClicked() {
        viewModelScope.launch {
            val result = checkForAuthenticationUseCase(Unit)
            if (result == true) {
                sendEvent(
                    CartEvent.NavigateToCheckOut(
                        cartId = cartId,
                        allowsInstallment = cart.isTabbyPaymentOptionVisible
                    )
                )
            } else {
                sendEvent(CartEvent.Dismiss)
            }
        }
    }

    fun onItemClicked(id: String) {
        viewModelScope.launch { sendEvent(CartEvent.NavigateToProductDetail(id)) }
    }

    fun onIncrementClicked(storeCartItem: CartItem) {
        analytics.trackEvent(
            AnalyticsEvent.CartItemEvent.IncreaseQuantityClickEvent(
                storeCartItem.reference
            )
        )
        handleQuantityChange(storeCartItem = storeCartItem)
    }

    fun onDecrementClicked(storeCartItem: CartItem) {
        analytics.trackEvent(
            AnalyticsEvent.CartItemEvent.DecreaseQuantityClickEvent(
                storeCartItem.reference
            )
        )
        handleQuantityChange(storeCartItem = storeCartItem)
    }

    /**
     * When the marketplace use case returns null, nothing happens after the analytics call.
     * Otherwise the URL gets the total as the Double's text, so a total of 103 is sent as "103.0",
     * along with the marketplace currency code.
     */
    fun onTabbyClicked() {
        analytics.trackEvent(AnalyticsEvent.CartItemEvent.TabbyInfoIconClickEvent)
        viewModelScope.launch {
            getMarketplaceUseCase(Unit)?.let {
                dispatch(
                    CartEvent.NavigateToTabbyInfo(
                        title = resourceProvider.tabbyText,
                        url = paymentSplitter.getInstallmentsUrl(
                            amount = cart.totalAmount.toString(),
                            currency = it.currency.code,
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Number of equal parts the cart total is split into for the promo row's per-installment
         * price.
         */
        private const val INSTALLMENT_COUNT = 4
    }
}

/*
 * Drives a wishlist screen by loading wishlist entries, mapping them to view items and publishing
 * them as Loading, Success or Idle state. It also keeps a cached cart item count and re-emits it
 * on a shared flow after each cart fetch or successful add-to-cart. The screen starts with
 * getWishlistData, which checks login first and either refreshes the count and the wishlist or
 * dispatches RefreshWishlist. Click handlers record analytics and dispatch navigation or share
 * events through the base class.
 */
package com.telvinia.store.ui.storewishlist

import androidx.lifecycle.viewModelScope
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.domain.CheckUserLoggedInUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartInput
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storeproductdetail.ProductDetailStrings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.analytics.TrackerHub
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ProductWishlistScreen
import app.analytics.events.TabScreen
import app.store.wishlist.StoreWishlistLoadUseCase
import app.wishlist.WishlistItemUiMapper
import app.wishlist2.WishlistViewItem

class StoreWishlistViewModel(
    private val getStoreCartUseCase: GetStoreCartUseCase,
    private val getWishlistUseCase: StoreWishlistLoadUseCase,
    private val addToStoreCartUseCase: AddToStoreCartUseCase,
    private val checkForAuthenticationUseCase: CheckUserLoggedInUseCase,
    private val wishlistViewItemMapper: WishlistItemUiMapper,
    private val resourceProvider: ProductDetailStrings,
    private val analytics: TrackerHub
) : BaseViewModel<WishlistEvent>() {
    /**
     * Last known cart total. It starts at 0, so onCartClicked reports 0 until a cart call
     * succeeds.
     */
    private var cartCount = 0
    private var mutableState: MutableStateFlow<WishlistState> = MutableStateFlow(
        WishlistState.Loading
    )
    val state: StateFlow<WishlistState> = mutableState.asStateFlow()

    /**
     * The default MutableSharedFlow has no replay, so counts emitted before the screen collects
     * are dropped.
     */
    private var cartCountEvents = MutableSharedFlow<Int>()
    val cartCountFlow: SharedFlow<Int> = cartCountEvents.asSharedFlow()

    fun addToCartClicked(wishlistItem: WishlistViewItem) {
        // Adds one unit with no attribute. On failure nothing is updated or emitted, so the cached
        // count stays as it was.
        val request = CartRequest(
            productId = wishlistItem.id,
            productAttributeId = null,
            quantity = 1
        )

        viewModelScope.launch {
            addToStoreCartUseCase.execute(request)
                .onSuccess {
                    cartCount = it.totalItems.intOrZero()
                    emitCartCount()
                }
        }
    }
    /**
     * Emits from a new coroutine so that callers need not suspend.
     */
    private fun emitCartCount() {
        viewModelScope.launch {
            cartCountEvents.emit(cartCount)
        }
    }

    private fun getCartCount() {
        viewModelScope.launch {
            getStoreCartUseCase.execute(GetStoreCartInput()).onSuccess { cart ->
                cartCount = cart.totalItems.intOrZero()
                emitCartCount()
            }
        }
    }

    /**
     * Both loads run in separate coroutines, so either may finish first.
     */
    private fun refreshData() {
        getCartCount()
        getWishlist()
    }

    /**
     * Idle is set when the load fails (ifLeft). A successful but empty result still becomes
     * Success with an empty list.
     */
    private fun setEmpty() {
        viewModelScope.launch {
            mutableState.value = WishlistState.Idle
        }
    }

    private fun setWishlist(wishlist: List<WishlistViewItem>) {
        viewModelScope.launch {
            mutableState.value = WishlistState.Success(wishlist)
        }
    }

    fun getWishlist() {
        // Set before the launch so the screen shows Loading at once, even while an earlier result
        // is still pending.
        mutableState.value = WishlistState.Loading
        viewModelScope.launch {
            getWishlistUseCase.execute(Unit).fold(
                ifRight = { wishes ->
                    setWishlist(wishes.map { wishlistViewItemMapper.mapItem(it) })
                },
                ifLeft = { setEmpty() }
            )
        }
    }

    fun getWishlistData() {
        viewModelScope.launch {
            val isLoggedIn = checkForAuthenticationUseCase.invoke(Unit)

            // Only an exact true refreshes; any other result dispatches RefreshWishlist instead of
            // loading data.
            if (isLoggedIn == true) {
                refreshData()
            } else {
                dispatchAction(WishlistEvent.RefreshWishlist)
            }
        }
    }

    fun onCartClicked() {
        // Reports the cached count, which may be stale if no cart call has completed yet.
        analytics.trackEvent(
            AnalyticsEvent.ShoppingEvent.CartClickEvent(
                cartCount,
                TabScreen.Wishlist
            )
        )
        viewModelScope.launch {
            dispatchAction(WishlistEvent.Dismiss)
        }
    }

    fun onItemClicked(wishlistItem: WishlistViewItem) {
        viewModelScope.launch {
            dispatchAction(WishlistEvent.NavigateToProductDetail(wishlistItem.id))
        }
    }

    fun onShareItemClicked(wishlistItem: WishlistViewItem) {
        analytics.trackEvent(
            AnalyticsEvent.ShoppingEvent.ShareProductEvent(
                ProductWishlistScreen.Wishlist,
                wishlistItem.id
            )
        )
        // The share event carries the message from the string provider together with the product
        // id.
        viewModelScope.launch {
            dispatchAction(
                WishlistEvent.ShareProduct(
                    resourceProvider.getShareProductMessage(),
                    wishlistItem.id
                )
            )
        }
    }
}

/*
 * Runs a product detail screen. It loads a product, lets the user pick variant attributes and a
 * quantity, keeps the cart badge count, and handles wishlist and back-in-stock requests. It also
 * sends one-off events for navigation and snackbars. getProductDetail stores the product and its
 * attribute groups in private fields, and collectSelectedAttributes turns them into published
 * state, resolving a matching variant when any attribute is chosen. An attribute choice is edited
 * in selectedAttribute, either inline for colour groups or through a sheet, and
 * onBottomSheetDestroyed merges it back into attributeList. Every other action reads
 * productDetail, so it works on an empty ProductItem until getProductDetail succeeds.
 */
package com.telvinia.store.ui.storeproductdetail

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics.events.AnalyticsEvent
import app.analytics.events.CartScreen
import app.analytics.events.ProductWishlistScreen
import app.analytics.events.TabScreen
import app.currency.CurrencyFormatter
import datetime.DateFormatter
import app.network.AppFailure
import payment.PaymentSplitter
import app.store.wishlist.StoreWishlistAddUseCase
import app.store.wishlist.StoreWishlistDeleteUseCase
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.storecart.domain.AddToStoreCartUseCase
import com.telvinia.store.ui.storecart.domain.CheckUserLoggedInUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartInput
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import com.telvinia.store.ui.storecart.model.CartRequest
import com.telvinia.store.ui.storeproductdetail.domain.GetProductDetailUseCase
import com.telvinia.store.ui.storeproductdetail.domain.NotifyMeUseCase
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeProductInfo
import com.telvinia.store.ui.storesearch.domain.RemoveLastViewedProductUseCase
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import product.AttributeItem
import product.AttributeListItem
import product.Placeholder
import product.ProductItem
import product.DefaultAttributeItem

internal class ProductDetailViewModel(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val addToStoreCartUseCase: AddToStoreCartUseCase,
    private val getStoreCartUseCase: GetStoreCartUseCase,
    private val addWishlistUseCase: StoreWishlistAddUseCase,
    private val removeWishlistUseCase: StoreWishlistDeleteUseCase,
    private val checkForAuthenticationUseCase: CheckUserLoggedInUseCase,
    private val notifyRequestUseCase: NotifyMeUseCase,
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val removeLastViewedProductUseCase: RemoveLastViewedProductUseCase,
    private val resourceProvider: ProductDetailStrings,
    private val analytics: TrackerHub,
    private val paymentSplitter: PaymentSplitter,
    private val languageProvider: LanguageProvider,
    private val currencyFormatter: CurrencyFormatter
) : BaseViewModel<ProductDetailEvent>() {
    /**
     * Holds the cart's total item count, not the quantity chosen on this screen. addToCart and
     * getCartCount set it, cartCountState emits it, and onCartClicked reports it to analytics.
     */
    private var quantity = 0
    /**
     * Starts in loading so the screen shows progress before the first getProductDetail result
     * arrives.
     */
    private val mutableState = MutableStateFlow(ProductDetailUiState(isLoading = true))
    val state: StateFlow<ProductDetailUiState> = mutableState.asStateFlow()

    /**
     * totalCount is the stock of the current product or variant, and currentCount is the amount
     * the user picked. Each product or variant change replaces the whole ProductStock, so
     * currentCount goes back to its default.
     */
    private val mutableQuantity = MutableStateFlow(ProductStock())
    val quantityState: StateFlow<ProductStock> = mutableQuantity.asStateFlow()

    /**
     * There is no replay and no extra buffer. A count emitted while nothing collects is dropped,
     * and a new collector does not get the last count.
     */
    private val mutableCartCount = MutableSharedFlow<Int>(0, 0)
    val cartCountState: SharedFlow<Int> = mutableCartCount.asSharedFlow()

    /**
     * This is the working copy of the attribute group being edited. Changes reach attributeList
     * only when onBottomSheetDestroyed merges it by title.
     */
    private var selectedAttribute = AttributeListItem()
    private var attributeList: List<AttributeListItem> = listOf()
    private var productDetail = ProductItem()

    companion object {
        const val DROPDOWN_TYPE = "dropdown"
        const val COLOR_TYPE = "color"
        // This divides the final price into instalments for formattedPrice. For example, a
        // finalPrice of "100.00" gives 100.0 / 4 = 25.0 before formatting.
        private const val SPLIT_COUNT = 4
    }

    /**
     * Sends the picked quantity for the current variant, identified by idAttribute, with an empty
     * cartId. The snackbar message starts as the success text and changes only on failure. On
     * failure the count is still emitted, so the badge repeats the previous cart total.
     */
    fun addToCart() {
        analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.AddToCartClickEvent(productDetail.reference))

        val cartRequest = CartRequest(
            cartId = "",
            productId = productDetail.id,
            productAttributeId = productDetail.idAttribute,
            quantity = mutableQuantity.value.currentCount
        )

        viewModelScope.launch {
            var message = resourceProvider.getAddedToCartMessage()

            addToStoreCartUseCase(cartRequest).fold(
                ifLeft = {
                    message = resourceProvider.getDefaultErrorMessage()
                },
                ifRight = {
                    quantity = it.totalItems
                    analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.AddedToCartEvent)
                }
            )

            // This runs whatever the add-to-cart outcome was.
            removeLastViewedProductUseCase(productDetail.id)

            postEvent(ProductDetailEvent.ShowSnackbar(message))
            // With collectors present, emit suspends until they all take the value, so updateState
            // runs only after the badge has been fed.
            mutableCartCount.emit(quantity)
            updateState()
        }
    }

    /**
     * Gathers the chosen item of each attribute group. If at least one is chosen,
     * updateAvailableVariant resolves and publishes the variant. Otherwise the base product is
     * published as it is.
     */
    private fun collectSelectedAttributes() {
        val selectedAttributes = attributeList.mapNotNull { it.selectedAttribute }

        if (selectedAttributes.isNotEmpty()) {
            updateAvailableVariant(selectedAttributes)
        } else {
            mutableState.update {
                it.copy(
                    isLoading = false,
                    hasError = false,
                    product = productDetail,
                    attributeListItems = attributeList,
                    deliveryEta = buildDeliveryText(),
                    formattedPrice =
                        currencyFormatter.format(BigDecimal.valueOf(productDetail.finalPrice.toDoubleOrNull().orZero() / SPLIT_COUNT))
                )
            }
        }
    }

    /**
     * Arabic uses an explicit day and full month pattern. Every other language uses
     * DateFormatter's default format.
     */
    private fun formatDate(date: String): String =
        if (languageProvider.getLanguage() == ArabicLanguage) {
            DateFormatter().format(date, "dd MMMM")
        } else {
            DateFormatter().format(date)
        }

    /**
     * Returns null when the product has no ETA. Text in eta.productDetail takes priority.
     * Otherwise a range message is built, with a missing start or end date passed to the formatter
     * as an empty string.
     */
    private fun buildDeliveryText(): String? =
        productDetail.deliveryETA?.let { eta ->
            eta.productDetail ?: resourceProvider.getDeliveryRangeMessage(
                startDate = formatDate(eta.startDate.orEmpty()),
                endDate = formatDate(eta.endDate.orEmpty())
            )
        }

    /**
     * Used for colour groups, which have no sheet. It marks isSelected on the item whose
     * idAttribute equals the group's own selectedAttribute, then merges and recomputes through
     * onBottomSheetDestroyed.
     */
    private fun updateSelectedAttribute(attributeListItem: AttributeListItem) {
        selectedAttribute = attributeListItem

        selectedAttribute =
            selectedAttribute.copy(attributes = selectedAttribute.attributes.map { attr ->
                attr.copy(
                    isSelected = attr.idAttribute == selectedAttribute.selectedAttribute?.idAttribute
                )
            })

        onBottomSheetDestroyed()
    }

    /**
     * Looks up the first group with this title and does nothing if none matches. It then fills the
     * sheet state, enabling Done only when the group already has a selection.
     */
    fun getAttributeListItem(attributeName: String) {
        val attributeItem = attributeList.find { it.title == attributeName }

        attributeItem?.let {
            viewModelScope.launch {
                selectedAttribute = it

                mutableState.update { product ->
                    product.copy(
                        productAttributesInfo = ProductAttributesInfo(
                            attributeListItem = it,
                            title = resourceProvider.getAttributeChooseMessage(it.title),
                            isDoneButtonEnabled = it.selectedAttribute != null,
                        )
                    )
                }
            }
        }
    }

    /**
     * Failures are ignored and leave the count unchanged. The emit runs in a nested launch because
     * the fold's success lambda calls it outside a suspend context.
     */
    fun getCartCount() {
        viewModelScope.launch {
            val input = GetStoreCartInput()
            getStoreCartUseCase(input)
                .fold(ifLeft = {}, ifRight = { cart ->
                    quantity = cart.totalItems.intOrZero()
                    viewModelScope.launch {
                        mutableCartCount.emit(quantity)
                    }
                })
        }
    }

    /**
     * Shows loading and clears any earlier error before the request.
     */
    fun getProductDetail(productId: String) {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true, hasError = false) }

            getProductDetailUseCase(productId).fold(
                ifLeft = {
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            hasError = true
                        )
                    }
                },
                ifRight = { product ->
                    mutableQuantity.update {
                        // Stock comes from the product's top-level quantity. A variant match in
                        // collectSelectedAttributes may replace it straight away.
                        ProductStock(totalCount = product.quantity)
                    }

                    attributeList = product.attributeMap
                    productDetail = product

                    collectSelectedAttributes()

                    analytics.trackEvent(
                        AnalyticsEvent.ProductDetailEvent.ViewProductDetailEvent(product.reference)
                    )
                }
            )
        }
    }

    /**
     * Uses the current variant's idAttribute, so a request sent before any variant match refers to
     * the base product's attribute id.
     */
    fun makeNotifyRequest() {
        viewModelScope.launch {
            notifyRequestUseCase(
                NotifyMeProductInfo(
                    productId = productDetail.id,
                    productAttributeId = productDetail.idAttribute
                )
            ).fold(
                ifLeft = { failure ->
                    val message = when (failure) {
                        is AppFailure.NoDataFailure -> resourceProvider.internetErrorMessage
                        else -> resourceProvider.getDefaultErrorMessage()
                    }
                    viewModelScope.launch { sendEvent(ProductDetailEvent.ShowSnackbar(message)) }
                },
                ifRight = {
                    productDetail = productDetail.copy(
                        isNotified = true,
                        notifyButtonText = resourceProvider.getBackInStockMessage(isNotified = true)
                    )
                    updateState()
                }
            )
        }
    }

    /**
     * Despite the function name, this sends only NavigateBack.
     */
    fun navigateToFullPager() {
        viewModelScope.launch {
            sendEvent(ProductDetailEvent.NavigateBack)
        }
    }

    /**
     * Only the isSelected flags of the working copy change, so exactly the clicked item is
     * flagged. attributeList stays as it was until onBottomSheetDestroyed, and Done is always
     * enabled after a click.
     */
    fun onAttributeItemClicked(attributeItem: AttributeItem) {
        selectedAttribute =
            selectedAttribute.copy(attributes = selectedAttribute.attributes.map {
                it.copy(isSelected = it.idAttribute == attributeItem.idAttribute)
            })
        mutableState.update { product ->
            product.copy(
                productAttributesInfo = ProductAttributesInfo(
                    attributeListItem = selectedAttribute,
                    title = resourceProvider.getAttributeChooseMessage(selectedAttribute.title),
                    isDoneButtonEnabled = true
                ),
            )
        }
    }

    /**
     * COLOR_TYPE groups are applied on the spot. Every other type, DROPDOWN_TYPE included, asks
     * the screen to open a sheet for that group's title.
     */
    fun onAttributeClicked(attributeListItem: AttributeListItem) {
        viewModelScope.launch {
            when (attributeListItem.type) {
                COLOR_TYPE -> updateSelectedAttribute(attributeListItem = attributeListItem)
                else -> sendEvent(ProductDetailEvent.OpenAttributesSheet(attributeListItem.title))
            }
        }
    }

    /**
     * Copies the working attributes into every group whose title matches, then recomputes the
     * variant and state from the merged list.
     */
    fun onBottomSheetDestroyed() {
        viewModelScope.launch {
            attributeList = attributeList.map { item ->
                if (item.title == selectedAttribute.title) {
                    item.copy(attributes = selectedAttribute.attributes)
                } else {
                    item
                }
            }

            collectSelectedAttributes()
        }
    }

    /**
     * Opens the brand product list using the manufacturer's id and name.
     */
    fun onBrandClicked() {
        val eventRef = productDetail.idManufacturer
        val eventRefName = productDetail.manufacturer
        analytics.trackEvent(analyticsEvent = AnalyticsEvent.ProductDetailEvent.ProductDetailBrandClickEvent(eventRefName, eventRef))
        viewModelScope.launch {
            sendEvent(
                ProductDetailEvent.NavigateToProductList(
                    module = SectionModule.Brand,
                    id = eventRef,
                    name = eventRefName
                )
            )
        }
    }

    /**
     * Reads the current count and writes it plus one. For example, a currentCount of 2 becomes 3.
     */
    fun onIncreaseQuantity() {
        analytics.trackEvent(AnalyticsEvent.CartItemEvent.IncreaseQuantityClickEvent(productDetail.reference))
        val newCount = mutableQuantity.value.currentCount + 1
        mutableQuantity.update {
            it.copy(currentCount = newCount)
        }
    }

    /**
     * Reports the last known cart total, then asks the screen to refresh.
     */
    fun onCartClicked() {
        analytics.trackEvent(AnalyticsEvent.ShoppingEvent.CartClickEvent(quantity, TabScreen.ProductDetail))
        viewModelScope.launch {
            sendEvent(ProductDetailEvent.Refresh)
        }
    }

    /**
     * Reads the current count and writes it minus one. For example, a currentCount of 3 becomes 2.
     */
    fun onDecreaseQuantity() {
        analytics.trackEvent(AnalyticsEvent.CartItemEvent.DecreaseQuantityClickEvent(productDetail.reference))
        val newCount = mutableQuantity.value.currentCount - 1
        mutableQuantity.update {
            it.copy(currentCount = newCount)
        }
    }

    /**
     * Republishes the product, attribute groups and instalment price from the private fields. It
     * leaves deliveryEta as it was last published.
     */
    private fun updateState() {
        mutableState.update { product ->
            product.copy(
                isLoading = false,
                hasError = false,
                product = productDetail,
                attributeListItems = attributeList,
                formattedPrice = currencyFormatter.format(
                    BigDecimal.valueOf(productDetail.finalPrice.toDoubleOrNull().orZero() / SPLIT_COUNT)
                )
            )
        }
    }

    /**
     * The chosen items are copied with isSelected cleared so they compare equal to the entries in
     * the product's variant lists. The first variant whose attributes contain all of them wins.
     * For example, choosing Red and M matches a variant listing [Red, M].
     */
    private fun updateAvailableVariant(selectedAttributes: List<AttributeItem>) {
        val availableVariant =
            selectedAttributes.map { it.copy(isSelected = false) }

        val matchedProduct = productDetail.productAttributes.firstOrNull {
            it.attributes.containsAll(availableVariant)
        }

        // With no matching variant, stock becomes 0, the prices and idAttribute become empty,
        // availableForOrder becomes false and images become empty.
        mutableQuantity.update {
            ProductStock(totalCount = matchedProduct?.quantity.intOrZero())
        }

        val matchedImages = matchedProduct?.images.orEmpty()

        // This overwrites productDetail with the variant's fields, so later actions and price
        // formatting use the variant rather than the base product.
        productDetail = productDetail.copy(
            price = matchedProduct?.price.orEmpty(),
            finalPrice = matchedProduct?.finalPrice.orEmpty(),
            availableForOrder = matchedProduct?.availableForOrder.orFalse(),
            tag = matchedProduct?.tag,
            idAttribute = matchedProduct?.id.orEmpty(),
            quantity = matchedProduct?.quantity.intOrZero(),
            images = matchedImages
        )

        mutableState.update { product ->
            product.copy(
                isLoading = false,
                hasError = false,
                product = productDetail,
                attributeListItems = attributeList,
                deliveryEta = buildDeliveryText(),
                formattedPrice = currencyFormatter.format(
                    BigDecimal.valueOf(productDetail.finalPrice.toDoubleOrNull().orZero() / SPLIT_COUNT)
                )
            )
        }
    }

    fun onLikeClicked() {
        viewModelScope.launch {
            // Only an explicit true counts as signed in, so null or false leads to the sign-in
            // screen.
            if (checkForAuthenticationUseCase(Unit) == true) {
                toggleWishlist()
            } else {
                sendEvent(ProductDetailEvent.NavigateToSignIn(Placeholder))
            }
        }
    }

    fun onNotifyClicked() {
        // Taps after a successful notify request do nothing, not even analytics.
        if (!productDetail.isNotified) {
            analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.ActivateNotificationClickEvent(productDetail.reference))
            viewModelScope.launch {
                if (checkForAuthenticationUseCase(Unit) == true) {
                    makeNotifyRequest()
                } else {
                    sendEvent(ProductDetailEvent.NavigateToSignIn(DefaultAttributeItem))
                }
            }
        }
    }

    /**
     * Shares a localized message together with the product id.
     */
    fun onShareClicked() {
        analytics.trackEvent(AnalyticsEvent.ShoppingEvent.ShareProductEvent(ProductWishlistScreen.ProductDetail, productDetail.reference))
        viewModelScope.launch {
            sendEvent(
                ProductDetailEvent.ShareProduct(
                    shareText = resourceProvider.getShareProductMessage(),
                    productId = productDetail.id
                )
            )
        }
    }

    /**
     * Unlike onBrandClicked, this posts the navigation event directly without launching a
     * coroutine.
     */
    fun onSupplierClicked() {
        val eventRef = productDetail.idSupplier
        val eventRefName = productDetail.supplierName
        analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.ProductDetailSupplierClickEvent(productDetail.reference, eventRef))
        postEvent(
            ProductDetailEvent.NavigateToProductList(
                module = SectionModule.Supplier,
                id = eventRef,
                name = eventRefName
            )
        )
    }

    /**
     * Stops silently when no marketplace is returned or when finalPrice is not numeric.
     */
    fun onTabbyClicked() {
        analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.TabbyInfoClickEvent(productDetail.reference))
        viewModelScope.launch {
            val country = getMarketplaceUseCase(Unit) ?: return@launch
            val price = productDetail.finalPrice.toDoubleOrNull() ?: return@launch
            val title = resourceProvider.tabbyText
            // The full price, not the split one, is passed as a Double string. For example,
            // "100.00" is sent as "100.0", together with the marketplace currency code.
            val url = paymentSplitter.getInstallmentsUrl(amount = price.toString(), country.currency.code)

            postEvent(
                ProductDetailEvent.NavigateToWebview(
                    title = title,
                    url = url
                )
            )
        }
    }

    /**
     * Does nothing when the product has no video. A missing videoId is sent as an empty string.
     */
    fun onSizeGuideClicked() {
        productDetail.video?.let { video ->
            postEvent(
                ProductDetailEvent.NavigateToWebview(
                    title = video.title,
                    url = video.url,
                    videoId = video.videoId.orEmpty()
                )
            )
        }
    }

    /**
     * The current isWished flag decides whether to add or remove. Analytics fire before the call
     * whatever the outcome. Failures are ignored, and on success the flag is flipped and state is
     * republished.
     */
    fun toggleWishlist() {
        viewModelScope.launch {
            if (!productDetail.isWished) {
                analytics.trackEvent(
                    AnalyticsEvent.WishlistEvent.AddProductToWishListEvent(
                        CartScreen.ProductDetail,
                        productDetail.reference
                    )
                )

                addWishlistUseCase(productDetail.id).fold(ifLeft = {}, ifRight = {
                    productDetail = productDetail.copy(isWished = true)
                    updateState()
                })
            } else {
                analytics.trackEvent(
                    AnalyticsEvent.WishlistEvent.RemoveProductFromWishListEvent(
                        CartScreen.ProductDetail,
                        productDetail.reference
                    )
                )

                removeWishlistUseCase(productDetail.id).fold(ifLeft = {}, ifRight = {
                    productDetail = productDetail.copy(isWished = false)
                    updateState()
                })
            }
        }
    }
}

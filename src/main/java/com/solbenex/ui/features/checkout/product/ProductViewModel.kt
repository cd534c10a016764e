/*
 * Drives a product detail screen. It loads one menu item by id, turns its option sets into a
 * selectable working list, tracks the quantity and add-button status, and writes the result into
 * the cart. setEditArgs must run before fetchData, which reads productId; showProduct also reads
 * cartItemId and isEditing. A successful load assigns product and fills uiState, optionSets and
 * quantityState. Option clicks, quantity buttons and note edits then change optionSets and
 * quantityState, and price text is recomputed through calculateSubtotal. onAddClicked validates
 * the selection counts, then either replaces the edited cart item or adds a new one, and
 * dispatches Back.
 */
package com.solbenex.ui.features.checkout.product

import androidx.lifecycle.viewModelScope
import app.branch.MenuItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.mapInPlace
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.gallery.GalleryImage
import com.telvinia.gallery.GalleryState
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.cart.CartItemOption
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.menu.domain.GetProductUseCase
import com.solbenex.cofe.ui.order.OrderStringProvider
import app.currency.CurrencyFormatter
import details.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID

/**
 * ViewModel for the product detail screen.
 *
 * Manages product data display, options/add-ons selection,
 * quantity tracking, price calculation and Gallery image state.
 */
class ProductViewModel(
    private val getProductUseCase: GetProductUseCase,
    private val gallery: GalleryState,
    private val productResourceProvider: ProductStringProvider,
    private val currencyFormatter: CurrencyFormatter,
) : BaseViewModel<ProductAction>(), KoinComponent {

    /**
     * These three are resolved from Koin by lazy injection on first access, not passed through the
     * constructor like the others.
     */
    private val orderStringProvider: OrderStringProvider by inject()
    private val cartService: CartManager by inject()
    private val orderingService: OrderingSession by inject()

    // ──────────────── State ────────────────

    private val mutableUiState = MutableStateFlow(ProductUiState())
    val uiState: StateFlow<ProductUiState> = mutableUiState.asStateFlow()

    /**
     * Holds the quantity and the add button's enabled flag and text, apart from uiState. Every
     * price recomputation writes only here.
     */
    private val mutableQuantityState = MutableStateFlow(QuantityState())
    val quantityState: StateFlow<QuantityState> = mutableQuantityState.asStateFlow()

    /**
     * Assigned only in fetchData's success callback. calculateSubtotal, onImageClicked and
     * onAddClicked read it unguarded, so they need a finished load; onNoteChanged checks
     * isInitialized instead.
     */
    private lateinit var product: MenuItem
    private var productId: String = ""
    private var cartItemId: String = ""
    /**
     * The working copy of the option sets that option clicks, validation and price calculation all
     * read and replace.
     */
    private var optionSets: MutableList<OptionSetViewItem> = ArrayList()
    private var isEditing: Boolean = false
    private var note: String = ""

    // ──────────────── Arguments ────────────────

    fun setEditArgs(productId: String, cartItemId: String = "", isEditing: Boolean) {
        // Only stores the values; nothing is loaded until fetchData runs.
        this.productId = productId
        this.cartItemId = cartItemId
        this.isEditing = isEditing
    }

    // ──────────────── Data Loading ────────────────

    fun fetchData() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            // On failure the screen dispatches Back. On success the product is stored before
            // showProduct is launched, so later handlers can read it.
            getProductUseCase.execute(productId) { result ->
                result.fold(
                    { viewModelScope.launch { dispatchAction(ProductAction.Back) } },
                    { loadedProduct ->
                        product = loadedProduct
                        viewModelScope.launch { showProduct(loadedProduct) }
                    },
                )
            }
        }
    }

    /**
     * Builds the whole screen state from the loaded item, restoring the selection, note and
     * quantity from the cart item whose id equals cartItemId, if any.
     */
    private fun showProduct(data: MenuItem) {
        val details = ProductDetails(
            data.id,
            data.name,
            data.menuItemPrice.priceLabel,
            note = note,
            imageUrl = data.photo,
            type = data.type,
            noteText = orderStringProvider.getProductNoteText(note),
            description = data.itemDescription,
            optionSets = data.optionSets,
            isSoldOut = data.isSoldOut,
            isUnavailable = data.menuItemInfo.isRedeemed,
        )
        // The gallery gets exactly one image, the product photo.
        gallery.items = listOf(GalleryImage(data.photo))

        // For example, a single-choice set with options A, B and C starts with only A selected;
        // options of a multi-choice set all start unselected.
        optionSets = data.optionSets.map { optionSet ->
            val options = optionSet.options.mapIndexed { index, option ->
                OptionItem(
                    option.id,
                    currencyFormatter.format(option.price),
                    option.price,
                    option.value,
                    option.subscriptionInfo,
                    // A single-choice set starts with its first option selected
                    optionSet.single && index == 0,
                )
            }
            OptionSetViewItem(
                optionSet.id,
                optionSet.sortOrder,
                optionSet.label,
                options.toMutableList(),
                optionSet.single,
                optionSet.min,
                optionSet.max,
            ).apply {
                // The first check that holds decides which bounds go into the subtitle text; if
                // none holds, the subtitle is left as constructed.
                if (hasSelectionBounds()) {
                    subtitle = orderStringProvider.getMinMaxText(min, max)
                } else if (hasMinSelection()) {
                    subtitle = orderStringProvider.getMinMaxText(min = min)
                } else if (hasMaxSelection()) {
                    subtitle = orderStringProvider.getMinMaxText(max = max)
                }
            }
        }.toMutableList()

        // When editing, restore the selection stored in the cart item
        val cartItem = cartService.getItems().firstOrNull { it.id == cartItemId }
        // Each option's selection is replaced by whether its id appears among the cart item's
        // options, which overrides the default first-option choice. For example, stored ids {B, C}
        // select B and C and clear A.
        if (cartItem != null) {
            val selectedOptions = cartItem.options.associateBy { it.id }
            optionSets = optionSets.map { set ->
                set.copy(
                    options = set.options
                        .map { it.copy(isSelected = selectedOptions.containsKey(it.id)) }
                        .toMutableList(),
                )
            }.toMutableList()
        }

        // The note field keeps its current value when no cart item matched.
        note = cartItem?.note ?: note
        // A fresh ProductUiState replaces the old one instead of copying it, so unlisted fields
        // take their defaults; isLoading and quantityText are set afterwards.
        mutableUiState.update {
            ProductUiState(
                name = details.name,
                description = details.description,
                priceText = details.priceText,
                imageUrl = details.imageUrl,
                note = cartItem?.note ?: "",
                optionSets = optionSets,
            )
        }

        // A new product starts at quantity 1; an edited one starts at the quantity stored in the
        // cart.
        val quantity = cartItem?.quantity ?: 1
        val formatted = currencyFormatter.format(calculateSubtotal(quantity))
        val buttonText = if (isEditing) {
            productResourceProvider.getUpdateToCartText(formatted)
        } else {
            productResourceProvider.getAddToCartText(quantity, formatted)
        }
        // The cases are checked in order: sold out, then ordering blocked, then enabled only for
        // an available product outside edit mode. In edit mode the button therefore starts
        // disabled with the update text, until a quantity change, note edit or option refresh
        // enables it.
        val status = when {
            details.isSoldOut -> AddButtonStatus(text = productResourceProvider.getSoldOutText())
            isOrderingBlocked() -> AddButtonStatus(text = productResourceProvider.getClosedText())
            !details.isUnavailable && !isEditing -> AddButtonStatus(true, buttonText)
            else -> AddButtonStatus(false, buttonText)
        }
        mutableUiState.update {
            it.copy(isLoading = false, quantityText = productResourceProvider.getQuantityText(quantity))
        }
        mutableQuantityState.update { QuantityState(quantity, status) }
    }

    // ──────────────── Product Item ────────────────

    fun onIncrementClicked() {
        // The quantity rises by one up to 99 and only while ordering isn't blocked;
        // recalculatePrice also re-enables the button.
        if (!isOrderingBlocked() && mutableQuantityState.value.quantity < MAX_QUANTITY) {
            mutableQuantityState.update { recalculatePrice(it.copy(quantity = it.quantity + 1)) }
        }
    }

    fun onDecrementClicked() {
        // The quantity never drops below MIN_QUANTITY (1); this path has no ordering-blocked
        // check.
        if (mutableQuantityState.value.quantity > MIN_QUANTITY) {
            mutableQuantityState.update { recalculatePrice(it.copy(quantity = it.quantity - 1)) }
        }
    }

    /**
     * Only the note field and the button status change here; the note reaches the cart in
     * onAddClicked.
     */
    fun onNoteChanged(text: String) {
        // Editing the note re-enables a disabled add button, keeping its text, unless the product
        // is sold out or ordering is blocked.
        note = text
        mutableQuantityState.update {
            it.copy(
                status = if (!it.status.isEnabled && ::product.isInitialized && !product.isSoldOut &&
                    !isOrderingBlocked()
                ) {
                    AddButtonStatus(true, it.status.text)
                } else {
                    it.status
                },
            )
        }
    }

    // ──────────────── Options/Add-ons ────────────────

    fun onOptionClicked(optionSet: OptionSetViewItem, option: OptionItem) {
        // Only the ids of the passed set and option are used; the state comes from the matching
        // entries in optionSets.
        val relevantOptionSet = optionSets.firstOrNull { it.id == optionSet.id }
        val currentNumSelected = relevantOptionSet?.options?.count { it.isSelected }.intOrZero()

        val toggleOption = relevantOptionSet?.options?.firstOrNull { it.id == option.id }

        // A selected option of a single-selection set cannot be deselected
        if (relevantOptionSet != null && toggleOption != null &&
            (!relevantOptionSet.single || !toggleOption.isSelected)
        ) {
            // Guard against exceeding max selection (a single-choice set swaps its one option instead)
            if (!relevantOptionSet.single && !toggleOption.isSelected &&
                currentNumSelected >= relevantOptionSet.max &&
                relevantOptionSet.hasMaxSelection()
            ) {
                // For example, in a multi-choice set with max 2 and two options already selected,
                // clicking a third unselected option returns here and skips the price refresh.
                return
            }

            // Toggle selection
            val toggled = toggleOption.copy(isSelected = !toggleOption.isSelected)
            // In a single-choice set, clicking B while A is selected selects B and clears A. In a
            // multi-choice set only the clicked option flips.
            relevantOptionSet.options.mapInPlace {
                if (it.id == option.id) {
                    toggled
                } else if (relevantOptionSet.single) {
                    it.copy(isSelected = false)
                } else {
                    it
                }
            }

            // The count is checked against min..max inclusive, so with min 1 and max 3,
            // deselecting the last option gives 0 and makes the set invalid.
            val isValid = isSelectionCountValid(
                min = relevantOptionSet.min,
                max = relevantOptionSet.max,
                list = relevantOptionSet.options.filter { it.isSelected },
            )

            var updatedOptionSet = OptionSetViewItem()
            optionSets.mapInPlace { set ->
                if (set.id == relevantOptionSet.id) {
                    // A valid set is replaced by a copy with hasError cleared and its subtitle
                    // rebuilt. An invalid set is put back unchanged, keeping its current hasError.
                    if (isValid) {
                        updatedOptionSet = relevantOptionSet.copy(hasError = false).apply {
                            if (hasSelectionBounds()) {
                                subtitle = orderStringProvider.getMinMaxText(min, max)
                            } else if (hasMinSelection()) {
                                subtitle = orderStringProvider.getMinMaxText(min = min)
                            } else if (hasMaxSelection()) {
                                subtitle = orderStringProvider.getMinMaxText(max = max)
                            }
                        }
                        updatedOptionSet
                    } else {
                        relevantOptionSet
                    }
                } else {
                    set
                }
            }

            // The action carries the rebuilt copy when valid, otherwise the set as it was left
            // after toggling, together with the toggled option.
            viewModelScope.launch {
                if (isValid) {
                    dispatchAction(ProductAction.OptionSelected(updatedOptionSet, toggled))
                } else {
                    dispatchAction(
                        ProductAction.OptionSelected(
                            relevantOptionSet,
                            toggled,
                        ),
                    )
                }
            }
        }

        // This runs for every click, including ignored ones such as re-clicking the selected
        // option of a single-choice set.
        refreshPriceState()
    }

    // ──────────────── Gallery ────────────────

    fun onImageClicked() {
        viewModelScope.launch {
            // This reads the lateinit product, so it needs a finished load.
            dispatchAction(ProductAction.ImageClicked(product.photo))
        }
    }

    // ──────────────── Cart Actions ────────────────

    fun onAddClicked() {
        val quantity = mutableQuantityState.value.quantity
        val subtotal = calculateSubtotal(quantity)

        // Every set is checked against its min and max; the copies carry hasError for the check
        // below.
        val validatedOptionSets = optionSets.map { set ->
            val selected = set.options.filter { it.isSelected }
            set.copy(hasError = !isSelectionCountValid(set.min, set.max, selected))
        }.toMutableList()

        // Only a multi-choice set with hasMaxSelection() true and a count outside its bounds
        // blocks adding; an out-of-bounds set without that flag does not.
        val invalidOptionSet = validatedOptionSets.firstOrNull {
            it.hasMaxSelection() && it.hasError && !it.single
        }

        if (invalidOptionSet != null) {
            // Every multi-choice set gets its error text built from its min and a rebuilt
            // subtitle, whether or not it has an error.
            validatedOptionSets.forEach { set ->
                if (!set.single) {
                    set.copy(hasError = set.hasError)
                    set.errorText = orderStringProvider.getProductValidationText(set.min)
                    if (set.hasSelectionBounds()) {
                        set.subtitle = orderStringProvider.getMinMaxText(set.min, set.max)
                    } else if (set.hasMinSelection()) {
                        set.subtitle = orderStringProvider.getMinMaxText(min = set.min)
                    } else if (set.hasMaxSelection()) {
                        set.subtitle = orderStringProvider.getMinMaxText(max = set.max)
                    }
                }
            }
            // The validated sets are published and kept as the working list, and the method
            // returns without touching the cart.
            mutableUiState.update { it.copy(note = note, optionSets = validatedOptionSets) }
            mutableQuantityState.update { it.copy(quantity = it.quantity) }
            optionSets = validatedOptionSets
            return
        }

        // Every selected option of every set becomes one CartItemOption, keeping set order.
        val menuItemOptions = optionSets
            .filter { set -> set.options.any { it.isSelected } }
            .flatMap { set -> set.options.filter { it.isSelected } }
            .map {
                CartItemOption(
                    it.id,
                    it.price,
                    it.title,
                    subscriptionInfo = it.subscriptionInfo,
                    isSelected = it.isSelected,
                )
            }

        // Each call creates a new random id, so an edited item is replaced by one with a different
        // id. The subtotal comes from calculateSubtotal at the current quantity.
        val cartItem = CartItem(
            UUID.randomUUID().toString(),
            product.id,
            product.name,
            subtotal,
            quantity,
            note,
            product.photo,
            product.subscriptionId,
            0,
            product.type,
            product.menuItemInfo.subscriptionInfo,
            menuItemOptions,
            orderStringProvider.getProductNoteText(note),
        )

        // The branch id is read here but only the add path below uses it.
        val branchId = orderingService.getSelectedBranchId()
        // In edit mode the item replaces the existing cart entry. If no entry has cartItemId,
        // nothing is added and no Back is dispatched.
        if (isEditing) {
            val existingCartItem = cartService.getItems().firstOrNull {
                it.id == cartItemId
            }
            if (existingCartItem != null) {
                cartService.replaceItem(existingCartItem, cartItem)
                viewModelScope.launch { dispatchAction(ProductAction.Back) }
            }
            return
        }

        // When isBranch reports false for the selected branch id, the cart is cleared before the
        // new item is added.
        if (!orderingService.isBranch(branchId)) {
            orderingService.clearCartOnly()
        }
        cartService.addItem(
            cartItem,
            cartItem.quantity.intOrZero()
        )
        viewModelScope.launch { dispatchAction(ProductAction.Back) }
    }

    // ──────────────── Price Calculation ────────────────

    private fun recalculatePrice(quantityState: QuantityState): QuantityState {
        // The button is always enabled here with fresh price text; sold-out and blocked states are
        // not re-checked.
        val quantity = quantityState.quantity
        val subtotal = calculateSubtotal(quantity)

        val formatted = currencyFormatter.format(subtotal)

        // Update button text based on edit mode
        val buttonText = if (isEditing) {
            productResourceProvider.getUpdateToCartText(formatted)
        } else {
            productResourceProvider.getAddToCartText(quantity, formatted)
        }

        return quantityState.copy(
            status = quantityState.status.copy(
                isEnabled = true,
                text = buttonText,
            ),
        )
    }

    /**
     * Only the selected options' prices are summed; the product's own price is not read here. With
     * quantity 3 and a redeem quantity of 1, an active subscription option at 0.5 adds 0.5 × 2 =
     * 1.0 and a plain option at 1.0 adds 3.0, giving 4.0.
     */
    private fun calculateSubtotal(quantity: Int): Double {
        // The count comes from the cart for this product's subscription id and lowers only the
        // quantity charged for subscription options.
        val subscriptionQuantity = cartService.findRedeemQuantity(product.subscriptionId)
        val totalAddOnPrice = optionSets
            .filter { set -> set.options.any { it.isSelected } }
            .flatMap { set -> set.options.filter { it.isSelected } }
            .sumOf { option ->
                // Subscription options are only charged for the quantity above the cart's subscription count
                val effectiveQuantity = if (option.subscriptionInfo.isActive()) {
                    (quantity - subscriptionQuantity).coerceAtLeast(0)
                } else {
                    quantity
                }
                option.price * effectiveQuantity
            }

        return totalAddOnPrice
    }

    /**
     * Recomputes the price only when the button is already enabled or some multi-choice set has a
     * selection. In edit mode with only single-choice sets, an option click leaves the button
     * disabled.
     */
    private fun refreshPriceState() {
        val selectedMultiOptionSet = optionSets.firstOrNull { set ->
            !set.single && set.options.any { it.isSelected }
        }
        mutableQuantityState.update {
            if (it.status.isEnabled || selectedMultiOptionSet != null) recalculatePrice(it) else it
        }
    }

    /**
     * Read by showProduct, onIncrementClicked and onNoteChanged to block ordering actions.
     */
    private fun isOrderingBlocked(): Boolean = orderingService.isBranchUnavailable()

    private fun isSelectionCountValid(
        min: Int,
        max: Int,
        list: List<OptionItem> = emptyList(),
    ): Boolean {
        val size = list.size
        // The range is inclusive at both ends: with min 1 and max 3, sizes 1 to 3 pass. With the
        // default empty list, the check passes only when min ≤ 0 ≤ max, and a min above max always
        // fails.
        return size in min..max
    }

    companion object {
        /**
         * This is the lower bound for onDecrementClicked; MAX_QUANTITY caps onIncrementClicked.
         */
        const val MIN_QUANTITY = 1
        private const val MAX_QUANTITY = 99
    }
}

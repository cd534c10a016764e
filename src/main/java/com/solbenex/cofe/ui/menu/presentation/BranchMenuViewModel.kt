/*
 * Drives a branch menu screen: load() stores the branch, pending order and fulfillment type, and
 * refresh() fetches the brand detail, keeps it as the header, status and menu, and publishes a
 * flat list of menu rows into the state flow. After each successful fetch it may show a branch
 * status popup and retries a pending reorder once, adding the available items to the cart. In
 * parallel, the init block mirrors the cart's loaded or empty state into cartEvents and hands the
 * customer's subscriptions to the cart, which cartItems then uses to mark which cart items a
 * subscription covers. User actions arrive through the on...Clicked methods, which record
 * analytics and send MenuEvent values for the screen to act on. load() has to run before
 * refresh(), because refresh reads branchId and the reorder check reads orderId.
 */
package com.solbenex.cofe.ui.menu.presentation

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.BranchStatusEvent
import androidx.lifecycle.viewModelScope
import app.branch.BranchMenu
import app.branch.BranchStatus
import app.branch2.BranchStatus as TextStatus
import app.repository.UserPreferences
import app.branch.Menu
import app.branch.MenuItem
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.home.FulfillmentType
import org.koin.java.KoinJavaComponent.getKoin
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.cart.CartItemOption
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.cart.CartState
import com.solbenex.cofe.ui.order.model.OrderItemOptions
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.brand.RewardStatus
import com.solbenex.cofe.ui.menu.domain.GetBrandDetailUseCase
import com.solbenex.cofe.ui.menu.domain.GetMenuUseCase
import com.solbenex.cofe.ui.menu.domain.MenuNameLookup
import com.solbenex.cofe.ui.order.domain.ReorderRequest as ReorderParams
import com.solbenex.cofe.ui.order.domain.ReorderResponse as ReorderResult
import com.solbenex.cofe.ui.order.domain.ReorderStatus
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionInfoUseCase
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import result.Result as UseCaseResult
import timber.log.Timber
import app.analytics.TrackerHub
import java.util.UUID

/**
 * Both notification use cases take branchTag as their key: getBranchNotificationUseCase returns a
 * list whose non-emptiness means the notification is on, and setBranchNotificationUseCase returns
 * the new on/off value directly. reorderUseCase is called through its invoke operator and returns
 * a result rather than using a callback.
 */
class BranchMenuViewModel(
    private val getBrandDetailUseCase: GetBrandDetailUseCase,
    private val getMySubscriptionsUseCase: GetSubscriptionInfoUseCase,
    private val reorderUseCase: SuspendUseCase<ReorderParams, ReorderResult>,
    private val getBranchNotificationUseCase: GetMenuUseCase,
    private val setBranchNotificationUseCase: MenuNameLookup,
    private val cart: CartManager,
    private val branchResourceProvider: BranchTextProvider,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val orderForm: OrderingSession,
    private val analytics: TrackerHub,
    private val dataManager: UserPreferences
) : BaseViewModel<MenuEvent>() {

    /**
     * Written by both notification calls and read by onNotifierClicked to pick its analytics event
     * and by the notify button state.
     */
    private var isNotificationActivated = false

    private val _state = MutableStateFlow(BranchMenuUiState())
    /**
     * Exposes the same MutableStateFlow object that backs _state, so it always shows the current
     * state.
     */
    val viewState: MutableStateFlow<BranchMenuUiState> = _state

    /**
     * With replay set to 1, a collector that subscribes late still gets the most recent
     * cart sheet state, such as one sent before the screen started collecting.
     */
    private val _navigation = MutableSharedFlow<BrandHeaderState>(replay = 1)
    /**
     * Only the cart state collector in init emits here, so it carries a Visible or HiddenBrand
     * value, one per Loaded or Empty cart state.
     */
    val cartEvents: SharedFlow<BrandHeaderState> = _navigation.asSharedFlow()

    /**
     * An empty value means there is no pending reorder. checkReorder returns early on empty and
     * resets it to empty after each attempt.
     */
    private var orderId = ""
    /**
     * Key passed to getBrandDetailUseCase by refresh. It stays empty until load sets it.
     */
    private var branchId = ""
    /**
     * Replaced on every successful refresh. Until then, the click handlers read the ids and brand
     * from this default instance.
     */
    private var brandHeader: Menu = Menu()
    /**
     * addItems looks up order items by id in the menu from the last successful refresh.
     */
    private var branchMenu: BranchMenu = BranchMenu()
    /**
     * The list is cleared before each build, so it holds only the pairs of the latest fetch.
     */
    private val menuSectionIndices = mutableListOf<Pair<Int, Int>>()
    /**
     * Set only when the subscription fetch in init succeeds. cartItems reads it on each cart
     * emission, so emissions before that fetch see the default value.
     */
    private var customerReward: MySubscriptionInfo = MySubscriptionInfo()
    private var branchTag = ""
    /**
     * Taken from the fetched branch info on each refresh. It decides whether product clicks open
     * anything, which popup text is shown, and which analytics event each button records.
     */
    private var branchStatus: BranchStatus = BranchStatus.Unknown
    private var fulfillmentType: FulfillmentType = FulfillmentType.NONE

    /**
     * The named Koin scope is reused if one with this id already exists. onCleared closes it.
     */
    private val scope = getKoin()
        .getOrCreateScope("SCOPE_MENU_REPOSITORY", named("SCOPE_MENU_REPOSITORY"))

    // Spreads each subscription's remaining quantity over the cart items it covers.
    val cartItems: Flow<List<CartItem>> = cart.getItemsFlow().map { items ->
        val subscriptions = customerReward.mySubscriptions
        // Each subscription's budget starts at its remaining cups and is shared across the cart
        // items in list order. Example: 3 cups and two items of quantity 2 with an active option
        // gives the first item covered 2 (1 cup left) and the second covered 1 (0 left).
        val remainingQuantities = subscriptions.associateWith { it.remainingCups }.toMutableMap()
        items.map { cartItem ->
            val subscription = subscriptions.find { it.id == cartItem.subscriptionId }
            if (subscription != null) {
                // A subscription missing from the map counts as 0 remaining.
                val remaining = remainingQuantities[subscription].intOrZero()
                val covered = minOf(cartItem.quantity.intOrZero(), remaining)
                // An item counts as applied only if at least one of its options has active
                // subscription info and at least one cup is still left.
                val isApplied = cartItem.options.any { it.subscriptionInfo.isActive() } && covered > 0
                if (isApplied) {
                    remainingQuantities[subscription] = remaining - covered
                }
                // These assignments change the cart item objects themselves. Items with no
                // matching subscription pass through untouched.
                cartItem.selected = isApplied
                cartItem.redeemQuantity = covered
                cartItem.customNote = subscriptionResourceProvider.formatCartSubscriptionInfo(subscription.name)
            }
            cartItem
        }
    }

    init {
        viewModelScope.launch {
            // Only Loaded and Empty states emit. Any other cart state leaves the last emitted
            // header in place, and replay keeps it for new collectors.
            cart.getState().collect { state ->
                Timber.d("CART: $state")
                // A cart with items shows the cart sheet with the branch it belongs to; an empty
                // cart hides it.
                if (state == CartState.Loaded) {
                    _navigation.emit(
                        BrandHeaderState.Visible(orderForm.getSelectedBranchNameText(), orderForm.getSelectedBrandNameText(), orderForm.getSelectedBrandLogo())
                    )
                } else if (state == CartState.Empty) {
                    _navigation.emit(BrandHeaderState.HiddenBrand)
                }
            }
        }

        viewModelScope.launch {
            // This collector only logs each cart snapshot with its index and does not change
            // state.
            cart.getItemsFlow().collect { items ->
                val message = buildString {
                    appendLine("CART")
                    items.forEachIndexed { index, cartItem ->
                        appendLine("ITEM [$index]: $cartItem")
                    }
                }
                Timber.d(message)
            }
        }

        viewModelScope.launch {
            // Only the success branch is handled. On success the subscriptions are stored here for
            // cartItems and also given to the cart.
            getMySubscriptionsUseCase.execute(Unit) { result ->
                result.result(
                    onSuccess = { info ->
                        customerReward = info
                        cart.setSubscriptions(info.mySubscriptions)
                    }
                )
            }
        }
    }

    /**
     * Follows the same steps as the all-items-available branch of checkReorder, but for an order
     * the caller supplies. It records the branch fields before filling the cart.
     */
    fun onPartialOrderConfirmed(order: Order) {
        orderForm.setBranchFields(brandHeader)
        addItems(order)
    }

    /**
     * Each order item is matched by id against the items in every section of branchMenu. Items
     * with no match become null and are dropped, so an order with A and B where only A is on the
     * menu yields one cart item. Each cart item gets a fresh random id, a price of 0.0 when the
     * price text does not parse, and per-option subscription info from the menu option with the
     * same id, or a default SubscriptionInfo when none matches.
     */
    private fun addItems(order: Order) {
        viewModelScope.launch {
            val orderItems = order.items.map { orderItem ->
                branchMenu.sections.flatMap { it.items }.find { it.id == orderItem.id }?.let {
                    val menuOptions = it.optionSets.flatMap { optionSet -> optionSet.options }
                    CartItem(
                        id = UUID.randomUUID().toString(),
                        productId = it.id,
                        title = it.name,
                        price = orderItem.price.toDoubleOrNull() ?: 0.0,
                        quantity = orderItem.quantity,
                        note = orderItem.note,
                        image = orderItem.photo,
                        subscriptionId = it.subscriptionId,
                        redeemQuantity = 0,
                        type = it.type,
                        subscriptionInfo = it.menuItemInfo.subscriptionInfo,
                        options = orderItem.selectedOptions.map { opt: OrderItemOptions ->
                            val optionSubscription = menuOptions.find { option -> opt.id == option.id }
                                ?.subscriptionInfo ?: SubscriptionInfo()
                            CartItemOption(
                                id = opt.id,
                                price = opt.price,
                                value = opt.value,
                                subscriptionInfo = optionSubscription,
                            )
                        },
                        noteTitle = subscriptionResourceProvider.formatProductNote(orderItem.note)
                    )
                }
            }
            cart.setItems(orderItems.filterNotNull())
        }
    }

    /**
     * Only the whole-branch Closed and Busy statuses count here. Per-fulfillment statuses such as
     * BusyForPickup do not.
     */
    private fun isBranchUnavailable(): Boolean {
        return branchStatus == BranchStatus.Closed || branchStatus == BranchStatus.Busy
    }

    /**
     * Reorder is attempted at most once per load. orderId is cleared after the call whether it
     * failed or succeeded, so later refreshes skip this step.
     */
    private fun checkReorder(targetBranchId: String) {
        viewModelScope.launch {
            if (orderId.isEmpty()) return@launch
            when (val result = reorderUseCase(ReorderParams(orderId, targetBranchId))) {
                is UseCaseResult.ErrorResult -> Timber.e(result.exception)
                is UseCaseResult.SuccessResult -> {
                    val reorder = result.data
                    when (reorder.status) {
                        // When every item is available it fills the cart directly. When only some
                        // or none are available it sends an event, so the screen can ask the user
                        // or report the missing items.
                        ReorderStatus.AllItemsAvailable -> {
                            orderForm.setBranchFields(brandHeader)
                            addItems(result.data.order)
                        }
                        ReorderStatus.PartialItemsAvailable ->
                            sendEvent(MenuEvent.PartialItems(reorder.missingItems, reorder.order))
                        ReorderStatus.NoItemsAvailable ->
                            sendEvent(MenuEvent.NoItems(reorder.missingItems))
                        else -> Timber.i("Reorder status: ${reorder.status}")
                    }
                }
            }
            orderId = ""
        }
    }

    private fun getBranchOpenNotification() {
        // Signed-out users never fetch notification state, so the notify button keeps its current
        // state.
        if (dataManager.isAuthenticated) {
            viewModelScope.launch {
                getBranchNotificationUseCase.execute(branchTag) { result ->
                    result.result(
                        onSuccess = { data ->
                            viewModelScope.launch {
                                // A non-empty result list means the notification is already active
                                // for this branch.
                                isNotificationActivated = data.isNotEmpty()
                                val notifyButton = buildNotifyButtonState(isNotificationActivated)
                                _state.update { it.copy(notificationData = notifyButton) }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds the rows in a fixed order: at most one reward row, then a title row and the sorted
     * products for each non-empty section. The reward row is added only if the brand has an active
     * reward. A null customerReward selects the not-logged-in row, a non-empty perk list selects
     * the available-reward row, and otherwise the no-reward row is used.
     */
    private fun buildMenuItems(brandLocationMenu: BranchMenu): List<MenuViewItem> {
        val list = mutableListOf<MenuViewItem>()
        if (brandHeader.brand.rewards.any { it.status == RewardStatus.Active }) {
            if (brandHeader.customerReward == null) {
                list.add(MenuViewItem.NotLoggedInRewardViewItem)
            } else if (brandHeader.customerReward?.perkList?.isNotEmpty().orFalse()) {
                list.add(MenuViewItem.AvailableRewardViewItem(requireNotNull(brandHeader.customerReward)))
            } else {
                list.add(MenuViewItem.NoRewardViewItem(requireNotNull(brandHeader.customerReward)))
            }
        }
        // Cleared here because this same list instance is passed into the UI state on every
        // refresh.
        menuSectionIndices.clear()
        var sectionIndex = 0
        brandLocationMenu.sections.forEach { section ->
            if (!section.isEmpty) {
                list.add(MenuViewItem.SectionTitleViewItem(section.title))
                // Maps the section's position to its header's position in the list.
                menuSectionIndices.add(Pair(sectionIndex, list.size - 1))
                // Only non-empty sections advance the index. Example: sections [empty, A with 2
                // items, B] after a reward row give the pairs (0,1) and (1,4).
                sectionIndex++
                section.items.sortedBy { it.sortOrder }.forEach { item ->
                    list.add(MenuViewItem.ProductViewItem(item))
                }
            }
        }
        return list
    }

    private fun showBranchStatusIfNeeded() {
        // Finds the first per-fulfillment entry for the selected fulfillment type that is Closed
        // or Busy, or null if there is none.
        val fulfillmentStatus = brandHeader.branchInfo.statusByFulfillmentType.firstOrNull {
            it.fulfillmentType == fulfillmentType &&
                (it.brandLocationStoreStatus == BranchStatus.Closed || it.brandLocationStoreStatus == BranchStatus.Busy)
        }
        // A popup is shown if the whole branch is Closed or Busy, or if the selected fulfillment
        // type is Closed or Busy. The whole-branch status takes priority for the text. Example: an
        // open branch with DELIVERY selected and DELIVERY marked Busy gets the
        // fulfillment-specific title and message.
        if (isBranchUnavailable() || fulfillmentType == fulfillmentStatus?.fulfillmentType) {
            if (branchStatus == BranchStatus.Closed) {
                // A fully closed branch also loads the notify-me button state, so the user can ask
                // to be told when it opens.
                getBranchOpenNotification()
            }
            val title: String
            val message: String
            var icon = 0
            if (isBranchUnavailable()) {
                title = branchResourceProvider.getAvailabilityStatusTitle(branchStatus.toText())
                message = branchResourceProvider.getStatusDescription(branchStatus.toText())
                icon = branchResourceProvider.getStatusIcon(branchStatus.toText())
            } else if (fulfillmentStatus != null && fulfillmentType == fulfillmentStatus.fulfillmentType) {
                title = branchResourceProvider.getFulfillmentStatusTitle(
                    fulfillmentStatus.fulfillmentType,
                    fulfillmentStatus.brandLocationStoreStatus.toText()
                )
                message = branchResourceProvider.getAvailabilityStatusText(
                    fulfillmentStatus.fulfillmentType,
                    fulfillmentStatus.brandLocationStoreStatus.toText()
                )
                icon = branchResourceProvider.getStatusIcon(fulfillmentStatus.brandLocationStoreStatus.toText())
            } else {
                title = ""
                message = ""
            }
            sendEvent(
                MenuEvent.ShowBranchStatusPopup(
                    title,
                    message,
                    icon,
                    branchResourceProvider.getSecondaryButtonText(),
                    branchResourceProvider.getNegativeButtonText()
                )
            )
        }
    }

    /**
     * Stores the branch id as branchTag and keeps the fulfillment type both here and in the
     * ordering session.
     */
    private fun updateBranch(branchId: String = "", type: FulfillmentType = FulfillmentType.NONE) {
        branchTag = branchId
        fulfillmentType = type
        orderForm.setFulfillmentType(type)
    }

    private fun buildNotifyButtonState(isActivated: Boolean): NotificationData {
        // Text and icon follow the activation; the button is always made visible and clickable.
        return branchResourceProvider.getNotificationData(isActivated).copy(isEnabled = true, isNotificationVisible = true)
    }

    /**
     * Maps only the whole-branch Closed and Busy statuses. Every other status, including the
     * per-fulfillment ones, becomes Unknown.
     */
    private fun BranchStatus.toText(): TextStatus = when (this) {
        BranchStatus.Closed -> TextStatus.Closed
        BranchStatus.Busy -> TextStatus.Busy
        else -> TextStatus.Unknown
    }

    /**
     * Inside onSuccess, brandHeader and branchStatus must be set before showBranchStatusIfNeeded
     * reads them, and branchMenu before checkReorder, whose addItems looks items up in it. An
     * error sets hasError and clears loading but keeps the previously loaded menu.
     */
    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            getBrandDetailUseCase.execute(branchId) { result ->
                result.result(
                    onError = {
                        _state.update { state -> state.copy(hasError = true, isLoading = false) }
                    },
                    onSuccess = { data ->
                        brandHeader = data
                        branchStatus = data.branchInfo.status
                        showBranchStatusIfNeeded()
                        branchMenu = data.branchMenu
                        val menuItems = buildMenuItems(data.branchMenu)
                        checkReorder(brandHeader.id)
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                hasError = false,
                                branchMenu = brandHeader,
                                menuItems = menuItems,
                                sectionIndicesMap = menuSectionIndices
                            )
                        }
                        if (brandHeader.isRewardAvailable) {
                            // Shown after the state update, on each successful refresh where the
                            // header reports an available reward.
                            sendEvent(MenuEvent.ShowRewardLevelUpPopup(brandHeader.customerReward))
                        }
                    }
                )
            }
        }
    }

    /**
     * The analytics event depends on whether the notification was active before the click and on
     * whether the branch is Busy. Any status other than Busy is tracked as closed. The use case
     * result then sets the new activation and button state.
     */
    fun onNotifierClicked() {
        if (isNotificationActivated && branchStatus == BranchStatus.Busy) {
            analytics.trackEvent(BranchStatusEvent.NotificationActivatedBusyClickEvent)
        } else if (isNotificationActivated) {
            analytics.trackEvent(BranchStatusEvent.NotificationActivatedClosedClickEvent)
        } else if (branchStatus == BranchStatus.Busy) {
            analytics.trackEvent(BranchStatusEvent.NotifyBusyBranchClickEvent)
        } else {
            analytics.trackEvent(BranchStatusEvent.NotifyClosedBranchClickEvent)
        }
        viewModelScope.launch {
            setBranchNotificationUseCase.execute(branchTag) { result ->
                result.result(
                    onSuccess = { isActivated ->
                        viewModelScope.launch {
                            isNotificationActivated = isActivated
                            val notifyButton = buildNotifyButtonState(isNotificationActivated)
                            _state.update { it.copy(notificationData = notifyButton) }
                        }
                    }
                )
            }
        }
    }

    /**
     * The true flag and the cart item's own id tell the product screen to edit this existing cart
     * entry rather than add a new one.
     */
    fun onCartItemClicked(cartItem: CartItem) {
        sendEvent(MenuEvent.NavigateToProductFragment(cartItem.productId, true, cartItem.id))
    }

    /**
     * Whole-branch statuses map to fixed events. Per-fulfillment statuses pass their enum name as
     * a parameter, and any other status records nothing.
     */
    fun onPositiveClicked() {
        when (branchStatus) {
            BranchStatus.Busy -> analytics.trackEvent(BranchStatusEvent.ViewMenuFullyBusyClickEvent)
            BranchStatus.Closed -> analytics.trackEvent(BranchStatusEvent.ViewMenuClosedClickEvent)
            BranchStatus.BusyForPickup,
            BranchStatus.BusyForCar,
            BranchStatus.BusyForDelivery,
            BranchStatus.BusyForExpress ->
                analytics.trackEvent(BranchStatusEvent.ViewMenuPartiallyBusyBranchClicked(branchStatus.name))
            BranchStatus.ClosedForPickup,
            BranchStatus.ClosedForCar,
            BranchStatus.ClosedForDelivery,
            BranchStatus.ClosedForExpress ->
                analytics.trackEvent(BranchStatusEvent.ViewMenuPartiallyClosedBranchClicked(branchStatus.name))
            else -> Unit
        }
    }

    fun onHowItWorksClicked() {
        val brandId = brandHeader.brand.id
        val brandName = brandHeader.brand.name
        val brandLogo = brandHeader.brand.logoImage
        // Navigation happens only when the header reports brands. Otherwise the click does
        // nothing.
        if (brandHeader.hasBrands) {
            sendEvent(MenuEvent.NavigateToHowItWorks(brandId, brandName, brandLogo))
        }
    }

    fun onLocationClicked() {
        val currentBranchId = brandHeader.id
        sendEvent(MenuEvent.NavigateToInfo(currentBranchId))
    }

    fun onSubscriptionSuccess(
        subscriptionTitle: String,
        subscriptionDescription: String,
        subscriptionTypeIcon: String
    ) {
        val infoTitle = subscriptionResourceProvider.getCheckoutSuccessButton()
        sendEvent(
            MenuEvent.ShowBuyPlanSuccessDialog(infoTitle, subscriptionTitle, subscriptionDescription, subscriptionTypeIcon)
        )
    }

    fun onBrandClicked() {
        analytics.trackEvent(BranchStatusEvent.ViewPlansBannerClickEvent)
        sendEvent(MenuEvent.NavigateToAvailablePlans(brandHeader.brand.id))
    }

    /**
     * Clicks are ignored completely while the whole branch is Closed or Busy. A null item is
     * tracked with an empty id. Redeemed items are tracked but never open the product screen.
     */
    fun onItemClicked(item: MenuItem?) {
        if (branchStatus != BranchStatus.Closed && branchStatus != BranchStatus.Busy) {
            analytics.trackEvent(BranchStatusEvent.ProductClickEvent(item?.id ?: ""))
            if (item?.isSubscriptionActive.orFalse()) {
                if (item?.menuItemInfo?.isRedeemed.orFalse()) {
                    analytics.trackEvent(BranchStatusEvent.RedeemedSubscriptionItemClickEvent(item?.id ?: ""))
                } else {
                    analytics.trackEvent(BranchStatusEvent.SubscriptionItemClickEvent(item?.id ?: ""))
                }
            }
            if (item != null && !item.menuItemInfo.isRedeemed) {
                sendEvent(MenuEvent.NavigateToProductFragment(item.id, false))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the Koin scope opened when this view model was created.
        scope.close()
    }

    fun onBranchDetailsClicked() {
        val currentBranchId = brandHeader.id
        val brandId = brandHeader.brand.id
        sendEvent(MenuEvent.NavigateToInfo(currentBranchId))
        analytics.trackEvent(AnalyticsEvent.BranchEvent.NavigateToBranchEvent(currentBranchId, brandId))
    }

    fun onSearchClicked() {
        analytics.trackEvent(BranchStatusEvent.MenuSearchClickEvent(brandHeader.brand.id, brandHeader.id))
        // The flag tells the search screen whether the whole branch is Closed.
        sendEvent(MenuEvent.NavigateToBranchSearch(brandHeader.id, branchStatus == BranchStatus.Closed))
    }

    fun onScreenShown() {}

    fun onSignInClicked() {
        analytics.trackEvent(BranchStatusEvent.SignInClickEvent)
        sendEvent(MenuEvent.Dismiss)
    }

    fun onRetry() = _state.update { it.copy(hasVideoPlayBackError = true) }

    fun onBuyPlanSuccessConfirmed() = analytics.trackEvent(AnalyticsEvent.SubscriptionEvent.SubscriptionSuccessPopupClickEvent)

    /**
     * Uses the same status grouping as onPositiveClicked but records the go-back events.
     */
    fun onNegativeClicked() {
        when (branchStatus) {
            BranchStatus.Busy -> analytics.trackEvent(BranchStatusEvent.GoBackFullyBusyClickEvent)
            BranchStatus.Closed -> analytics.trackEvent(BranchStatusEvent.GoBackClosedClickEvent)
            BranchStatus.BusyForPickup,
            BranchStatus.BusyForCar,
            BranchStatus.BusyForDelivery,
            BranchStatus.BusyForExpress ->
                analytics.trackEvent(BranchStatusEvent.GoBackPartiallyBusyBranchClicked(branchStatus.name))
            BranchStatus.ClosedForPickup,
            BranchStatus.ClosedForCar,
            BranchStatus.ClosedForDelivery,
            BranchStatus.ClosedForExpress ->
                analytics.trackEvent(BranchStatusEvent.GoBackPartiallyClosedBranchClicked(branchStatus.name))
            else -> Unit
        }
    }

    /**
     * Only stores the values and does not fetch anything, so refresh has to be called afterwards.
     * Passing a non-empty orderId arms a single reorder attempt on the next successful refresh.
     */
    fun load(
        branchId: String,
        orderId: String,
        fulfillmentType: FulfillmentType = FulfillmentType.NONE
    ) {
        this.branchId = branchId
        this.orderId = orderId
        updateBranch(branchId, fulfillmentType)
    }
}

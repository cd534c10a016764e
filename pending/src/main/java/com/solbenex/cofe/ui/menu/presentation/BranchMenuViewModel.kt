package com.solbenex.cofe.ui.menu.presentation

import app.analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.branch.BranchMenu
import app.branch.BranchStatus
import app.branch.Menu as Menu2
import app.branch.MenuItem as MenuItem2
import com.telvinia.core.domain.execute
import com.telvinia.core.ext.booleanOrFalse
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.home.FulfillmentType
import com.telvinia.store.common.localization.LocalizationKoinComponent
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.cart.CartItemOption
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.cart.CartState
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
import com.solbenex.data.local.prefs.PrefsManager
import result.UseCaseResult
import timber.log.Timber
import app.analytics.TrackerHub
import java.util.UUID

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
    private val dataManager: PrefsManager
) : BaseViewModel<MenuEvent>() {

    private var isNotificationActivated = false

    private val _state = MutableStateFlow(BranchMenuUiState())
    val stateUi: MutableStateFlow<BranchMenuUiState> = _state

    /**
     * With replay set to 1, a collector that subscribes late still gets the most recent
     * navigation, such as an OpenCheckout sent before the screen started collecting.
     */
    private val _navigation = MutableSharedFlow<MenuNavigation>(replay = 1)
    val navigation: SharedFlow<MenuNavigation> = _navigation.asSharedFlow()

    private var orderId = ""
    private var branchId = ""
    private var brandHeader: Menu2 = Menu2()
    private var branchMenu: BranchMenu = BranchMenu()
    /**
     * The list is never cleared, so each successful fetch adds more pairs after the earlier ones.
     */
    private val menuSectionIndices = mutableListOf<Pair<Int, Int>>()
    private var customerReward: MySubscriptionInfo = MySubscriptionInfo()
    private var branchTag = ""
    private var branchStatus: BranchStatus = BranchStatus.Unknown
    private var fulfillmentType: FulfillmentType = FulfillmentType.NONE

    private val scope = LocalizationKoinComponent.getKoin()
        .getOrCreateScope("SCOPE_MENU_REPOSITORY", named("SCOPE_MENU_REPOSITORY"))

    // Spreads each subscription's remaining quantity over the cart items it covers.
    val cartItemsFlow: Flow<List<CartItem>> = cart.items.map { items ->
        val subscriptions = customerReward.subscriptions
        // Each subscription's remaining quantity is tracked across the whole cart, so earlier
        // items use it up before later ones. With 3 remaining, a first item of quantity 2 is
        // covered for 2 and a second item of quantity 2 is covered for only 1.
        val remainingQuantities = subscriptions.associateWith { it.remainingQuantity }.toMutableMap()
        items.map { cartItem ->
            val subscription = subscriptions.find { it.id == cartItem.subscriptionId }
            if (subscription != null) {
                // A subscription missing from the map counts as zero remaining.
                val remaining = remainingQuantities[subscription].intOrZero()
                val covered = minOf(cartItem.quantity.intOrZero(), remaining)
                // An item counts as applied only if one of its options is included in the
                // subscription and at least one unit is left to cover it. When nothing is left,
                // covered is 0 and the item is marked not applied.
                val isApplied = cartItem.options.any { it.subscriptionInfo.isIncluded } && covered > 0
                if (isApplied) {
                    // The remaining quantity is reduced only for applied items, so items without
                    // an included option leave it untouched for the items after them.
                    remainingQuantities[subscription] = remaining - covered
                }
                // These fields are written onto the cart item objects themselves as the flow maps
                // them, not onto copies.
                cartItem.isSubscriptionApplied = isApplied
                cartItem.subscriptionQuantity = covered
                cartItem.noteTitle = subscriptionResourceProvider.getSubscriptionLabel(subscription.type)
            }
            cartItem
        }
    }

    init {
        viewModelScope.launch {
            cart.stateFlow.collect { state ->
                Timber.d("CART: $state")
                // Only the Checkout and Empty states produce navigation, and every other cart
                // state is ignored.
                if (state == CartState.Checkout) {
                    _navigation.emit(
                        MenuNavigation.OpenCheckout(orderForm.branchId, orderForm.brandId, orderForm.branchName)
                    )
                } else if (state == CartState.Empty) {
                    _navigation.emit(MenuNavigation.CloseCart)
                }
            }
        }

        viewModelScope.launch {
            cart.items.collect { items ->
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
            // The subscription info is stored before it is passed to the cart, so cartItemsFlow
            // reads the new quantities the next time the cart items change.
            getMySubscriptionsUseCase.execute { result ->
                result.fold(
                    onSuccess = { info ->
                        customerReward = info
                        cart.updateSubscriptions(info.subscriptions)
                    }
                )
            }
        }
    }

    fun onReorder(order: Order) {
        orderForm.setOrderEditable(false)
        // The branch must be set on the ordering session before items are added, so the cart items
        // belong to the branch now shown.
        orderForm.setBranch(brandHeader)
        addItems(order)
    }

    /**
     * Order items with no matching product in the loaded menu are dropped, and the cart is
     * replaced with whatever is left. This relies on branchMenu already being loaded.
     */
    private fun addItems(order: Order) {
        viewModelScope.launch {
            val orderItems = order.items.map { orderItem ->
                branchMenu.sections.flatMap { it.items }.find { it.id == orderItem.itemId }?.let {
                    val menuOptions = it.optionSets.flatMap { optionSet -> optionSet.options }
                    CartItem(
                        id = UUID.randomUUID().toString(),
                        productId = it.id,
                        title = it.name,
                        price = orderItem.price,
                        quantity = orderItem.quantity,
                        note = orderItem.note,
                        image = orderItem.photoUrl,
                        subscriptionId = it.subscriptionId,
                        subscriptionQuantity = 0,
                        itemType = it.type,
                        subscriptionInfo = it.subscription.info,
                        options = orderItem.selectedOptions.map { opt ->
                            val optionSubscription = menuOptions.find { option -> opt.optionId == option.id }
                                ?.subscriptionInfo ?: SubscriptionInfo()
                            CartItemOption(
                                optionGroupId = opt.optionId,
                                price = opt.price,
                                optionName = opt.optionValue,
                                subscriptionInfo = optionSubscription,
                            )
                        },
                        noteTitle = subscriptionResourceProvider.getNoteTitle(orderItem.note)
                    )
                }
            }
            cart.setItems(orderItems.filterNotNull())
        }
    }

    private fun isBranchUnavailable(): Boolean {
        return branchStatus == BranchStatus.Closed || branchStatus == BranchStatus.Busy
    }

    private fun checkReorder(targetBranchId: String) {
        viewModelScope.launch {
            // Without an order id nothing is reordered. The id is cleared at the end, so one
            // reorder request runs at most once per setArguments.
            if (orderId.isEmpty()) return@launch
            when (val result = reorderUseCase.execute(ReorderParams(orderId, targetBranchId))) {
                is UseCaseResult.Error -> Timber.e(result.exception)
                is UseCaseResult.Success -> {
                    val reorder = result.data
                    when (reorder.status) {
                        ReorderStatus.AllItemsAvailable -> {
                            orderForm.setBranch(brandHeader)
                            // Only when every item is available is the cart filled at once.
                            // Partial or no availability is handed to the UI as an event instead.
                            addItems(result.data.order)
                        }
                        ReorderStatus.PartialItemsAvailable ->
                            sendEvent(MenuEvent.PartialReorder(reorder.missingItems, reorder.order))
                        ReorderStatus.NoItemsAvailable ->
                            sendEvent(MenuEvent.ReorderUnavailable(reorder.missingItems))
                        else -> Timber.i("Reorder status: ${reorder.status}")
                    }
                }
                else -> Unit
            }
            // This point is reached on error as well as success, so a failed reorder is not tried
            // again on a later fetch.
            orderId = ""
        }
    }

    private fun getBranchOpenNotification() {
        // The notify-button state is looked up only for logged-in users, so guests never see the
        // button.
        if (dataManager.isUserLoggedIn()) {
            viewModelScope.launch {
                getBranchNotificationUseCase(branchTag) { result ->
                    result.fold(
                        onSuccess = { data ->
                            viewModelScope.launch {
                                val notifyButton = buildNotifyButtonState(data.isNotEmpty())
                                _state.update { it.copy(notifyButton = notifyButton) }
                            }
                        }
                    )
                }
            }
        }
    }

    private fun buildMenuItems(brandLocationMenu: BranchMenu): List<MenuViewItem> {
        val list = mutableListOf<MenuViewItem>()
        // A reward row goes first, but only while the brand has an active reward. It shows no
        // reward, an active reward or a plain reward, depending on the customer reward and whether
        // it can be redeemed.
        if (brandHeader.brand.rewards.any { it.status == RewardStatus.Active }) {
            if (brandHeader.customerReward == null) {
                list.add(MenuViewItem.NoReward)
            } else if (brandHeader.customerReward?.isRedeemable.booleanOrFalse()) {
                list.add(MenuViewItem.ActiveReward(requireNotNull(brandHeader.customerReward)))
            } else {
                list.add(MenuViewItem.Reward(requireNotNull(brandHeader.customerReward)))
            }
        }
        var sectionIndex = 0
        brandLocationMenu.sections.forEach { section ->
            if (!section.isHidden) {
                list.add(MenuViewItem.Section(section.title))
                // Maps the section's position to its header's position in the list.
                menuSectionIndices.add(Pair(sectionIndex, list.size - 1))
                sectionIndex++
                section.items.sortedBy { it.position }.forEach { item ->
                    list.add(MenuViewItem.Item(item))
                }
            }
        }
        return list
    }

    private fun showBranchStatusIfNeeded() {
        // This finds the first Closed or Busy status for the fulfillment type chosen in
        // setArguments.
        val fulfillmentStatus = brandHeader.availability.fulfillmentStatuses.firstOrNull {
            it.fulfillmentType == fulfillmentType &&
                (it.status == BranchStatus.Closed || it.status == BranchStatus.Busy)
        }
        // The dialog is shown if the branch as a whole is unavailable or the chosen fulfillment
        // type is closed or busy.
        if (isBranchUnavailable() || fulfillmentType == fulfillmentStatus?.fulfillmentType) {
            // Only a fully closed branch asks for the open-notification state.
            if (branchStatus == BranchStatus.Closed) {
                getBranchOpenNotification()
            }
            val title: String
            val message: String
            // The icon stays 0 when neither case gives one.
            var icon = 0
            // The branch-wide status comes before the fulfillment status when both apply.
            if (isBranchUnavailable()) {
                title = branchResourceProvider.getStatusTitle(branchStatus)
                message = branchResourceProvider.getStatusMessage(branchStatus)
                icon = branchResourceProvider.getStatusIcon(branchStatus)
            } else if (fulfillmentStatus != null && fulfillmentType == fulfillmentStatus.fulfillmentType) {
                title = branchResourceProvider.getFulfillmentStatusTitle(
                    fulfillmentStatus.fulfillmentType,
                    fulfillmentStatus.status
                )
                message = branchResourceProvider.getFulfillmentStatusMessage(
                    fulfillmentStatus.fulfillmentType,
                    fulfillmentStatus.status
                )
                icon = branchResourceProvider.getStatusIcon(fulfillmentStatus.status)
            } else {
                title = ""
                message = ""
            }
            sendEvent(
                MenuEvent.ShowBranchStatus(
                    title,
                    message,
                    icon,
                    branchResourceProvider.getConfirmText(),
                    branchResourceProvider.getCancelText()
                )
            )
        }
    }

    private fun updateBranch(branchId: String = "", type: FulfillmentType = FulfillmentType.NONE) {
        // The branch id is also stored as the tag used for the notification lookup and toggle.
        branchTag = branchId
        fulfillmentType = type
        orderForm.setFulfillmentType(type)
    }

    private fun buildNotifyButtonState(isActivated: Boolean): NotifyButtonState {
        val buttonState = branchResourceProvider.getNotifyButtonState(isActivated)
        // An activated button is not highlighted, an inactive one is highlighted, and the button
        // is always made visible.
        return (if (isActivated) {
            buttonState.copy(isHighlighted = false)
        } else {
            buttonState.copy(isHighlighted = true)
        }).copy(isVisible = true)
    }

    fun fetchData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            getBrandDetailUseCase(branchId) { result ->
                result.fold(
                    onFailure = {
                        _state.update { state -> state.copy(isError = true, isLoading = false) }
                    },
                    onSuccess = { data ->
                        brandHeader = data
                        branchStatus = data.availability.status
                        showBranchStatusIfNeeded()
                        branchMenu = data.menu
                        val menuItems = buildMenuItems(data.menu)
                        checkReorder(brandHeader.id)
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                branch = brandHeader,
                                menuItems = menuItems,
                                sectionIndices = menuSectionIndices
                            )
                        }
                        if (brandHeader.showCustomerReward) {
                            sendEvent(MenuEvent.ShowCustomerReward(brandHeader.customerReward))
                        }
                    }
                )
            }
        }
    }

    fun onBranchNotifyClicked() {
        // Tapping the button while notification is active and the branch is busy is tracked as
        // unsubscribing. Any other tap is tracked as notify-me, with extra busy or closed detail.
        if (isNotificationActivated && branchStatus == BranchStatus.Busy) {
            analytics.track(AnalyticsEvent.Menu.UnsubscribeBusyNotification)
        } else {
            analytics.track(AnalyticsEvent.Menu.NotifyMeClicked)
            if (branchStatus == BranchStatus.Busy) {
                analytics.track(AnalyticsEvent.Menu.NotifyMeBusy)
            } else {
                analytics.track(AnalyticsEvent.Menu.NotifyMeClosed)
            }
        }
        viewModelScope.launch {
            setBranchNotificationUseCase(branchTag) { result ->
                result.fold(
                    onSuccess = { isActivated ->
                        viewModelScope.launch {
                            // The local flag is updated only from the result of the toggle, so a
                            // failed toggle leaves both the flag and the button as they were.
                            isNotificationActivated = isActivated
                            val notifyButton = buildNotifyButtonState(isNotificationActivated)
                            _state.update { it.copy(notifyButton = notifyButton) }
                        }
                    }
                )
            }
        }
    }

    fun onCartItemClicked(cartItem: CartItem) {
        sendEvent(MenuEvent.OpenItem(cartItem.productId, true, cartItem.id))
    }

    fun onBranchStatusShown() {
        when (branchStatus) {
            BranchStatus.Busy -> analytics.track(AnalyticsEvent.Menu.BusyPopupShown)
            BranchStatus.Closed -> analytics.track(AnalyticsEvent.Menu.ClosedPopupShown)
            BranchStatus.BusyForPickup,
            BranchStatus.BusyForCar,
            BranchStatus.BusyForDelivery,
            BranchStatus.BusyForExpress ->
                analytics.track(AnalyticsEvent.Menu.FulfillmentBusyPopupShown(branchStatus.name))
            BranchStatus.ClosedForPickup,
            BranchStatus.ClosedForCar,
            BranchStatus.ClosedForDelivery,
            BranchStatus.ClosedForExpress ->
                analytics.track(AnalyticsEvent.Menu.FulfillmentClosedPopupShown(branchStatus.name))
            else -> Unit
        }
    }

    fun onBrandInfoClicked() {
        val brandId = brandHeader.brand.id
        val brandName = brandHeader.brand.name
        val brandLogo = brandHeader.brand.logo
        if (brandHeader.brand.hasInfo) {
            sendEvent(MenuEvent.OpenBrandInfo(brandId, brandName, brandLogo))
        }
    }

    fun onBranchInfoClicked() {
        val currentBranchId = brandHeader.id
        sendEvent(MenuEvent.OpenBranchInfo(currentBranchId))
    }

    fun onSubscriptionClicked(
        subscriptionTitle: String,
        subscriptionDescription: String,
        subscriptionTypeIcon: String
    ) {
        val infoTitle = subscriptionResourceProvider.getSubscriptionInfoTitle()
        sendEvent(
            MenuEvent.ShowSubscription(infoTitle, subscriptionTitle, subscriptionDescription, subscriptionTypeIcon)
        )
    }

    fun onBrandClicked() {
        analytics.track(AnalyticsEvent.Menu.BrandClicked)
        sendEvent(MenuEvent.OpenBrand(brandHeader.brand.id))
    }

    fun onMenuItemClicked(item: MenuItem2?) {
        // Item taps are ignored entirely while the branch is Closed or Busy. The
        // fulfillment-specific statuses do not block them.
        if (branchStatus != BranchStatus.Closed && branchStatus != BranchStatus.Busy) {
            analytics.track(AnalyticsEvent.Menu.ItemClicked(item?.id ?: ""))
            if (item?.subscription?.isSubscriptionItem.booleanOrFalse()) {
                if (item?.subscription?.isLocked.booleanOrFalse()) {
                    analytics.track(AnalyticsEvent.Menu.LockedSubscriptionItemClicked(item?.id ?: ""))
                } else {
                    analytics.track(AnalyticsEvent.Menu.SubscriptionItemClicked(item?.id ?: ""))
                }
            }
            // Locked subscription items are tracked when tapped but never opened.
            if (item != null && !item.subscription.isLocked.booleanOrFalse()) {
                sendEvent(MenuEvent.OpenItem(item.id, false))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The Koin scope opened for this view model is closed together with it.
        scope.close()
    }

    fun onBranchDetailsClicked() {
        val currentBranchId = brandHeader.id
        val brandId = brandHeader.brand.id
        val isScheduleEmpty = brandHeader.schedule.isEmpty()
        sendEvent(MenuEvent.OpenBranchDetails(currentBranchId, isScheduleEmpty))
        analytics.track(AnalyticsEvent.Menu.BranchDetailsClicked(brandId, currentBranchId))
    }

    fun onSearchClicked() {
        analytics.track(AnalyticsEvent.Menu.SearchClicked)
        sendEvent(MenuEvent.OpenSearch)
    }

    fun onScreenShown() {}

    fun showSubscriptionBanner() {
        if (brandHeader.brand.hasSubscriptions) {
            _state.update { it.copy(isSubscriptionVisible = true) }
        }
    }

    fun onBranchStatusDismissed() {
        when (branchStatus) {
            BranchStatus.Busy -> analytics.track(AnalyticsEvent.Menu.BusyPopupDismissed)
            BranchStatus.Closed -> analytics.track(AnalyticsEvent.Menu.ClosedPopupDismissed)
            BranchStatus.BusyForPickup,
            BranchStatus.BusyForCar,
            BranchStatus.BusyForDelivery,
            BranchStatus.BusyForExpress ->
                analytics.track(AnalyticsEvent.Menu.FulfillmentBusyPopupDismissed(branchStatus.name))
            BranchStatus.ClosedForPickup,
            BranchStatus.ClosedForCar,
            BranchStatus.ClosedForDelivery,
            BranchStatus.ClosedForExpress ->
                analytics.track(AnalyticsEvent.Menu.FulfillmentClosedPopupDismissed(branchStatus.name))
            else -> Unit
        }
    }

    fun setArguments(
        branchId: String,
        orderId: String,
        fulfillmentType: FulfillmentType = FulfillmentType.NONE
    ) {
        this.branchId = branchId
        this.orderId = orderId
        // The branch id is stored twice, as branchId for fetching and as the branch tag for
        // notifications.
        updateBranch(branchId, fulfillmentType)
    }
}

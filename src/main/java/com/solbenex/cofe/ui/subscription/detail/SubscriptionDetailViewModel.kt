/*
 * Drives the subscription detail screen: it loads the user's subscriptions, picks the one whose id
 * was set, exposes the result as a StateFlow, and sends one-shot navigation and dialog events
 * through dispatchEvent. setSubscription records the ids and may open success dialogs. refresh
 * then loads the list when the user is authenticated, finds the selected item, builds a Success
 * state and requests that subscription's quick orders. Every step copies and updates currentState,
 * the shared Success snapshot, before pushing it to _uiState. Selection goes by id, so
 * setSubscription has to run before a load; if no loaded item matches, the screen is dismissed.
 */
package com.solbenex.cofe.ui.subscription.detail

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.detail.SubscriptionDetailAction.*
import com.solbenex.cofe.ui.subscription.domain.SubscriptionDetailUseCase
import com.solbenex.cofe.ui.subscription.domain.SubscriptionQuickOrderUseCase
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder
import app.analytics2.AnalyticsEvent.SubscriptionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.UserPreferences
import com.solbenex.cofe.ui.subscription.detail.MyPlan as PlanInfo

class SubscriptionDetailViewModel(
    private val subscriptionDetailUseCase: SubscriptionDetailUseCase,
    private val subscriptionQuickOrderUseCase: SubscriptionQuickOrderUseCase,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub,
) : BaseViewModel<SubscriptionDetailAction>() {

    /**
     * Starts as Loading and stays there until the first load with a matching item succeeds.
     */
    private val _uiState = MutableStateFlow<SubscriptionDetailState>(SubscriptionDetailState.Loading)
    val uiState: StateFlow<SubscriptionDetailState> = _uiState.asStateFlow()

    /**
     * Picks the selected item after each load and checks whether quick-order responses are still
     * current; only setSubscription changes it.
     */
    private var subscriptionId: String = ""
    private var subscriptionCustomerId: String = ""
    /**
     * Read once when the ViewModel is built, so a later session change does not update it.
     */
    private val currentUserId: String = dataManager.sessionInfo?.id.orEmpty()
    /**
     * The last list from the detail use case; positions given to onPlanSelected and
     * createDetailItem index into it.
     */
    private var detailItems: List<Subscription> = emptyList()

    /**
     * Kept apart from _uiState so that showing Loading or Error does not lose the last good data;
     * a failed reload shows it again.
     */
    private var currentState: SubscriptionDetailState.Success =
        SubscriptionDetailState.Success()

    // ─────────────────────────────────────────────
    // VIEW -> VIEWMODEL actions
    // ─────────────────────────────────────────────

    fun setSubscription(
        subscriptionId: String,
        subscriptionCustomerId:String,
        subscriptionSuccessTitle: String = "",
        subscriptionSuccessDescription: String = "",
        subscriptionTypeIcon: String = "",
        isRedeemed: Boolean = false,
    ) {
        this.subscriptionId = subscriptionId
        this.subscriptionCustomerId = subscriptionCustomerId

        // The checkout dialog appears only when a title is passed, so onPlanSelected, which passes
        // only ids, never triggers it.
        if (subscriptionSuccessTitle.isNotEmpty()) {
            viewModelScope.launch {
                dispatchEvent(
                    NavigateToSubscriptionCheckoutSuccessDialog(
                        subscriptionSuccessTitle,
                        subscriptionSuccessDescription,
                        subscriptionResourceProvider.getCheckoutSuccessButton(),
                        subscriptionTypeIcon
                    )
                )
            }
        }
        // Separate from the title check, so both dialogs can be dispatched from one call.
        if (isRedeemed) {
            navigateToIsSubscriptionRedeemedSuccessDialog(subscriptionSuccessDescription, subscriptionTypeIcon)
        }
    }

    fun onLoginFailed() {
        viewModelScope.launch {
            // The Error state is set before Dismiss is sent, so observers see it first.
            _uiState.value = SubscriptionDetailState.Error
            dispatchEvent(Dismiss)
        }
    }

    /**
     * position must be a valid index into detailItems or this throws. Selecting position 2 makes
     * item 2's id the current subscriptionId, so a late quick-order response for the previous plan
     * is dropped.
     */
    fun onPlanSelected(position: Int) {
        setSubscription(
            detailItems[position].id,
            detailItems[position].subscriptionCustomerId
        )

        // quickOrders is cleared so the previous plan's orders are not shown while the new ones
        // load.
        currentState = currentState.copy(
            selectedPagePosition = position,
            myPlan = createDetailItem(position),
            autoRenewal = detailItems[position].autoRenewal,
            quickOrders = emptyList()

        ).also {
            // hasQuickOrders is set on the copy rather than passed to copy, so it must be reset
            // here explicitly.
            it.hasQuickOrders = false
        }
        _uiState.value = currentState
        getQuickOrdersBySubscriptionId()
    }

    fun onSubscriptionUsageClicked() {
        analytics.trackEvent(
            SubscriptionEvent.SubscriptionDetailViewHistoryClickEvent(subscriptionId,currentUserId)
        )
        viewModelScope.launch { dispatchEvent(NavigateToUsage(subscriptionId)) }
    }

    fun onCancelRenewalClicked() {
        analytics.trackEvent(
            SubscriptionEvent.CancelAutoRenewalClickEvent
        )
        // The renewal date comes from the last Success snapshot, not from the state currently
        // shown.
        viewModelScope.launch {
            dispatchEvent(
                NavigateToAutoRenewal(
                    subscriptionCustomerId,
                    getCurrentState().autoRenewal.renewalDate
                )
            )
        }
    }

    private fun navigateToIsSubscriptionRedeemedSuccessDialog(
        description: String,
        icon: String,
    ) {
        viewModelScope.launch {
            dispatchEvent(
                NavigateToIsSubscriptionRedeemedSuccessDialog(
                    subscriptionResourceProvider.getAutoRenewalRedeemedTitle(),
                    description,
                    icon,
                    subscriptionResourceProvider.getCheckoutSuccessButton()
                )
            )
        }
    }

    fun onSubscriptionRedeemed(subscriptionDescription: String, iconUrl: String) {
        // refresh only launches the reload, so this dialog is dispatched without waiting for the
        // data.
        refresh()
        navigateToIsSubscriptionRedeemedSuccessDialog(subscriptionDescription, iconUrl)
    }

    fun onCancelAutoRenewalSuccess() {
        refresh()
        navigateToCancelAutoRenewalSuccessDialog()
    }

    private fun navigateToCancelAutoRenewalSuccessDialog() {
        viewModelScope.launch {
            dispatchEvent(
                NavigateToCancelAutoRenewalSuccessDialog(
                    subscriptionResourceProvider.getAutoRenewalSwitchedTitle(),
                    subscriptionResourceProvider.getAutoRenewalSwitchedDescription(),
                    subscriptionResourceProvider.getCheckoutSuccessButton()
                )
            )
        }
    }

    /**
     * Uses the item passed by the caller, which need not be the selected plan.
     */
    fun onRenewNowClicked(item: Subscription) {
        analytics.trackEvent(
            SubscriptionEvent.RenewNowClickEvent
        )
        viewModelScope.launch {
            dispatchEvent(
                NavigateToEarlyAutoRenewal(
                    item.id,
                    item.name,
                    item.totalDays,
                )
            )
        }
    }

    fun onHelpClicked() {
        viewModelScope.launch { dispatchEvent(NavigateBack) }
    }

    fun onBranchClicked(subscriptionQuickOrder: SubscriptionQuickOrder) {

        analytics.trackEvent(
            SubscriptionEvent.SubscriptionDetailBranchClickEvent(
                subscriptionQuickOrder.branchId
            )
        )
        viewModelScope.launch {
            dispatchEvent(
                NavigateToBranch(
                    subscriptionQuickOrder.brandId,
                    subscriptionQuickOrder.branchId
                )
            )
        }
    }

    /**
     * Only records an analytics event. It changes no state and dispatches nothing, the same as the
     * two handlers below.
     */
    fun onManageClicked() {
        analytics.trackEvent(
            SubscriptionEvent.RenewSuccessPopupClickEvent
        )
    }

    fun onSupportClicked() {
        analytics.trackEvent(
            SubscriptionEvent.SubscriptionSuccessPopupClickEvent
        )
    }

    fun onTermsClicked() {
        analytics.trackEvent(
            SubscriptionEvent.AutoRenewalSuccessPopupClickEvent
        )
    }

    // ─────────────────────────────────────────────
    // Refresh
    // ─────────────────────────────────────────────
    fun refresh() {
        // Without authentication no request is made; a Retry event is sent instead.
        if (dataManager.isAuthenticated) {
            getSubscriptionDetail()
        } else {
            viewModelScope.launch { dispatchEvent(Retry) }
        }
    }

    // ─────────────────────────────────────────────
    // Internal data loading
    // ─────────────────────────────────────────────
    private fun getSubscriptionDetail() {
        viewModelScope.launch {
            // Loading replaces the screen until the result arrives, even when data is already
            // shown.
            _uiState.value = SubscriptionDetailState.Loading

            subscriptionDetailUseCase.executeUseCase { result ->
                result.fold(
                    ifLeft = {
                        viewModelScope.launch {
                            // On failure the previous snapshot comes back, or the default empty
                            // Success if nothing has loaded yet, along with a generic error
                            // message.
                            _uiState.value = currentState
                            dispatchEvent(ShowError(subscriptionResourceProvider.getGenericErrorMessage()))
                        }
                    },
                    ifRight = { items ->
                        viewModelScope.launch {
                            detailItems = items

                            // The match is by id, not by the old position, so the same plan stays
                            // selected if the list order changes.
                            val selectedIndex =
                                detailItems.indexOfFirst { it.id == subscriptionId }

                            // If the selected id is not in the new list, the screen is dismissed
                            // and _uiState stays Loading.
                            if (selectedIndex == NOT_FOUND_INDEX) {
                                dispatchEvent(Dismiss)
                            } else {
                                // The copy keeps the old quickOrders until the quick-order request
                                // replaces them.
                                currentState = currentState.copy(
                                    items = items,
                                    selectedPagePosition = selectedIndex,
                                    autoRenewal = detailItems[selectedIndex].autoRenewal,
                                    myPlan = createDetailItem(selectedIndex)

                                )

                                _uiState.value = currentState
                            }

                        }
                        getQuickOrdersBySubscriptionId()
                    }
                )
            }
        }
    }

    private fun getQuickOrdersBySubscriptionId() {
        // The id is captured before the request. A response is applied only if subscriptionId
        // still equals it. For example, if orders for A are requested and the user then selects B,
        // A's orders are discarded when they arrive.
        val requestedId = subscriptionId
        viewModelScope.launch {
            // Failures are ignored, so quickOrders keeps its previous value; that value is empty
            // after a plan switch.
            subscriptionQuickOrderUseCase.execute(requestedId) { result ->
                result.fold(
                    ifLeft = { },
                    ifRight = { orders ->
                        if (requestedId != subscriptionId) return@fold
                        currentState = currentState.copy(
                            quickOrders = orders
                        )
                        _uiState.value = currentState
                    }
                )
            }
        }
    }

    /**
     * position must be valid in detailItems. brandIcon is used both as the icon and as the input
     * to formatOrderFrom.
     */
    private fun createDetailItem(position: Int): PlanInfo =
        PlanInfo(
            detailItems[position].brandIcon,
            detailItems[position].name,
            detailItems[position].label,
            detailItems[position].terms,
            subscriptionResourceProvider.formatOrderFrom(detailItems[position].brandIcon)
        )

    // ─────────────────────────────────────────────
    // Public accessors
    // ─────────────────────────────────────────────

    fun getCurrentState(): SubscriptionDetailState.Success = currentState

    /**
     * Only replaces the snapshot and does not emit it; the UI sees the change at the next update
     * of _uiState.
     */
    fun setCurrentState(state: SubscriptionDetailState.Success) {
        currentState = state
    }

    companion object {
        /** Sentinel returned by indexOfFirst when no item matches the predicate. */
        private const val NOT_FOUND_INDEX = -1
    }
}

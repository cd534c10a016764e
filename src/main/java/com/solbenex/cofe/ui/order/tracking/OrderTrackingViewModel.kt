/*
 * Streams one order's tracking data, splits its items into redeemed and still-paid lists, and
 * derives the beans text and perk flags, all published through uiState. A separate timeState
 * carries the express ETA text, which a countdown keeps refreshing. observeOrder must be called
 * first. It stores the id, cancels any earlier collection job and starts a new one that runs
 * observeOrderInternal. That collection caches the latest OrderTracking, which the click handlers
 * read for the driver's phone number and the short code. Navigation, dialogs and errors go out as
 * OrderTrackingEvent effects.
 */
package com.solbenex.cofe.ui.order.tracking

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.ext.isTrue
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.domain.FlowUseCase
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.domain.OrderArrivalUseCase
import com.solbenex.cofe.ui.order.domain.SetShownPopupUseCase
import com.solbenex.cofe.ui.order.model.CouponDetail
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderTracking
import com.solbenex.helpers.PaymentTypes
import com.solbenex.ui.features.rewards.info.PerkType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import geo.GeoPoint
import java.time.Duration
import java.time.Instant

class OrderTrackingViewModel(
    private val observeOrdersUseCase: FlowUseCase<String, OrderTracking>,
    private val setShownPopupUseCase: SetShownPopupUseCase,
    private val setArrivalUseCase: OrderArrivalUseCase,
    private val ordersResourceProvider: OrderStringProvider,
    private val analytics: TrackerHub,
) : BaseViewModel<OrderTrackingEvent>() {

    /**
     * Job of the running collection. It is replaced on each observeOrder call and cancelled on an
     * error result or once the order is cancellable, after which no further updates arrive.
     */
    private var orderJob: Job? = null

    private var orderId: String = ""
    /**
     * Null until the first successful result. Read by onHelpClicked and onContactUsClicked, and
     * reused by observeOrder so the previous order stays visible while loading.
     */
    private var orderTracking: OrderTracking? = null

    /**
     * Drives the express ETA countdown; started from observeOrderInternal and cancelled in
     * onCleared.
     */
    private var tracker: CountdownTimerHelper = CountdownTimerHelper()

    private var _uiState: MutableStateFlow<OrderTrackingUiState> = MutableStateFlow(
        OrderTrackingUiState(),
    )
    val uiState = _uiState

    private var _timeState: MutableStateFlow<ExpressEtaUiState> = MutableStateFlow(
        ExpressEtaUiState(),
    )
    val timeState = _timeState

    /**
     * Records the got-it click, then runs the use case that marks the popup as shown; its result
     * handler is empty, so the outcome is ignored.
     */
    fun changeArrivalTimeInfoDialogStatus() {
        viewModelScope.launch {
            analytics.trackEvent(AnalyticsEvent.OrderHistoryEvent.ArrivalTimeInfoGotItClickEvent)
            executeUseCase(setShownPopupUseCase) {}
        }
    }

    fun observeOrder(orderId: String) {
        // Cancelling first keeps a single collection writing to the state flows.
        orderJob?.cancel()
        this.orderId = orderId
        orderJob = viewModelScope.launch {
            // With an empty id, the id is still stored, but no collection starts and the state is
            // left untouched.
            if (this@OrderTrackingViewModel.orderId.isNotEmpty()) {
                _uiState.update { it.copy(isLoading = true) }
                // While loading, the cached order is shown and every derived list, text and flag
                // is reset until fresh data arrives.
                orderTracking?.let {
                    _uiState.update { state ->
                        state.copy(
                            orderIdText = "",
                            orderTracking = it,
                            productsToBePaid = mutableListOf(),
                            redeemedProducts = mutableListOf(),
                            isServiceFeeRedeemed = false,
                            beansTitle = "",
                            beans = "",
                            hasValidBeans = false,
                        )
                    }
                }
                observeOrderInternal()
            }
        }
    }

    fun onArrivedClicked(orderSetId: String) {
        viewModelScope.launch {
            analytics.trackEvent(AnalyticsEvent.OrderHistoryEvent.IHaveArrivedClickEvent)
            // The first fold branch sends the generic error effect; the second sends Loading.
            setArrivalUseCase.execute(orderSetId) {
                it.fold(
                    { sendEffect(OrderTrackingEvent.ShowError(ordersResourceProvider.getGenericErrorText())) },
                    { sendEffect(OrderTrackingEvent.Loading) },
                )
            }
        }
    }

    fun onHelpClicked() {
        // Falls back to an empty number when there is no tracking, driver or phone.
        val number = orderTracking?.driverInfo?.phoneNumber ?: ""
        sendEffect(OrderTrackingEvent.NavigateToDialNavigation(number))
    }

    fun onLocationUpdated(location: GeoPoint) {
        sendEffect(OrderTrackingEvent.NavigateToDirections(location))
    }

    internal fun onContactUsClicked() {
        analytics.trackEvent(AnalyticsEvent.OrderHistoryEvent.OrderContactUsClickEvent)
        // Uses the order's short code once tracking has arrived; otherwise it uses the raw id
        // given to observeOrder.
        val shortCode = orderTracking?.order?.shortCode ?: orderId
        sendEffect(OrderTrackingEvent.NavigateToContactUs(shortCode))
    }

    /**
     * Shows the arrival-time info dialog with its title, description and button text.
     */
    fun onShareOrderClicked() {
        sendEffect(
            OrderTrackingEvent.ShowArrivalTimeInfoDialog(
                ordersResourceProvider.getArrivalPopupTitle(),
                ordersResourceProvider.getArrivalPopupDescription(),
                ordersResourceProvider.getGotItButtonText(),
            ),
        )
    }



    private suspend fun observeOrderInternal() {
        observeOrdersUseCase(orderId).collect { result ->
            result.fold(
                {
                    val errorText = ordersResourceProvider.getGenericErrorText()
                    // Launched on viewModelScope rather than inside the collector, so the cancel
                    // of orderJob below cannot drop the error effect.
                    viewModelScope.launch {
                        emitEffect(OrderTrackingEvent.ShowError(errorText))
                    }
                    _uiState.update { state -> state.copy(isLoading = false, hasError = true) }
                    orderJob?.cancel() // stop real-time listen when something went wrong
                },
                { tracking ->

                    orderTracking = tracking

                    // Cancellation is cooperative and nothing below suspends, so this emission is
                    // still processed fully before the collection stops.
                    if (orderTracking?.cancellable.isTrue()) {
                        orderJob?.cancel()
                    }

                    val allOrderItems = tracking.order.items

                    val redeemedItems = mutableListOf<OrderItem>()

                    val toBePaidItems = mutableListOf<OrderItem>()

                    // items with a free quantity are redeemed; any quantity beyond the free one is still paid
                    for (item in allOrderItems) {
                        // For example, quantity 3 with freeQuantity 1 puts the item in both lists,
                        // quantity 1 with freeQuantity 1 puts it only in redeemed, and
                        // freeQuantity 0 puts it only in to-be-paid. The item object is added
                        // unchanged in every case.
                        if (item.freeQuantity > ZERO) {
                            redeemedItems.add(item)
                            if (item.quantity > item.freeQuantity) {
                                toBePaidItems.add(item)
                            }
                            continue
                        }
                        toBePaidItems.add(item)
                    }

                    // handle perks
                    val isFreeServiceFeeRedeemed =
                        tracking.order.perks.find { it.type == PerkType.FreeDelivery } != null

                    val beansCount = tracking.order.beansCount
                    // An AddPoints coupon switches the beans title to the extra-beans text with
                    // the count.
                    val coupon =
                        tracking.order.coupons.find { it.type == PaymentTypes.RewardType.AddPoints }
                    val beansTitle = buildBeansText(coupon, beansCount)

                    // This local value shadows the orderId field and holds the formatted
                    // short-code text, not the id.
                    val orderId = ordersResourceProvider.getOrderIdText(
                        tracking.order.shortCode,
                    )
                    val beans = ordersResourceProvider.getCollectBeansText(beansCount)

                    val orderNote = ordersResourceProvider.getOrderNoteText()

                    // A single update writes every derived field and clears isLoading.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            orderTracking = tracking,
                            orderIdText = orderId,
                            redeemedProducts = redeemedItems,
                            productsToBePaid = toBePaidItems,
                            isServiceFeeRedeemed = isFreeServiceFeeRedeemed,
                            beansTitle = beansTitle,
                            beans = beans,
                            hasValidBeans = tracking.order.hasBeans(),
                            orderNote = orderNote,
                        )
                    }

                    if (tracking.isEtaTrackable()) {
                        var format = ""
                        val now = Instant.now()
                        val eta = tracking.expressOrderETA?.toInstant()
                        // For example, an ETA 90 seconds ahead gives 90000 ms and starts the
                        // countdown, while an ETA already passed gives zero or a negative value
                        // and is formatted once.
                        val time = Duration.between(now, eta).toMillis()

                        if (time <= 0) {
                            format = ordersResourceProvider.getExpressEtaText(time)
                            _timeState.update { it.copy(expressEtaDifference = format) }
                        } else {
                            // Each tick reformats the remaining milliseconds. Every new emission
                            // calls start again.
                            tracker.start(time, { remaining ->
                                format = ordersResourceProvider.getExpressEtaText(remaining)
                                _timeState.update { it.copy(expressEtaDifference = format) }
                            })
                        }
                    }
                },
            )
        }
    }

    private fun buildBeansText(
        coupon: CouponDetail?,
        beansCount: Int,
    ): String {
        // Only the presence of the coupon matters; its fields are not read.
        return if (coupon != null) {
            ordersResourceProvider.getRewardBeansExtraText(beansCount)
        } else {
            ordersResourceProvider.getRewardBeansLabel()
        }
    }

    override fun onCleared() {
        // Cancels the countdown before the base cleanup.
        tracker?.cancelTimer()
        super.onCleared()
    }

    companion object {
        /**
         * Threshold above which an item counts as having free units.
         */
        private const val ZERO = 0
    }
}

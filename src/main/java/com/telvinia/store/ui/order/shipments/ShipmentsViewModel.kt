/*
 * Loads one order's shipments and exposes them as a state flow for a list screen, plus a one-off
 * effect for opening tracking pages. getOrderShipments runs the use case in viewModelScope, and
 * its callback result is folded into either an error state or view items built by ShipmentMapper,
 * with a total line from the resource provider. Each outcome replaces the whole state. Item clicks
 * need only the tracking URL carried by the clicked item.
 */
package com.telvinia.store.ui.order.shipments

import androidx.lifecycle.viewModelScope
import app.list.model.OrderShipment
import app.list.model.OrderShipmentViewItem
import app.orderdetail.GetOrderDetailUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.order.shipments.mapper.ShipmentMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShipmentsViewModel(
    private val getOrderShipmentInfoUseCase: GetOrderDetailUseCase,
    private val shipmentMapper: ShipmentMapper,
    private val resourceProvider: ShipmentsResourceProvider
) : BaseViewModel<ShipmentsEffect>() {

    // Most recently loaded shipment info
    private var orderShipment: OrderShipment? = null

    /**
     * Starts in loading so the screen shows progress until getOrderShipments is called and its
     * callback runs.
     */
    private val mutableState = MutableStateFlow(MultipleShipmentsState(isLoading = true))
    val state: StateFlow<MultipleShipmentsState> = mutableState.asStateFlow()

    fun onShipmentItemClicked(orderShipmentViewItem: OrderShipmentViewItem) {
        // Items without a tracking URL send no effect, so taps on them do nothing.
        val trackingUrl = orderShipmentViewItem.trackingUrl ?: return
            sendEffect(
                ShipmentsEffect.OpenTrackingWebPage(
                    resourceProvider.trackOrderLabel(),
                    trackingUrl
                )
            )
    }

    fun getOrderShipments(orderId: String) {
        viewModelScope.launch {
            getOrderShipmentInfoUseCase.execute(orderId) { result ->
                result.fold(
                    {
                        // A fresh state is built rather than copied, so shipments from an earlier
                        // successful load are dropped.
                        mutableState.update {
                            MultipleShipmentsState(
                                isLoading = false,
                                errorMessage = resourceProvider.getDefaultErrorMessage()
                            )
                        }
                    },
                    { orderShipment ->
                        this@ShipmentsViewModel.orderShipment = orderShipment
                        // The index is zero-based here and the mapper adds one, so with three
                        // shipments the titles count 1, 2 and 3 against totalShipments.
                        val shipments = orderShipment.shipments.mapIndexed { index, shipment ->
                            shipmentMapper.toOrderShipmentViewItem(
                                orderShipment = shipment,
                                index,
                                orderShipment.totalShipments
                            )
                        }
                        val shipmentOrderText = resourceProvider.shipmentsTotalText(
                            orderShipment.totalShipments
                        )
                        mutableState.update {
                            MultipleShipmentsState(
                                isLoading = false,
                                totalShipments = shipmentOrderText,
                                shipments = shipments
                            )
                        }
                    }
                )
            }
        }
    }
}

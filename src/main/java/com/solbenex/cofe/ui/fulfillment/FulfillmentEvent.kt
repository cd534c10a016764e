/*
 * One-off fulfillment UI events, each carrying what its destination needs: an optional address
 * result, the chosen delivery, a search radius with coordinates, or the car list with the current
 * selection.
 */
package com.solbenex.cofe.ui.fulfillment

import app.delivery.model.SelectedDelivery
import app.graphql2.CarsQuery
import com.telvinia.address.AddressResult
import com.telvinia.core.presentation.BaseViewModel

internal sealed class FulfillmentEvent : BaseViewModel.UiEvent() {
    data class NavigateToSaveAddress(val addressResult: AddressResult.Results?) : FulfillmentEvent()
    data class NavigateToCheckout(val selectedDelivery: SelectedDelivery) : FulfillmentEvent()
    data class OpenAddresses(val radius: Float, val latitude: Double, val longitude: Double) : FulfillmentEvent()
    data class OpenCarsList(val cars: List<CarsQuery.CarItem>, val selectedId: String?) : FulfillmentEvent()
}

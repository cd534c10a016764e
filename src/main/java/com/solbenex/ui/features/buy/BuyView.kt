/*
 * Declares the display callbacks that a buy screen implements on top of BaseView. They cover
 * fulfillment types, the address and map position, fulfillment and payment details, branch
 * selection, errors, the empty state, loading, and closing the screen.
 */
package com.solbenex.ui.features.buy

import presentation.BaseView
import com.telvinia.address.AddressResult
import app.delivery.model.SelectedDelivery
import app.graphql2.CarsQuery
import app.graphql2.GetCustomerRewardProgramDetailsQuery

interface BuyView : BaseView {
    fun showFulfillmentTypes(data: List<CarsQuery.CarItem>, langCode: String?)
    fun showAddress(address: AddressResult.Results?)
    fun showMapMarker(zoom: Float, latitude: Double, longitude: Double)
    fun showFulfillmentDetails(delivery: SelectedDelivery, rewardProgramDetails: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew)
    fun showErrorMessage(messageRes: Int)
    fun showMapLocation(zoom: Float, latitude: Double, longitude: Double)
    /**
     * availablePerk is nullable, so implementations must render the payment option when no perk is
     * present.
     */
    fun showPaymentOption(delivery: SelectedDelivery, availablePerk: GetCustomerRewardProgramDetailsQuery.AvailablePerk?)
    fun showBranchSelection(deliveryState: DeliveryAmountState)
    fun showEmptyState()
    fun openCarListForResult()

    fun showLoading()
    fun hideProgress()
    fun close()
}

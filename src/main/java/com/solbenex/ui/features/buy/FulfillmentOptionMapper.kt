/*
 * Turns a GraphQL fulfillment entry and its branch into a FulfillmentOption. Brand and branch
 * names are localized and formatted, and the store status is mapped to BranchStatus. The
 * fulfillment type then picks the subclass. Delivery and express read the same minimum-order and
 * fee fields.
 */
package com.solbenex.ui.features.buy

import app.branch2.BranchStatus
import app.currency.CurrencyFormatter
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.NewFulfillmentType
import graphql.GetFulfillmentQuery
import com.solbenex.cofe.ui.country.toFormattedName

class FulfillmentOptionMapper(cofeCurrencyFormatter: CurrencyFormatter) {

    /**
     * apply changes the formatter that was passed in, so any other user of that same instance also
     * gets the empty placeholder.
     */
    private val formatter = cofeCurrencyFormatter.apply { placeholder = "" }

    private fun toStoreStatus(status: BrandLocationStoreStatus?): BranchStatus {
        return when (status) {
            BrandLocationStoreStatus.STORE_OPEN -> BranchStatus.Open
            BrandLocationStoreStatus.STORE_CLOSED -> BranchStatus.Closed
            BrandLocationStoreStatus.STORE_BUSY -> BranchStatus.Busy
            BrandLocationStoreStatus.STORE_CLOSING_SOON -> BranchStatus.Closing
            else -> BranchStatus.Unknown
        }
    }

    fun buildFulfillmentOption(availableFulfillment: GetFulfillmentQuery.AvailableFulfillment, availableFulfillmentListForBranch: GetFulfillmentQuery.FulfillmentListForBranch): FulfillmentOption {
        val brandName = availableFulfillmentListForBranch.brandName.localized.toFormattedName()
        val branchName = availableFulfillmentListForBranch.name.localized.toFormattedName()
        val status = toStoreStatus(availableFulfillment.brandLocationStoreStatus)

        return when (availableFulfillment.fulfillment) {
            NewFulfillmentType.PICKUP ->
                FulfillmentOption.PickupOption(branchName, brandName, status)
            NewFulfillmentType.CAR ->
                FulfillmentOption.CarOption(branchName, brandName, status)
            NewFulfillmentType.DELIVERY -> {
                // A null amount gives null. Otherwise its string form is parsed, e.g. "12.5"
                // becomes 12.5.
                val deliveryMinimumOrderValue = availableFulfillment.minimumOrderAmount?.toString()?.toDouble()
                val minimumOrderText = formatter.format(availableFulfillment.minimumOrderAmount)
                val deliveryFee = formatter.format(availableFulfillment.deliveryFee)
                val deliveryFeeValue = availableFulfillment.deliveryFee?.toString()?.toDoubleOrNull()
                FulfillmentOption.DeliveryOption(deliveryMinimumOrderValue, minimumOrderText, deliveryFee, deliveryFeeValue, status)
            }
            NewFulfillmentType.EXPRESS_DELIVERY -> {
                val expressMinimumOrderValue = availableFulfillment.minimumOrderAmount?.toString()?.toDouble()
                val minimumOrderText = formatter.format(availableFulfillment.minimumOrderAmount)
                val expressFee = formatter.format(availableFulfillment.deliveryFee)
                val expressFeeValue = availableFulfillment.deliveryFee?.toString()?.toDoubleOrNull()
                FulfillmentOption.ExpressOption(expressMinimumOrderValue, minimumOrderText, expressFee, expressFeeValue, status)
            }
            else ->
                FulfillmentOption.NoFulfillment
        }
    }
}

/*
 * Converts a branch's remote status block into the app's BranchInfo model. mapBranchInfo is the
 * entry point: it maps the overall store status and each per-fulfillment entry through the two
 * private when-mappers. It then converts the overall status to the display enum with shown() and
 * asks the injected BranchTextProvider for the matching color and text. A missing or unrecognised
 * remote value becomes an Unknown or NONE case rather than an error.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchInfo
import app.branch.BranchStatus
import app.branch.BranchItem as StatusByFulfillmentType
import app.branch2.BranchStatus as ShownStatus
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.NewFulfillmentType
import app.order.BranchFields
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.home.FulfillmentType

class BranchInfoMapper(
    private val branchResourceProvider: BranchTextProvider,
) {
    /**
     * EXPRESS_DELIVERY is the one case whose target name differs (EXPRESS); null and any other
     * remote value give NONE.
     */
    private fun mapFulfillmentType(fulfillmentType: NewFulfillmentType?): FulfillmentType {
        return when (fulfillmentType) {
            NewFulfillmentType.PICKUP -> FulfillmentType.PICKUP
            NewFulfillmentType.CAR -> FulfillmentType.CAR
            NewFulfillmentType.DELIVERY -> FulfillmentType.DELIVERY
            NewFulfillmentType.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
            else -> FulfillmentType.NONE
        }
    }

    /**
     * Most remote names just drop the STORE_ prefix, but STORE_CLOSING_SOON becomes Closing; a
     * null status, as when the whole info block is absent, gives Unknown.
     */
    private fun mapStoreStatus(remoteStoreStatus: BrandLocationStoreStatus?): BranchStatus {
        return when (remoteStoreStatus) {
            BrandLocationStoreStatus.STORE_OPEN -> BranchStatus.Open
            BrandLocationStoreStatus.STORE_CLOSED -> BranchStatus.Closed
            BrandLocationStoreStatus.STORE_CLOSED_FOR_PICKUP -> BranchStatus.ClosedForPickup
            BrandLocationStoreStatus.STORE_BUSY -> BranchStatus.Busy
            BrandLocationStoreStatus.STORE_BUSY_FOR_PICKUP -> BranchStatus.BusyForPickup
            BrandLocationStoreStatus.STORE_BUSY_FOR_CAR -> BranchStatus.BusyForCar
            BrandLocationStoreStatus.STORE_BUSY_FOR_DELIVERY -> BranchStatus.BusyForDelivery
            BrandLocationStoreStatus.STORE_BUSY_FOR_EXPRESS -> BranchStatus.BusyForExpress
            BrandLocationStoreStatus.STORE_CLOSING_SOON -> BranchStatus.Closing
            BrandLocationStoreStatus.STORE_CLOSED_FOR_CAR -> BranchStatus.ClosedForCar
            BrandLocationStoreStatus.STORE_CLOSED_FOR_DELIVERY -> BranchStatus.ClosedForDelivery
            BrandLocationStoreStatus.STORE_CLOSED_FOR_EXPRESS -> BranchStatus.ClosedForExpress
            else -> BranchStatus.Unknown
        }
    }

    /**
     * Matches by constant name, so BranchStatus.BusyForCar becomes the display constant named
     * BusyForCar; a status with no same-named display constant falls back to ShownStatus.Unknown,
     * so renaming a constant on either side changes the result.
     */
    private fun BranchStatus.shown() = ShownStatus.values().find { it.name == name } ?: ShownStatus.Unknown

    /**
     * With a null argument the result still has status Unknown, the provider's color and text for
     * Unknown, and an empty per-fulfillment list.
     */
    fun mapBranchInfo(remoteBranchStatusInfo: BranchFields.BranchStatusInfo?): BranchInfo {
        val status = mapStoreStatus(remoteStoreStatus = remoteBranchStatusInfo?.status)
        val statusColor: Int = branchResourceProvider.getStatusColor(status = status.shown())
        val statusDescriptionText: String = branchResourceProvider.resolveStoreStatusText(
            status = status.shown(),
            storeStatusText = remoteBranchStatusInfo?.statusDescription?.localized
                .toFormattedName()
        )

        val statusDescription =
            remoteBranchStatusInfo?.statusDescription?.localized
                .toFormattedName()
        // Null entries inside the list are kept, each becoming a NONE and Unknown pair, while a
        // missing list becomes empty.
        val statusByFulfillmentType: List<StatusByFulfillmentType> = remoteBranchStatusInfo
            ?.statusByFulfillmentType
            ?.map { statusByFulfillmentType ->
                StatusByFulfillmentType(
                    fulfillmentType = mapFulfillmentType(statusByFulfillmentType?.fulfillmentType),
                    brandLocationStoreStatus = mapStoreStatus(statusByFulfillmentType?.status),
                )
            } ?: emptyList()


        // statusDescription carries the raw formatted description, while statusDescriptionText
        // carries the provider-resolved text.
        return BranchInfo(
            status = status,
            statusDescription = statusDescription,
            statusDescriptionText = statusDescriptionText,
            statusByFulfillmentType = statusByFulfillmentType,
            statusColor = statusColor,
        )
    }
}

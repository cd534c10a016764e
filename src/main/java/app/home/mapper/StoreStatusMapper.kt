/*
 * Maps each remote store status to the matching BranchAvailabilityStatus, one to one. A null or
 * unlisted value gives Unknown. CardListItemMapper uses the result to set a card's status and to
 * choose its availability text and colour.
 */
package app.home.mapper

import app.graphql.types.BrandLocationStoreStatus
import app.home.model.BranchAvailabilityStatus

class StoreStatusMapper {
    fun map(remoteStoreStatus: BrandLocationStoreStatus?) = when (remoteStoreStatus) {
        BrandLocationStoreStatus.STORE_CLOSED -> BranchAvailabilityStatus.Closed
        BrandLocationStoreStatus.STORE_CLOSING_SOON -> BranchAvailabilityStatus.ClosingSoon
        BrandLocationStoreStatus.STORE_CLOSED_FOR_PICKUP -> BranchAvailabilityStatus.ClosedForPickup
        BrandLocationStoreStatus.STORE_CLOSED_FOR_CAR -> BranchAvailabilityStatus.ClosedForCar
        BrandLocationStoreStatus.STORE_CLOSED_FOR_DELIVERY -> BranchAvailabilityStatus.ClosedForDelivery
        BrandLocationStoreStatus.STORE_CLOSED_FOR_EXPRESS -> BranchAvailabilityStatus.ClosedForExpress
        BrandLocationStoreStatus.STORE_BUSY -> BranchAvailabilityStatus.Busy
        BrandLocationStoreStatus.STORE_OPEN -> BranchAvailabilityStatus.Open
        else -> BranchAvailabilityStatus.Unknown
    }
}

/*
 * Turns one brand-location record from the around-me GraphQL query into the app's Branch model.
 * toBranch asks BrandMapper for the brand, formats that brand's fees and minimums, converts both
 * fulfillment lists and the store status through the private helpers, then gets the status text
 * and colour from the text provider. A null location still yields a Branch, with empty strings,
 * 0.0 coordinates and empty lists.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.Branch
import app.branch2.BranchPrice
import app.branch2.BranchStatus
import app.branch2.DiscoveryCredit
import app.currency.CurrencyFormatter
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql2.GetBrandLocationsAroundMeQuery
import branch.tag.mapping.RemoteTagsMapper
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.home.FulfillmentType
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.country.toFormattedName

/**
 * Holds no state of its own besides the four injected collaborators, so one instance can map any
 * number of locations.
 */
class BranchMapper(
    private val tagMapper: RemoteTagsMapper,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val brandMapper: BrandMapper,
    private val resourceProvider: BranchTextProvider
) {

    /**
     * Reads currentAvailableFulfillments, which toBranch stores as Branch.fulfillmentTypes. The
     * filter keeps only the four listed kinds, so any other enum value is removed rather than
     * mapped, while server order and duplicates are kept. A null location or list gives an empty
     * list.
     */
    private fun mapDeliveryOptions(location : GetBrandLocationsAroundMeQuery.BrandLocation?): List<FulfillmentType> {
        return location?.currentAvailableFulfillments?.filter { it == OrderFulfillmentTypeEnum.PICKUP || it == OrderFulfillmentTypeEnum.CAR || it == OrderFulfillmentTypeEnum.DELIVERY || it == OrderFulfillmentTypeEnum.EXPRESS_DELIVERY }
            ?.map {

                when (it) {
                    OrderFulfillmentTypeEnum.PICKUP -> FulfillmentType.PICKUP
                    OrderFulfillmentTypeEnum.CAR -> FulfillmentType.CAR
                    OrderFulfillmentTypeEnum.DELIVERY -> FulfillmentType.DELIVERY
                    // EXPRESS_DELIVERY is the one value whose name changes: it becomes
                    // FulfillmentType.EXPRESS.
                    OrderFulfillmentTypeEnum.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
                    else -> FulfillmentType.PICKUP
                }

            }?: emptyList()
    }

    /**
     * Same conversion as mapDeliveryOptions but over availableFulfillments, stored as
     * availableFulfillmentTypes. Each helper has its own filter and when, so a new fulfillment
     * kind must be added to both.
     */
    private fun mapServiceOptions(location : GetBrandLocationsAroundMeQuery.BrandLocation?): List<FulfillmentType> {
        return location?.availableFulfillments?.filter { it == OrderFulfillmentTypeEnum.PICKUP || it == OrderFulfillmentTypeEnum.CAR || it == OrderFulfillmentTypeEnum.DELIVERY || it == OrderFulfillmentTypeEnum.EXPRESS_DELIVERY }
            ?.map {

                when (it) {
                    OrderFulfillmentTypeEnum.PICKUP -> FulfillmentType.PICKUP
                    OrderFulfillmentTypeEnum.CAR -> FulfillmentType.CAR
                    OrderFulfillmentTypeEnum.DELIVERY -> FulfillmentType.DELIVERY
                    OrderFulfillmentTypeEnum.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
                    else -> FulfillmentType.PICKUP
                }

            }?: emptyList()
    }

    /**
     * A null status and any value not listed here map to BranchStatus.Unknown.
     */
    private fun mapStoreStatus(status: BrandLocationStoreStatus?) = when(status) {
        BrandLocationStoreStatus.STORE_OPEN -> BranchStatus.Open
        BrandLocationStoreStatus.STORE_CLOSED -> BranchStatus.Closed
        BrandLocationStoreStatus.STORE_BUSY -> BranchStatus.Busy
        BrandLocationStoreStatus.STORE_CLOSING_SOON -> BranchStatus.Closing
        BrandLocationStoreStatus.STORE_CLOSED_FOR_PICKUP  -> BranchStatus.ClosedForPickup
        BrandLocationStoreStatus.STORE_CLOSED_FOR_CAR  -> BranchStatus.ClosedForCar
        BrandLocationStoreStatus.STORE_CLOSED_FOR_DELIVERY  -> BranchStatus.ClosedForDelivery
        BrandLocationStoreStatus.STORE_CLOSED_FOR_EXPRESS  -> BranchStatus.ClosedForExpress
        else ->  BranchStatus.Unknown
    }

    fun toBranch(location: GetBrandLocationsAroundMeQuery.BrandLocation?): Branch {

        // The brand is mapped first because the brand id, logo, name and all four price fields
        // below come from it.
        val brand = brandMapper.mapBrand(location?.brand?.commonBrandFields)

        // Keeps one entry per icon: a null icon or url becomes an empty string instead of shifting
        // positions, and a missing icons list gives an empty list.
        val fulfillmentUrls = location?.icons?.map { it?.url.orEmpty() }.orEmpty()
        // Fees and minimum order amounts are kept as formatted strings, so Branch carries display
        // text, not numbers.
        val deliveryPrice = cofeCurrencyFormatter.format(brand.deliveryFee)
        val expressDeliveryPrice = cofeCurrencyFormatter.format(brand.expressDeliveryFee)
        val deliveryMinOrderAmount = cofeCurrencyFormatter.format(brand.minimumDeliveryOrderAmount)
        val expressMinOrderAmount = cofeCurrencyFormatter.format(brand.minimumExpressDeliveryOrderAmount)
        // When distance is a floating value, toInt drops the fraction, e.g. 1234.9 becomes 1234.
        val distance = location?.distance?.toInt().intOrZero()

        val branchName = toFormattedName(location?.name?.localized)
        val brandName = brand.name
        // A missing address or coordinate falls back to 0.0 for that axis.
        val latitude = location?.address?.latitude ?: 0.0
        val longitude = location?.address?.longitude ?: 0.0
        // Only availability comes from the server; amount is always null in this mapping.
        val discoveryCredit = DiscoveryCredit(
            isAvailable = location?.discoveryCreditAvailable.orFalse(),
            amount = null
        )

        val fulfillmentTypes = mapServiceOptions(location)

        val userFulfillmentOptions = mapDeliveryOptions(location)

        // Computed once and reused for both the availability text and the status colour, so the
        // two always describe the same status.
        val branchStatus = mapStoreStatus(location?.storeStatus)

        val locationId = location?.id.orEmpty()
        val zoneId = location?.timeZoneIdentifier.orEmpty()
        val tags = location?.tags?.map { tagMapper.mapTags(it) }.orEmpty()

        val availabilityText = resourceProvider.getSearchBranchAvailabilityText(branchStatus)
        val statusDescription = toFormattedName(location?.branchStatusInfo?.statusDescription?.localized)
        val statusColor = resourceProvider.getStatusTextColor(branchStatus)
        // fulfillmentText is always "-" and openings always empty; the current fulfillment kinds
        // go to fulfillmentTypes and the full available list to availableFulfillmentTypes.
        return Branch(
            id = locationId,
            name = branchName,
            brandId = brand.id,
            brandLogo = brand.logoImage,
            distance = distance,
            latitude = latitude,
            longitude = longitude,
            brandName = brandName,
            branchPrice = BranchPrice(
                deliveryPrice = deliveryPrice,
                expressDeliveryPrice = expressDeliveryPrice,
                deliveryMinOrderAmount = deliveryMinOrderAmount,
                expressMinOrderAmount = expressMinOrderAmount
            ),
            fulfillmentText = "-",
            fulfillmentTypes = userFulfillmentOptions,
            openings = listOf(),
            discoveryCredit = discoveryCredit,
            availableFulfillmentTypes = fulfillmentTypes,
            zoneId = zoneId,
            branchStatus = branchStatus,
            tags = tags,
            fulfillmentUrls = fulfillmentUrls,
            branchAvailabilityText = availabilityText,
            statusDescription = statusDescription,
            statusColor = statusColor
        )
    }
}

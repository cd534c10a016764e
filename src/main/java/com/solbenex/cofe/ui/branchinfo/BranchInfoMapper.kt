/*
 * Converts a branch-info query result into the app's BranchInfo model. The public map reads a
 * BrandLocation2, takes the brand name, description, logo, fees and minimum amounts from the
 * injected BrandMapper, and calls private helpers for the address, facilities and opening windows.
 * The car-delivery flag read in map decides whether mapOpenings includes a car opening. Missing
 * fees and minimum amounts fall back to 0.0, a missing list becomes an empty list, and a missing
 * primary contact gives empty phone strings.
 */
package com.solbenex.cofe.ui.branchinfo

import app.branch2.FulfillmentOption
import app.branch2.Opening
import w2.BranchInfoQuery
import com.telvinia.core.ext.orFalse
import com.telvinia.home.FulfillmentType
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType
import app.graphql.types.BrandLocationFacilityType
import geo.GeoPoint
import com.solbenex.cofe.ui.branchinfo.Facility as BranchFacility

class BranchInfoMapper(private val brandMapper: BrandMapper) {

    private fun mapAddress(remote: BranchInfoQuery.Address2): BranchAddress {
        return BranchAddress(
            location = GeoPoint(
                latitude = remote.latitudeValue,
                longitude = remote.longitudeValue
            ),
            street = remote.streetValue,
            city = remote.cityValue?.name?.localized.toFormattedName()
        )
    }

    /**
     * Every enum value without a case here becomes FacilityKind.Unknown instead of failing.
     */
    private fun mapFacilityType(remote: BrandLocationFacilityType): FacilityKind {
        return when (remote) {
            BrandLocationFacilityType.SEATING -> FacilityKind.Seating
            BrandLocationFacilityType.OUTDOOR -> FacilityKind.Outdoor
            BrandLocationFacilityType.WIFI -> FacilityKind.Wifi
            BrandLocationFacilityType.PET_FRIENDLY -> FacilityKind.PetFriendly
            BrandLocationFacilityType.TOILETS -> FacilityKind.Toilets
            BrandLocationFacilityType.PARKING -> FacilityKind.Parking
            BrandLocationFacilityType.STUDY -> FacilityKind.Study
            else -> FacilityKind.Unknown
        }
    }

    /**
     * A null list yields an empty list. Otherwise each remote facility keeps its id and its
     * position in the list.
     */
    private fun mapFacilities(remote: List<BranchInfoQuery.Facility>?): List<BranchFacility> {
        return remote?.map { facility ->
            BranchFacility(
                id = facility.id,
                type = mapFacilityType(facility.type)
            )
        } ?: emptyList()

    }

    /**
     * Builds one Opening per fulfillment in the fixed order pickup, car, delivery, express, and
     * leaves out car when isCarAllowed is false. A null remote gives an empty list. Times are
     * turned into text with string templates, so a null window or null value becomes the text
     * "null".
     */
    private fun mapOpenings(remote: BranchInfoQuery.Openings?, isCarAllowed: Boolean): List<Opening> {
        val result = arrayListOf<Opening>()

        remote?.let {
            val pickup = Opening(
                fulfillments = it.pickup
                    .map { FulfillmentOption(openTime = "${it?.beginValue}", closeTime = "${it?.endValue}") },
                type = FulfillmentType.PICKUP
            )

            val car = Opening(
                fulfillments = it.car
                    .map { FulfillmentOption(openTime = "${it?.beginValue}", closeTime = "${it?.endValue}") },
                type = FulfillmentType.CAR
            )

            val delivery = Opening(
                fulfillments = it.delivery
                    .map { FulfillmentOption(openTime = "${it?.beginValue}", closeTime = "${it?.endValue}") },
                type = FulfillmentType.DELIVERY
            )

            val express = Opening(
                fulfillments = it.expressDelivery
                    .map { FulfillmentOption(openTime = "${it?.beginValue}", closeTime = "${it?.endValue}") },
                type = FulfillmentType.EXPRESS
            )

            result.add(pickup)
            // Example: with isCarAllowed false the result holds three openings, in the order
            // pickup, delivery, express.
            if (isCarAllowed) {
                result.add(car)
            }
            result.add(delivery)
            result.add(express)
        }

        return result
    }

    /**
     * A null allowDeliverToCarFlag counts as false, so the car opening is then left out.
     */
    fun map(remote: BranchInfoQuery.BrandLocation2): BranchInfo {
        val id = remote.idValue
        val address = remote.addressField
        val brand = brandMapper.mapBrand(remoteBrand = remote.brandValue.commonBrandFields)
        val isCarDelivery = remote.allowDeliverToCarFlag.orFalse()

        // Only the four supported fulfillment types pass the filter, so the else branch below is
        // not reached. Remote order and duplicates are kept. Example: [DELIVERY, an unsupported
        // value, PICKUP] gives [DELIVERY, PICKUP].
        val fulfillments = remote.availableFulfillmentsList
            .filter { type ->
                type == OrderFulfillmentType.PICKUP
                        || type == OrderFulfillmentType.CAR
                        || type == OrderFulfillmentType.DELIVERY
                        || type == OrderFulfillmentType.EXPRESS_DELIVERY
            }
            .map { type ->
                when (type) {
                    OrderFulfillmentType.PICKUP -> FulfillmentType.PICKUP
                    OrderFulfillmentType.CAR -> FulfillmentType.CAR
                    OrderFulfillmentType.DELIVERY -> FulfillmentType.DELIVERY
                    OrderFulfillmentType.EXPRESS_DELIVERY -> FulfillmentType.EXPRESS
                    else -> FulfillmentType.PICKUP
                }
            }

        return BranchInfo(
            branchId = id,
            brandName = brand.name,
            branchName = remote.nameValue?.localized.toFormattedName(),
            aboutBrand = brand.description,
            brandLogo = brand.logoImage,
            phone = remote.contactList?.firstOrNull { it.isPrimary }?.phone ?: "",
            phoneExt = remote.contactList?.firstOrNull { it.isPrimary }?.ext ?: "",
            fulfillmentTypes = fulfillments,
            branchAddress = mapAddress(address),
            facilities = mapFacilities(remote.facilitiesList),
            openings = mapOpenings(remote.openingsValue, isCarDelivery),
            deliverFee = brand.deliveryFee ?: 0.0,
            expressDeliveryFee = brand.expressDeliveryFee ?: 0.0,
            minimumDeliveryOrderAmount = brand.minimumDeliveryOrderAmount ?: 0.0,
            minimumExpressDeliveryOrderAmount = brand.minimumExpressDeliveryOrderAmount ?: 0.0,
            timezoneId = remote.timeZoneIdentifierValue
        )
    }
}

/*
 * Assembles the Menu model from the branchFields fragment of a brand location details query.
 * Status data goes to BranchInfoMapper, brand data to the brand mapper and fulfillment types to
 * FulfillmentTypeMapper. BranchTextProvider then turns the available types into display text. The
 * class only reads its input and keeps no mutable state.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.Menu
import app.graphql2.BrandLocationDetailsQuery
import app.mapper.FulfillmentTypeMapper
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.orZero
import com.telvinia.core.ext.orFalse
import geo.GeoPoint
import com.solbenex.cofe.ui.brand.BrandMapper as NewBrandMapper

/**
 * Builds the Menu shown for a brand location from the branch fields of the details query.
 */
class BrandLocationMapper(
    private val newBrandMapper: NewBrandMapper,
    private val branchInfoMapper: BranchInfoMapper,
    private val fulfillmentTypeMapper: FulfillmentTypeMapper,
    private val branchResourceProvider: BranchTextProvider,
) {
    fun toBrandLocation(
        remoteBrandLocationDetail: BrandLocationDetailsQuery.BrandLocation2,

        ): Menu {
        val branchStatusInfo =
            remoteBrandLocationDetail.branchFields.branchStatusInfo
        // If branchStatusInfo is null, mapBranchInfo still returns a BranchInfo with status
        // Unknown and no per-fulfillment entries.
        val branchInfo = branchInfoMapper.mapBranchInfo(branchStatusInfo)
        // Mapped once and reused for both the Menu's availableFulfillmentType and the joined text,
        // so the two always describe the same list.
        val availableFulfillmentTypeList = remoteBrandLocationDetail.branchFields
            .availableFulfillments
            .map(fulfillmentTypeMapper::mapFulfillmentType)
        val availableFulfillmentTypeText =
            branchResourceProvider.joinFulfillmentTypes(availableFulfillmentTypeList)

        // currentAvailableFulfillments is mapped separately and does not feed the text, so the
        // text reflects only the available list. Radii, the discovery-credit flag and coordinates
        // go through orZero and orFalse, so nullable remote values still produce a complete Menu.
        return Menu(
            id = remoteBrandLocationDetail.branchFields.id,
            name = remoteBrandLocationDetail.branchFields.name?.localized
                .toFormattedName(),
            brand = newBrandMapper.mapBrand(
                remoteBrand = remoteBrandLocationDetail.branchFields.brand
                    .commonBrandFields
            ),
            availableFulfillmentTypeText = availableFulfillmentTypeText,
            availableFulfillmentType = availableFulfillmentTypeList,
            currentFulfillmentType = remoteBrandLocationDetail.branchFields.currentAvailableFulfillments
                .map(fulfillmentTypeMapper::mapFulfillmentType),
            deliveryRadius = remoteBrandLocationDetail.branchFields.deliveryRadius
                .orZero(),
            discoveryCreditAvailable = remoteBrandLocationDetail.branchFields
                .discoveryCreditAvailable.orFalse(),
            expressDeliveryRadius = remoteBrandLocationDetail.branchFields
                .expressDeliveryRadius.orZero(),
            address = GeoPoint(
                latitude = remoteBrandLocationDetail.branchFields.address
                    .latitude.orZero(),
                longitude = remoteBrandLocationDetail.branchFields.address
                    .longitude.orZero()
            ),
            branchInfo = branchInfo,
        )
    }
}

package com.solbenex.cofe.ui.branch.data

import app.branch2.BranchItem
import app.branch2.BranchesData
import app.branch2.FulfillmentData
import app.graphql.types.OrderFulfillmentType2
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Payload
import app.home.mapper.StoreStatusMapper
import app.home.model.EmptyData
import app.home.model.TagViewItem
import app.paging.PagingMapper
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.orDefault
import com.telvinia.core.ext.orFalse
import com.telvinia.home.FulfillmentType

class BranchLocationMapper(
    private val tagStatusMapper: TagStatusMapper,
    private val branchAvailabilityStatusMapper: StoreStatusMapper,
    private val fulfillmentTypeMapper: FulfillmentTypeMapper,
    private val pagingMapper: PagingMapper,
    private val branchFiltersMapper: BranchFiltersMapper,
    private val branchInfoLabelsMapper: BranchInfoLabelsMapper,
    private val resourceProvider: BranchTextProvider,
) {

    /**
     * Each known remote type is paired with a localised chip title. Anything else, including null,
     * gives an empty title and NONE.
     */
    private fun mapFulfillment(orderFulfillmentType: OrderFulfillmentType2?): FulfillmentData {
        return when (orderFulfillmentType) {
            OrderFulfillmentType2.PICKUP -> {
                FulfillmentData(
                    titleText = resourceProvider.getPickupLabel(),
                    type = FulfillmentType.PICKUP
                )
            }

            OrderFulfillmentType2.CAR -> {
                FulfillmentData(
                    titleText = resourceProvider.getCurbsideTitle(),
                    type = FulfillmentType.CAR
                )
            }

            OrderFulfillmentType2.DELIVERY -> {
                FulfillmentData(
                    titleText = resourceProvider.getDeliveryChipText(),
                    type = FulfillmentType.DELIVERY
                )
            }

            OrderFulfillmentType2.EXPRESS_DELIVERY -> {
                FulfillmentData(
                    titleText = resourceProvider.getExpressChipText(),
                    type = FulfillmentType.EXPRESS
                )
            }

            else -> {
                FulfillmentData(
                    titleText = "",
                    type = FulfillmentType.NONE
                )

            }
        }

    }

    /**
     * Missing branch, icon, tag and fulfillment lists become empty lists, so the view never
     * receives null collections.
     */
    fun toBranchLocation(remoteGetBrandLocation: Payload): BranchesData {
        val branches = remoteGetBrandLocation.branchesValue
            ?.map { remoteBranch ->

                val availability = branchAvailabilityStatusMapper
                    .map(remoteBranch.storeStatusValue)

                // Availability is mapped once and reused for the availability text and the status
                // colour so the two stay consistent.
                BranchItem(
                    id = remoteBranch.idValue,
                    title = remoteBranch.labelTitleValue.localizedValue.toFormattedName(),
                    subtitle = remoteBranch.labelSubtitleValue.localizedValue.toFormattedName(),

                    brandId = remoteBranch.brandValue.brandId,
                    image = remoteBranch.brandValue.image.orEmpty(),

                    icons = remoteBranch.iconsValue?.map {
                        // A null icon entry becomes an empty URL string instead of being dropped,
                        // so the icon count matches the remote list.
                        it?.urlValue.orEmpty()
                    }.orEmpty(),

                    tags = remoteBranch.tagsValue?.map { remoteTag ->
                        TagViewItem(
                            id = remoteTag.tagCommonFieldsValue.idAlias,
                            name = remoteTag.tagCommonFieldsValue.nameAlias.localizedAlias.toFormattedName(),
                            description = remoteTag.tagCommonFieldsValue.descriptionAlias.localizedAlias.toFormattedName(),
                            textColor = resourceProvider.resolveTagColor(
                                remoteTag.tagCommonFieldsValue.textColorAlias.orEmpty()
                            ),
                            iconUrl = remoteTag.tagCommonFieldsValue.iconUrlAlias?.localizedAlias.toFormattedName(),
                            backgroundColor = resourceProvider.resolveBackgroundTagColor(
                                remoteTag.tagCommonFieldsValue.backgroundColorAlias.orEmpty()
                            ),
                            status = tagStatusMapper.mapTagStatus(remoteTag.tagCommonFieldsValue.statusAlias),
                        )
                    }.orEmpty(),

                    availability = availability,

                    availabilityText = resourceProvider.getAvailabilityText(
                        availability
                    ),

                    statusDescription = remoteBranch.branchStatusInfoValue?.statusDescriptionValue?.localizedValue.toFormattedName(),

                    statusColor = resourceProvider.getDisabledTextColor(
                        availability
                    ),
                    fulfillmentDescription =remoteBranch.branchStatusInfoValue?.fulfillmentDescriptionValue?.localizedValue.toFormattedName(),
                    ratingValue = remoteBranch.orderRatingScoreValue

                        ?.averageRatingValue.orDefault(),
                    labelsInfoList =  branchInfoLabelsMapper.toInfoLabels(remoteBranch.infoLabelsValue?.commonBranchInfoFieldsValue)
                )

            }.orEmpty()

        // The filter model list is mapped without a null check, unlike the other lists here.
        val branchFilters =  remoteGetBrandLocation.filterModelValue.map { filterModel->
            branchFiltersMapper.mapFilter(filterModel)

        }

        // totalBranches is filled from the formatted subtitle text, not from a count of the
        // branches list.
        return BranchesData(
            titleText = remoteGetBrandLocation.titleValue.localizedValue.toFormattedName(),
            searchable = remoteGetBrandLocation.isSearchableValue.orFalse(),
            branches = branches,

            emptyData = EmptyData(
                icon = remoteGetBrandLocation.emptyDataValue
                    ?.emptyCommonFieldsValue
                    ?.iconRef
                    ?.localizedRef
                    .toFormattedName(),
                title = remoteGetBrandLocation.emptyDataValue
                    ?.emptyCommonFieldsValue
                    ?.titleRef
                    ?.localizedRef
                    .toFormattedName(),
                description = remoteGetBrandLocation.emptyDataValue
                    ?.emptyCommonFieldsValue
                    ?.descriptionRef
                    ?.localizedRef
                    .toFormattedName(),
                buttonTitle = remoteGetBrandLocation.emptyDataValue
                    ?.emptyCommonFieldsValue
                    ?.buttonTitleRef
                    ?.localizedRef
                    .toFormattedName(),
                deeplink = remoteGetBrandLocation.emptyDataValue
                    ?.deeplinkValue
                    .orEmpty()
            ),

            pagingInfo = pagingMapper.map(remoteGetBrandLocation.pagingValue?.pagingFieldsValue),

            totalBranches =  remoteGetBrandLocation.subtitleValue.localizedValue.toFormattedName(),
            analyticsEventName = remoteGetBrandLocation.analyticsEventNameValue,
            fulfillmentType = fulfillmentTypeMapper.map(remoteGetBrandLocation.fulfillmentTypeValue),
            availableFulfillmentTypes = remoteGetBrandLocation.availableFulfillmentTypesValue?.map {
                // Unknown fulfillment types are kept as NONE entries with empty titles rather than
                // filtered out.
                mapFulfillment(orderFulfillmentType = it)
            }.orEmpty(),


            filters = branchFilters
        )
    }
}

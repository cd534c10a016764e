/*
 * Turns the branch-locations GraphQL payload into the BranchesData screen model. toBranchLocation
 * maps each branch into a BranchItem, delegating store status, tag status, info labels, filters,
 * paging and fulfillment type to the injected mappers, and resolves display texts and colours
 * through BranchTextProvider. Nullable remote lists become empty lists, and the icon and
 * fulfillment lists map null elements to empty values rather than removing them, so positions are
 * kept. The private mapFulfillment helper turns each available fulfillment type into a chip with a
 * localized title.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.BranchItem
import app.branch2.BranchesData
import app.branch2.FulfillmentData
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql2.GetBrandLocationsAroundMePayloadQuery.Payload
import app.home.mapper.StoreStatusMapper
import app.home.model.EmptyData
import app.home.model.TagViewItem
import paging.PagingMapper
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
     * Each known enum value gets its localized chip title from BranchTextProvider;
     * EXPRESS_DELIVERY maps to FulfillmentType.EXPRESS.
     */
    private fun mapFulfillment(orderFulfillmentType: OrderFulfillmentTypeEnum?): FulfillmentData {
        return when (orderFulfillmentType) {
            OrderFulfillmentTypeEnum.PICKUP -> {
                FulfillmentData(
                    title = resourceProvider.getPickupLabel(),
                    fulfillmentType = FulfillmentType.PICKUP
                )
            }

            OrderFulfillmentTypeEnum.CAR -> {
                FulfillmentData(
                    title = resourceProvider.getCurbsideTitle(),
                    fulfillmentType = FulfillmentType.CAR
                )
            }

            OrderFulfillmentTypeEnum.DELIVERY -> {
                FulfillmentData(
                    title = resourceProvider.getDeliveryChipText(),
                    fulfillmentType = FulfillmentType.DELIVERY
                )
            }

            OrderFulfillmentTypeEnum.EXPRESS_DELIVERY -> {
                FulfillmentData(
                    title = resourceProvider.getExpressChipText(),
                    fulfillmentType = FulfillmentType.EXPRESS
                )
            }

            else -> {
                // Null or unlisted values still produce a chip, with an empty title and
                // FulfillmentType.NONE, so the output list keeps the input's length.
                FulfillmentData(
                    title = "",
                    fulfillmentType = FulfillmentType.NONE
                )

            }
        }

    }

    /**
     * Fields read here without safe calls, such as labelTitle, labelSubtitle, brand, filterModel,
     * title and subtitle, are non-null in the generated types; rating passes averageRating through
     * orDefault.
     */
    fun toBranchLocation(remoteGetBrandLocation: Payload): BranchesData {
        // A null branches list yields an empty list, so the screen gets no items rather than null.
        val branches = remoteGetBrandLocation.branches
            ?.map { remoteBranch ->

                val availability = branchAvailabilityStatusMapper
                    .map(remoteBranch.storeStatus)

                // availability is computed once per branch and reused for the status enum, its
                // text and its colour, keeping the three consistent. A null tags list gives no
                // tags, and each tag's colours are resolved from their strings, passed as empty
                // when absent.
                BranchItem(
                    id = remoteBranch.id,
                    title = remoteBranch.labelTitle.localized.toFormattedName(),
                    subtitle = remoteBranch.labelSubtitle.localized.toFormattedName(),

                    brandId = remoteBranch.brand.id,
                    image = remoteBranch.brand.coverImage.orEmpty(),

                    fulfillmentIconUrls = remoteBranch.icons?.map {
                        // A null icon entry becomes an empty URL instead of being skipped, so the
                        // list size matches the remote icons list.
                        it?.url.orEmpty()
                    }.orEmpty(),

                    tags = remoteBranch.tags?.map { remoteTag ->
                        TagViewItem(
                            id = remoteTag.tagCommonFields.id,
                            name = remoteTag.tagCommonFields.name.localized.toFormattedName(),
                            description = remoteTag.tagCommonFields.description.localized.toFormattedName(),
                            textColor = resourceProvider.resolveTagColor(
                                remoteTag.tagCommonFields.textColor.orEmpty()
                            ),
                            iconUrl = remoteTag.tagCommonFields.iconUrl?.localized.toFormattedName(),
                            backGroundColor = resourceProvider.resolveBackgroundTagColor(
                                remoteTag.tagCommonFields.backgroundColor.orEmpty()
                            ),
                            tagStatus = tagStatusMapper.mapTagStatus(remoteTag.tagCommonFields.status),
                        )
                    }.orEmpty(),

                    branchAvailabilityStatus = availability,

                    branchAvailabilityText = resourceProvider.getBranchAvailabilityText(
                        availability
                    ),

                    statusDescription = remoteBranch.branchStatusInfo?.statusDescription?.localized.toFormattedName(),

                    statusColor = resourceProvider.getDisabledTextColor(
                        availability
                    ),
                    fulfillmentDescription =remoteBranch.branchStatusInfo?.fulfillmentDescription?.localized.toFormattedName(),
                    rating = remoteBranch.orderRatingScore

                        ?.averageRating.orDefault(),
                    branchInfoData =  branchInfoLabelsMapper.toInfoLabels(remoteBranch.infoLabels?.commonBranchInfoFields)
                )

            }.orEmpty()

        // filterModel is mapped without a null check, and each element is passed as is to
        // BranchFiltersMapper.
        val branchFilters =  remoteGetBrandLocation.filterModel.map { filterModel->
            branchFiltersMapper.mapFilter(filterModel)

        }

        // When emptyData is null, every empty-state field is built from a null value and deeplink
        // becomes an empty string. totalBranches is filled from the payload subtitle text, not
        // from counting branches.
        return BranchesData(
            title = remoteGetBrandLocation.title.localized.toFormattedName(),
            isSearchVisible = remoteGetBrandLocation.isSearchable.orFalse(),
            branches = branches,

            emptyData = EmptyData(
                iconUrl = remoteGetBrandLocation.emptyData
                    ?.emptyCommonFields
                    ?.icon
                    ?.localized
                    .toFormattedName(),
                title = remoteGetBrandLocation.emptyData
                    ?.emptyCommonFields
                    ?.title
                    ?.localized
                    .toFormattedName(),
                description = remoteGetBrandLocation.emptyData
                    ?.emptyCommonFields
                    ?.description
                    ?.localized
                    .toFormattedName(),
                buttonText = remoteGetBrandLocation.emptyData
                    ?.emptyCommonFields
                    ?.buttonTitle
                    ?.localized
                    .toFormattedName(),
                deeplink = remoteGetBrandLocation.emptyData
                    ?.deeplink
                    .orEmpty()
            ),

            pagingInfo = pagingMapper.map(remoteGetBrandLocation.paging?.pagingFields),

            totalBranches =  remoteGetBrandLocation.subtitle.localized.toFormattedName(),
            analyticsEventName = remoteGetBrandLocation.analyticsEventName,
            fulfillmentType = fulfillmentTypeMapper.map(remoteGetBrandLocation.fulfillmentType),
            fulfillments = remoteGetBrandLocation.availableFulfillmentTypes?.map {
                // For example, [PICKUP, null] becomes two chips: the pickup label with PICKUP,
                // then an empty title with NONE.
                mapFulfillment(orderFulfillmentType = it)
            }.orEmpty(),


            branchFilters = branchFilters
        )
    }
}

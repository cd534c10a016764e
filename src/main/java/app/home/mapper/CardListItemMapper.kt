/*
 * Turns one page of remote card-list results into CardData for the home feed, building one
 * CardItem per remote item in the order received. The store status is mapped once and then reused
 * to pick both the availability text and the status colour, so the three fields always agree.
 * Localized texts go through toFormattedName, tags go through the tag status mapper, and info
 * labels go through the branch info labels mapper.
 */
package app.home.mapper

import app.feed.CardData
import app.feed.CardItem
import app.graphql2.GetCardListItemsQuery
import app.home.model.TagViewItem
import com.solbenex.cofe.ui.branch.data.BranchInfoLabelsMapper
import com.solbenex.cofe.ui.branch.data.TagStatusMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.roundOrDefault
import com.telvinia.home.data.HomeResourceProvider

class CardListItemMapper(
    private val branchAvailabilityStatusMapper: StoreStatusMapper,
    private val tagStatusMapper: TagStatusMapper,
    private val branchInfoLabelsMapper: BranchInfoLabelsMapper,
    private val homeResourceProvider: HomeResourceProvider
) {
    /**
     * A null page gives CardData with no cards and isNextPage false.
     */
    fun map(remoteCardListItem: GetCardListItemsQuery.ItemsPage?): CardData {
        val cards = mutableListOf<CardItem>()
        // A null item list skips the loop and leaves cards empty.
        remoteCardListItem?.itemList?.forEach { item ->
            val status = branchAvailabilityStatusMapper.map(item.storeStatusValue)
            val card = CardItem(
                branchAvailabilityStatus = status,
                branchAvailabilityText = homeResourceProvider.getAvailabilityText(status),
                statusDescription = item.branchStatusInfo?.statusDescriptionValue?.localizedValue.toFormattedName(),
                title = item.titleValue?.localizedValue.toFormattedName(),
                subtitle = item.subtitleValue?.localizedValue.toFormattedName(),
                description = item.descriptionValue?.localizedValue.toFormattedName(),
                image = item.imageUrl.orEmpty(),
                footerIcons = item.iconList?.map { it?.urlValue.orEmpty() }.orEmpty(),
                id = item.idValue.orEmpty(),
                tag = item.tagList?.filterNotNull()?.map { tag ->
                    with(tag.tagCommonFieldsValue) {
                        TagViewItem(
                            id = id,
                            name = name.localized.toFormattedName(),
                            description = description.localized.toFormattedName(),
                            textColor = textColor.orEmpty(),
                            iconUrl = iconUrl?.localized.toFormattedName(),
                            backGroundColor = backgroundColor.orEmpty(),
                            tagStatus = tagStatusMapper.mapTagStatus(this.status)
                        )
                    }
                }.orEmpty(),
                statusColor = homeResourceProvider.getAvailabilityColor(status),
                rating = item.ratingValue.roundOrDefault(),
                branchInfoData = branchInfoLabelsMapper.toInfoLabels(item.infoLabelsValue?.commonBranchInfoFieldsValue)
            )
            cards.add(card)
        }
        // isNextPage is false when the page or its flag is null.
        return CardData(
            isNextPage = remoteCardListItem?.isNextPageFlag.orFalse(),
            cardItems = cards
        )
    }
}

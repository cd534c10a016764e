/*
 * Converts a nullable GraphQL horizontal card list into HorizontalCardData. Each remote item
 * becomes a HorizontalCardItem with formatted localized texts, and defaults fill every missing
 * field so nothing stays null.
 */
package app.home.mapper

import app.feed.HorizontalCardData
import app.graphql2.GetHorizontalCardListItemsQuery
import com.telvinia.core.ext.orFalse
import com.telvinia.ui.horizontalcardview.HorizontalCardItem
import com.solbenex.cofe.ui.country.toFormattedName

class HorizontalCardMapper {
    companion object {
        /**
         * Used when either the section metadata or its background color is absent.
         */
        private const val DEFAULT_COLOR = "#FFFFFF"
    }


    fun map(remoteHorizontalCardItems: GetHorizontalCardListItemsQuery.HorizontalCardList?): HorizontalCardData{
        // A null list or null items yields an empty card list rather than null, and missing ids
        // and images become empty strings.
        val items = remoteHorizontalCardItems?.items?.map {
            HorizontalCardItem(
                id = it.id.orEmpty(),
                title = it.title?.localized.toFormattedName(),
                subtitle = it.subtitle?.localized.toFormattedName(),
                description = it.description?.localized.toFormattedName(),
                image = it.image.orEmpty(),
            )
        }.orEmpty()
        return HorizontalCardData(
            horizontalCard = items,
            isNextPage = remoteHorizontalCardItems?.isNextPage.orFalse(),
            backgroundColor = remoteHorizontalCardItems?.sectionMetadata?.backgroundColor ?: DEFAULT_COLOR
        )
    }
}

/*
 * Builds a HomeSection from one remote section. Nullable flags default to false, strings default
 * to empty, and localized texts pass through toFormattedName. The item type is translated by
 * ItemTypeMapper into the OrderComponentType that later selects the branch in
 * HomeComponentMapper.map. id and sortOrder are copied unchanged.
 */
package app.home.mapper

import app.feed.HomeSection
import app.graphql2.GetHomePageSectionsQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.orFalse

class HomePageSectionMapper(
    private val homeComponentTypeMapper: ItemTypeMapper
) {
    fun map(remoteHomePageSection: GetHomePageSectionsQuery.HomePageSection) =
        HomeSection(
            id = remoteHomePageSection.id,
            isAuthRequired = remoteHomePageSection.isAuthRequired.orFalse(),
            isLocationBased = remoteHomePageSection.isLocationBased.orFalse(),
            isMust = remoteHomePageSection.isMust.orFalse(),
            isPaginated = remoteHomePageSection.isPaginated.orFalse(),
            componentType = homeComponentTypeMapper.map(remoteHomePageSection.itemType),
            refQueryId = remoteHomePageSection.refQueryId.orEmpty(),
            sortOrder = remoteHomePageSection.sortOrder,
            isShowHeader = remoteHomePageSection.isShowHeader.orFalse(),
            headerTitle = remoteHomePageSection.header?.localized.toFormattedName(),
            backgroundColor = remoteHomePageSection.backgroundColor.orEmpty(),
            viewAllDeeplink = remoteHomePageSection.viewAllDeeplink.orEmpty(),
            viewAllLabel = remoteHomePageSection.viewAllLabel.localized.toFormattedName()
        )
}

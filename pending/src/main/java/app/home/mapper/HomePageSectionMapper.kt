package app.home.mapper

import app.feed.HomeSection
import app.graphql2.GetHomePageSectionsQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.orFalse

class HomePageSectionMapper(
    private val homeComponentTypeMapper: ItemTypeMapper
) {
    /**
     * Missing flags default to false and missing strings to empty. A section without flags is
     * therefore treated as not auth-required, not location-based, not mandatory, not paginated and
     * without a header. Unrecognised item types arrive as Unknown and are later rendered as
     * UnknownComponent.
     */
    fun map(remoteHomePageSection: GetHomePageSectionsQuery.HomePageSection) =
        HomeSection(
            id = remoteHomePageSection.readId(),
            isAuthRequired = remoteHomePageSection.isAuthRequired.orFalse(),
            isLocationBased = remoteHomePageSection.isLocationBased.orFalse(),
            isMust = remoteHomePageSection.isMust.orFalse(),
            isPaginated = remoteHomePageSection.isPaginated.orFalse(),
            itemType = homeComponentTypeMapper.map(remoteHomePageSection.readItemType()),
            refQueryId = remoteHomePageSection.readRefQueryId().orEmpty(),
            sortOrder = remoteHomePageSection.readSortOrder(),
            isShowHeader = remoteHomePageSection.isShowHeader.orFalse(),
            sectionTitle = remoteHomePageSection.readHeader()?.readLocalized().toFormattedName(),
            backgroundColor = remoteHomePageSection.readBackgroundColor().orEmpty(),
            viewAllDeeplink = remoteHomePageSection.readViewAllDeeplink().orEmpty(),
            viewAllLabel = remoteHomePageSection.viewAllLabel.localizedValue.toFormattedName()
        )
}

/*
 * Converts one tag from the locations-around-me query result into a TagViewItem for display,
 * passing text fields through toFormattedName, colors through BranchTextProvider and status
 * through TagStatusMapper; it keeps no state of its own.
 */
package branch.tag.mapping

import app.graphql2.GetBrandLocationsAroundMeQuery
import app.home.model.TagViewItem
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.branch.data.TagStatusMapper
import com.solbenex.cofe.ui.country.toFormattedName

class RemoteTagsMapper(
    private val tagStatusMapper: TagStatusMapper,
    private val resourceProvider: BranchTextProvider
) {

    fun mapTags(remoteTags: GetBrandLocationsAroundMeQuery.Tag): TagViewItem {
        return TagViewItem(
            id = remoteTags.id,
            name = remoteTags.name.localized.toFormattedName(),
            description = remoteTags.description.localized.toFormattedName(),
            textColor = resourceProvider.resolveTagColor(remoteTags.textColor ?: ""),
            iconUrl = remoteTags.iconUrl?.localized.toFormattedName(),
            backGroundColor = resourceProvider.resolveBackgroundTagColor(
                remoteTags.backgroundColor ?: ""
            ),
            tagStatus = tagStatusMapper.mapTagStatus(remoteTags.status)
        )
    }
}

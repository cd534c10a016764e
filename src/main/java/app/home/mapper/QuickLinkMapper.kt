/*
 * Maps a remote icon button item into a QuickLink, converting its nested tags into TagViewItems
 * and translating each remote tag status into the app's TagStatus. Absent fields get empty
 * strings, false or a maximal sort order.
 */
package app.home.mapper

import app.feed.QuickLink
import app.graphql.types.TagStatus as RemoteTagStatus
import app.graphql2.GetIconButtonItemsQuery
import app.home.model.TagStatus
import app.home.model.TagViewItem
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.ui.country.toFormattedName

class QuickLinkMapper {

    /**
     * A null status, or any value other than the three listed, maps to TagStatus.Unknown.
     */
    private fun toStatus(remoteTagStatus: RemoteTagStatus?): TagStatus {
        return when (remoteTagStatus) {
            RemoteTagStatus.ACTIVE -> TagStatus.Active
            RemoteTagStatus.INACTIVE -> TagStatus.InActive
            RemoteTagStatus.DELETED -> TagStatus.Deleted
            else -> TagStatus.Unknown
        }
    }

    /**
     * A missing sort order becomes Int.MAX_VALUE, which is at least as large as any provided
     * value. The analytics label takes the raw English title, not the formatted one, or an empty
     * string.
     */
    fun toQuickLink(remoteQuickLink: GetIconButtonItemsQuery.Item): QuickLink {
        return QuickLink(
            id = remoteQuickLink.id.orEmpty(),
            deeplink = remoteQuickLink.deeplink.orEmpty(),
            image = remoteQuickLink.image.orEmpty(),
            sortOrder = remoteQuickLink.sortOrder ?: Int.MAX_VALUE,
            title = remoteQuickLink.title?.localized.toFormattedName(),
            isSticky = remoteQuickLink.isSticky.orFalse(),
            tags = remoteQuickLink.tags?.map {
                // Tag entries may themselves be null; each field then falls back to its default
                // and the status to Unknown.
                TagViewItem(
                    id = it?.id.orEmpty(),
                    name = it?.name?.localized.toFormattedName(),
                    description = it?.description?.localized.toFormattedName(),
                    textColor = it?.textColor.orEmpty(),
                    iconUrl = it?.iconUrl?.localized.toFormattedName(),
                    backGroundColor = it?.backgroundColor.orEmpty(),
                    tagStatus = toStatus(it?.status)
                )
            } ?: emptyList(),
            analyticsLabel = remoteQuickLink.title?.localized?.en ?: ""
        )
    }
}

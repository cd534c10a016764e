/*
 * Converts a badge from the GraphQL subscriptions query into the app's Badge. It maps the remote
 * status and type enums to local ones and replaces absent strings with defaults.
 */
package app.badge

import app.graphql.types.BadgeTypeEnum
import app.graphql.types.BadgeStatus as RemoteBadgeStatus
import app.graphql2.GetCSubscriptionsByFiltersQuery
import com.solbenex.cofe.ui.country.toFormattedName

class BadgeMapper {
    /**
     * Any remote status other than ACTIVE or INACTIVE falls to Unknown.
     */
    private fun mapBadgeStatus(remoteBadgeStatus: RemoteBadgeStatus): BadgeStatus =
        when (remoteBadgeStatus) {
            RemoteBadgeStatus.ACTIVE -> BadgeStatus.Active
            RemoteBadgeStatus.INACTIVE -> BadgeStatus.InActive
            else -> BadgeStatus.Unknown
        }

    /**
     * Only SUBSCRIPTION_MOST_POPULAR maps to MostPopular. Every other remote type becomes Unknown.
     */
    private fun mapBadgeType(remoteBadgeType: BadgeTypeEnum): BadgeType =
        when (remoteBadgeType) {
            BadgeTypeEnum.SUBSCRIPTION_MOST_POPULAR -> BadgeType.MostPopular
            else -> BadgeType.Unknown
        }

    /**
     * Missing colors become empty strings. When text or iconUrl is absent, toFormattedName
     * receives null. Id and name are read without null checks.
     */
    fun toBadge(remoteBadge: GetCSubscriptionsByFiltersQuery.Badge): Badge {
        return Badge(
            id = remoteBadge.id,
            name = remoteBadge.name.localized.toFormattedName(),
            text = remoteBadge.text?.localized.toFormattedName(),
            iconUrl = remoteBadge.iconUrl?.localized.toFormattedName(),
            textColor = remoteBadge.textColor ?: "",
            backGroundColor = remoteBadge.backgroundColor ?: "",
            badgeType = mapBadgeType(remoteBadge.type),
            badgeStatus = mapBadgeStatus(remoteBadge.status),
        )
    }
}

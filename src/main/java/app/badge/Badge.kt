/*
 * Holds one badge's display data. Every field has a default of an empty string or Unknown, so a
 * bare instance acts as a placeholder.
 */
package app.badge

data class Badge(
    val id: String = "",
    val name: String = "",
    val text: String = "",
    val textColor: String = "",
    val iconUrl: String = "",
    val backGroundColor: String = "",
    val badgeStatus: BadgeStatus = BadgeStatus.Unknown,
    val badgeType: BadgeType = BadgeType.Unknown
)

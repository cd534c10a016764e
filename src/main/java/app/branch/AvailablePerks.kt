/*
 * Holds one perk's id, title, total and type, with empty defaults.
 */
package app.branch

data class AvailablePerks(
    val id: String = "",
    val title: String = "",
    val total: Double = 0.0,
    val type: PerkType = PerkType.Unknown
)

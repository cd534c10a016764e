/*
 * Holds a perk's kind and numeric value; id and title may be null.
 */
package app.branch

data class Perk(
    val id: String?,
    val type: PerkType,
    val value: Double,
    val title: String?
)

/*
 * Describes a tier by id, title and its required points.
 */
package app.branch

data class NextTier (
    val id: String = "",
    val title: String = "",
    val requiredPoints: Double = 0.0,
)

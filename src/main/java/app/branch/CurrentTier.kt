/*
 * Describes a customer tier; every field may be null.
 */
package app.branch

data class CurrentTier(
    val id: String? = null,
    val title: String? = null,
    val color: String? = null,
    val logoUrl: String? = null
)

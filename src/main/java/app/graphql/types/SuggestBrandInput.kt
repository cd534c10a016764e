/*
 * Carries a shop name, its location, and whether the sender owns it.
 */
package app.graphql.types

data class SuggestBrandInput(
    val shopName: String,
    val location: String,
    val isOwner: Boolean,
)

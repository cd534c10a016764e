/*
 * Holds one reward tier's data as an Apollo fragment result, with Title pairing the GraphQL
 * __typename and its localized text.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class CommonRewardTier(
    val id: String,
    val title: Title,
    val color: String?,
    val logoUrl: String,
    val requiredPoints: Double,
) : Fragment.Data {
    data class Title(
        val __typename: String,
        val localized: Localized,
    ) {
        override fun toString(): String = "Title(__typename=$__typename, localized=$localized)"
    }
}

/*
 * Groups a titled list of store products offered as recommendations.
 */
package app.store.search

import app.sections.StoreProduct

data class StoreSearchTryRecommendation(
    val title: String,
    val items: List<StoreProduct>
)

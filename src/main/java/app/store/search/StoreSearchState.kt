/*
 * Holds one immutable snapshot of store search screen state, where every section defaults to null.
 */
package app.store.search

data class StoreSearchState(
    val isLoading: Boolean = false,
    val error: StoreSearchErrorMessage? = null,
    val recentSearches: StoreRecentSearchList? = null,
    val popularSearch: StoreSearchChips? = null,
    val suggestions: StoreSearchProducts? = null,
    val lastViewedProducts: StoreSearchProducts? = null,
    val tryRecommendations: StoreSearchTryRecommendation? = null,
    val categories: StoreSearchChips? = null,
    val brands: StoreSearchBrands? = null,
    val searchProducts: StoreSearchResults? = null,
    val sectionsCount: Int = 0
) {
    val hasError: Boolean
        get() = error != null

    /**
     * Reads only the stored sectionsCount, which the nullable section fields do not update.
     */
    val hasSections: Boolean
        get() = sectionsCount > 0
}

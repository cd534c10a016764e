/*
 * Builds the store search screen state from a query string: an empty query yields recent searches,
 * suggested products and last viewed products, while any other query yields product, category and
 * brand results. Each section comes from its own use case, whose success callback fills a local
 * list. Empty sections become null, and sectionsCount counts the ones that are present. The raw
 * product lists from the latest fetches are kept in public read-only fields next to the mapped UI
 * items.
 */
package com.telvinia.store.ui.storesearch.domain

import app.color.CofeColorResource
import app.store.search.StoreRecentSearch
import app.store.search.StoreRecentSearchList
import app.store.search.StoreSearch
import app.store.search.StoreSearchBrand
import app.store.search.StoreSearchBrands
import app.store.search.StoreSearchChips
import app.store.search.StoreSearchErrorMessage
import app.store.search.StoreSearchProduct
import app.store.search.StoreSearchProducts
import app.store.search.StoreSearchResultViewItem
import app.store.search.StoreSearchResults
import app.store.search.StoreSearchState
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.orDefault as toDoubleOrDefault
import com.telvinia.store.common.localization.localize
import com.telvinia.store.ui.storesearch.SearchLocalizedStrings
import com.telvinia.ui.widgets.chips.ChipItem
import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.math.ceil

class GetSearchDataUseCase(
    private val provider: SearchLocalizedStrings,
    private val getSuggestedProductsUseCase: GetSuggestedSearchProductsUseCase,
    private val getProductSearchUseCase: GetProductSearchUseCase,
    private val getCategorySearchUseCase: GetCategorySearchUseCase,
    private val getBrandSearchUseCase: GetBrandSearchUseCase,
    private val getRecentSearchUseCase: GetRecentSearchUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val getLastViewedProductUseCase: GetLastViewedProductUseCase,
    private val resourceProvider: SearchLocalizedStrings,
    coroutineDispatcher: CoroutineDispatcher,
) : BaseUseCase<String, StoreSearchState>(coroutineDispatcher) {

    companion object {
        /**
         * Queries shorter than this are not saved as recent searches, so "ab" (length 2) is
         * skipped and "abc" (length 3) is saved.
         */
        private const val MIN_QUERY_LENGTH = 3
    }

    /**
     * Stays null until a product search first succeeds; after that it holds the raw results behind
     * the last mapped product list.
     */
    var productResults: List<StoreSearch>? = null
        private set
    /**
     * Overwritten on each empty-query load, and cleared first so that a failed fetch leaves it
     * empty rather than holding the previous list.
     */
    var suggestedProducts: List<StoreSearch> = emptyList()
        private set
    var lastViewedProducts: List<StoreSearch> = emptyList()
        private set

    /**
     * Maps raw search items to suggestion cards; a null id becomes an empty string, and the other
     * fields are copied as they are.
     */
    private fun List<StoreSearch>.toUiProducts(): List<StoreSearchProduct> =
        map {
            StoreSearchProduct(
                id = it.id.orEmpty(),
                name = it.name,
                brand = it.manufacturer,
                image = it.image,
                currency = it.currency,
                price = it.price,
                finalPrice = it.finalPrice,
            )
        }

    /**
     * Called only after a query returned at least one product, so queries with no hits are never
     * stored.
     */
    private suspend fun saveRecentSearch(input: String) {
        if (input.length >= MIN_QUERY_LENGTH)
            saveRecentSearchUseCase(input)
    }

    /**
     * A tag is built only when price minus finalPrice is positive and a reduction percentage
     * exists. Prices that fail to parse fall back through orDefault. For example, price "100" and
     * finalPrice "80" give a difference of 20, and a percentage of 19.2 is rounded up to 20 for
     * the label. Equal prices, or a null percentage, give no tag.
     */
    private fun createDiscountTag(saleProduct: StoreSearch): TagInfo? =
        if (
            saleProduct.price?.toDoubleOrNull().toDoubleOrDefault() -
            saleProduct.finalPrice?.toDoubleOrNull().toDoubleOrDefault() > 0
        )
            saleProduct.reductionPrice?.reductionPercentage?.let { percentage ->
                TagInfo(
                    title = resourceProvider.getDiscountTag(
                        ceil(percentage.toFloat()).toInt()
                    ),
                    color = CofeColorResource(
                        colorId = resourceProvider.columnCount,
                    ),
                )
            }
        else
            null

    /**
     * Collects brand matches from the callback. A failure leaves the list empty, and the caller
     * then drops the brands section.
     */
    private suspend fun getBrands(input: String): StoreSearchBrands {
        val brands = mutableListOf<StoreSearchBrand>()

        getBrandSearchUseCase.execute(input) {
            if (it is CofeResult.SuccessResult)
                brands.addAll(it.data)
        }

        return StoreSearchBrands(
            provider.brandsLabel,
            brands,
        )
    }

    /**
     * Same pattern as getBrands, but for category chips. The title is always set, so callers must
     * check items to see whether anything matched.
     */
    private suspend fun getCategories(input: String): StoreSearchChips {
        val chips = mutableListOf<ChipItem>()

        getCategorySearchUseCase.execute(input) {
            if (it is CofeResult.SuccessResult)
                chips.addAll(it.data)
        }

        return StoreSearchChips(
            title = provider.categoriesLabel,
            items = chips,
        )
    }

    /**
     * Fetches recent searches, then suggested products, then last viewed products, one after
     * another. Each non-empty section adds one to sectionCount, so the count runs from 0 to 3.
     */
    private suspend fun getEmptyState(): StoreSearchState {
        var sectionCount = 0

        var searches: List<StoreRecentSearch> = emptyList()

        getRecentSearchUseCase.execute(Unit) {
            if (it is CofeResult.SuccessResult)
                searches = it.data
        }

        // An empty or failed recent-search fetch gives a null section, not an empty list.
        val recentSearches = if (searches.isNotEmpty()) {
            sectionCount++

            StoreRecentSearchList(
                provider.recentLabel,
                provider.clearAllLabel,
                searches,
            )
        } else {
            null
        }

        suggestedProducts = emptyList()
        var suggestedItems: List<StoreSearchProduct> = emptyList()

        getSuggestedProductsUseCase.execute(true) {
            if (it is CofeResult.SuccessResult) {
                suggestedProducts = it.data

                suggestedItems = it.data.toUiProducts()
            }
        }

        val suggested = if (suggestedItems.isNotEmpty()) {
            sectionCount++
            StoreSearchProducts(
                title = provider.suggestedLabel,
                items = suggestedItems,
            )
        } else {
            null
        }

        lastViewedProducts = emptyList()
        var lastViewedItems: List<StoreSearchProduct> = emptyList()

        getLastViewedProductUseCase.execute(Unit) {
            if (it is CofeResult.SuccessResult) {
                lastViewedProducts = it.data

                lastViewedItems = it.data.toUiProducts()
            }
        }

        val lastViewed = if (lastViewedItems.isNotEmpty()) {
            sectionCount++
            StoreSearchProducts(
                title = provider.lastViewedLabel,
                items = lastViewedItems,
            )
        } else {
            null
        }

        return StoreSearchState(
            false,
            sectionsCount = sectionCount,
            recentSearches = recentSearches,
            suggestions = suggested,
            lastViewedProducts = lastViewed,
        )
    }

    private suspend fun getProducts(input: String): List<StoreSearchResultViewItem> {
        var products: List<StoreSearchResultViewItem> = emptyList()

        getProductSearchUseCase.execute(input) {
            if (it is CofeResult.SuccessResult) {
                productResults = it.data

                products = it.data
                    .map { searchProduct ->
                        StoreSearchResultViewItem(
                            id = searchProduct.id.orEmpty(),
                            name = searchProduct.name.localize(),
                            brand = searchProduct.manufacturer.localize(),
                            image = searchProduct.image.orEmpty(),
                            price = searchProduct.price?.toDouble(),
                            finalPrice = searchProduct.finalPrice?.toDouble(),
                            tagInfo = createDiscountTag(searchProduct),
                        )
                    }
            } else {
                products = emptyList()
            }
        }

        return products
    }

    /**
     * Runs the product, category and brand searches in that order, counting each non-empty
     * section. When all three are empty, an error message fills the screen instead.
     */
    private suspend fun getSearchState(query: String): StoreSearchState {
        var sectionCount = 0

        val products = getProducts(input = query)
            .let {
                if (it.isNotEmpty()) {
                    // Saving happens here, so a query is remembered only when it returned
                    // products.
                    sectionCount++

                    saveRecentSearch(query)

                    StoreSearchResults(
                        title = provider.productsLabel,
                        items = it,
                    )
                } else {
                    null
                }
            }
        val categories = getCategories(input = query)
            .let {
                if (it.items.isNotEmpty()) {
                    sectionCount++

                    it
                } else {
                    null
                }
            }
        val brands = getBrands(input = query)
            .let {
                if (it.items.isNotEmpty()) {
                    sectionCount++

                    it
                } else {
                    null
                }
            }
        // hasContent is false only when every section is null, which is the only case where the
        // no-data error is set.
        val hasContent = sectionCount > 0

        val error = if (hasContent.not()) {
            StoreSearchErrorMessage(
                provider.noDataTitle,
                provider.noDataErrorText,
            )
        } else {
            null
        }

        return StoreSearchState(
            false,
            error = error,
            sectionsCount = sectionCount,
            searchProducts = products,
            brands = brands,
            categories = categories,
        )
    }

    /**
     * Always wraps the result as a success, because failures inside the sections only remove those
     * sections. Only the empty string takes the empty-state path, so a query of only spaces is
     * still searched.
     */
    override suspend fun run(params: String): CofeResult<Failure, StoreSearchState> = CofeResult.SuccessResult(
        if (params.isNotEmpty())
            getSearchState(query = params)
        else
            getEmptyState(),
    )
}

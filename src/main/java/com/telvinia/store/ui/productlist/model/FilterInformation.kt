/*
 * Keeps the mutable selection state of a product list screen and turns it into request filter
 * objects. selectItem, addSelected and removeSelected write to whichever id field matches
 * moduleType, and toCategoryFilters and toProductFilters read those fields together with the
 * filter state, sort info and offers. Because the ids and sets are mutable vars, each projection
 * reflects every mutation made before it is called.
 */
package com.telvinia.store.ui.productlist.model

import app.filter.ProductFilterStateInfo as ProductFilterState
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.toIdList
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.productsort.model.ProductSortType
import com.telvinia.store.ui.productsort.model.SortByInfo

/**
 * Holds the current filter, sort and section state for the product list screen.
 *
 * Combines the section context (module type, category / brand / product / supplier ids)
 * with the active [ProductFilterState] and [sortType], and builds [CategoryFilters]
 * and [ProductFilters] from them.
 */
data class FilterInformation(
    val moduleType: SectionModule,
    var categoryId: String? = null,
    var subCategoryIds: MutableSet<String> = mutableSetOf(),
    var manufacturerIds: MutableSet<String>? = null,
    var productId: String? = null,
    var supplierId: String? = null,
    var productFilterStateInfo: ProductFilterState? = null,
    var sortType: SortByInfo? = null,
    var offers: List<String>? = null,
) {

    // -------------------------------------------------------------------------
    // Setters / mutations
    // -------------------------------------------------------------------------

    fun selectItem(selectedId: String) = apply {
        // Replaces rather than adds: for Brand any earlier manufacturer set is dropped for a new
        // one holding only selectedId, and apply returns this for chaining.
        when (moduleType) {
            SectionModule.Category -> categoryId = selectedId
            SectionModule.Brand -> manufacturerIds = mutableSetOf(selectedId)
            SectionModule.Supplier -> supplierId = selectedId
            else -> Unit
        }
    }

    fun replaceOffers(list: List<String>?) { offers = list }

    /**
     * Category adds to subCategoryIds, not categoryId; for Brand nothing happens while
     * manufacturerIds is still null.
     */
    fun addSelected(selectedId: String) {
        when (moduleType) {
            SectionModule.Category -> subCategoryIds.add(selectedId)
            SectionModule.Brand -> manufacturerIds?.add(selectedId)
            else -> Unit
        }
    }

    /**
     * Supplier has no branch here, so supplierId is left unchanged.
     */
    fun removeSelected(selectedId: String) {
        when (moduleType) {
            SectionModule.Category -> subCategoryIds.remove(selectedId)
            SectionModule.Brand -> manufacturerIds?.remove(selectedId)
            else -> Unit
        }
    }

    /**
     * A null sortType gives null, which differs from Recommended, so this returns true even though
     * productSortType reports Recommended in that case.
     */
    fun isCustomized(): Boolean =
        productFilterStateInfo?.hasActiveFilters().isTrue() ||
                sortType?.sortType != ProductSortType.Recommended

    // -------------------------------------------------------------------------
    // Projections
    // -------------------------------------------------------------------------

    fun toCategoryFilters(): CategoryFilters = CategoryFilters(
        categoryIds = categoryId?.let { listOf(it) },
        manufacturerIds = manufacturerIds?.toList(),
    )

    /**
     * offerProducts is true for the Offers module and null, not false, for every other module.
     */
    fun toProductFilters(): ProductFilters = ProductFilters(
        productIds = productId?.let { listOf(it) },
        manufacturerIds = selectedIdList(),
        categoryId = categoryId,
        subcategoryIds = subCategoryIds.toIdList(),
        supplierId = supplierId,
        sortBy = sortType,
        price = productFilterStateInfo?.range?.toFilterPriceRange(),
        features = productFilterStateInfo?.getFilterFeatures(),
        offerTags = offersItems(),
        offerProducts = if (moduleType == SectionModule.Offers) true else null,
    )

    val productSortType: ProductSortType get() = sortType?.sortType ?: ProductSortType.Recommended

    // -------------------------------------------------------------------------
    // Internal helpers
    // -------------------------------------------------------------------------

    private fun selectedIdList(): List<String>? = when (moduleType) {
        // In the Category module, brand ids come from the filter state's brandIds; other modules
        // use manufacturerIds.
        SectionModule.Category -> productFilterStateInfo?.brandIds?.toList()
        else -> manufacturerIds?.toList()
    }

    /**
     * Drops "All" entries before wrapping each string; null offers give null, and ["All"] gives an
     * empty list.
     */
    private fun offersItems(): List<OfferFilterItem>? =
        offers?.filterNot { it == "All" }?.map(::OfferFilterItem)
}

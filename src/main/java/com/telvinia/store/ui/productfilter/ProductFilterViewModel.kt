/*
 * Drives a product filter screen: it builds a filter request from the navigation parameters, loads
 * filter sections through the use case and publishes them in a StateFlow. The user's selections
 * are applied to the shared ProductFilterStateInfo, and each change launches a reload that
 * replaces any earlier one. Each reload is merged with the previous result (kept in sectionMap) so
 * that selection flags and price choices carry over. Call setParams first, then prepareFilters,
 * because productFilterStateInfo is lateinit and must be assigned before any load, select or emit
 * call.
 */
package com.telvinia.store.ui.productfilter

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics.events.AnalyticsEvent
import app.filter.CheckBoxFilterSection
import app.filter.FeatureCheckBoxFilterSection
import app.filter.FilterItemMapper
import app.filter.FilterType
import app.filter.FilterViewItem
import app.filter.PriceRange
import app.filter.ProductFilterStateInfo
import app.filter.RangeFilterSection
import app.network.AppFailure
import com.telvinia.core.ext.isTrue
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.model.SectionModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import productfilter.ProductFilterUseCase

class ProductFilterViewModel(
    private val getProductFiltersUseCase: ProductFilterUseCase,
    private val storeResourceProvider: StoreStrings,
    private val mapper: FilterItemMapper,
    private val analytics: TrackerHub
) : BaseViewModel<ProductFilterBase>() {

    /**
     * Each load result replaces the whole state rather than copying it, so an error or a filter
     * list from an earlier load does not linger.
     */
    private val _state = MutableStateFlow(ProductFilterState())
    val state: StateFlow<ProductFilterState> = _state.asStateFlow()
    private lateinit var productFilterStateInfo: ProductFilterStateInfo
    /**
     * Sections from the last successful load, keyed by label, used as the merge cache; null or
     * empty means nothing has loaded yet.
     */
    private var sectionMap: Map<String, FilterViewItem>? = null
    /**
     * Snapshot of the shown filters taken by refreshSections; prepareFilters reuses the existing
     * request only when this is non-empty.
     */
    private var sections: List<FilterViewItem>? = null
    private var params: FilterNavInfo? = null
    /**
     * Set only when the user selects a section that is not a FeatureCheckBoxFilterSection, so the
     * next load keeps that object instead of remapping it.
     */
    private var changedSection: FilterViewItem? = null
    private var loadJob: Job? = null


    fun setParams(params: FilterNavInfo) {
        this.params = params
    }
    /**
     * Drops the first Brand section only on Brand module screens. For example, [Brand,
     * Subcategory] becomes [Subcategory], while any other module returns the list unchanged.
     */
    private fun removeBrandSection(sectionItems: MutableList<FilterViewItem>): MutableList<FilterViewItem> {

        if (params?.moduleType != SectionModule.Brand) {
            return sectionItems
        }
        val brandSection = sectionItems.firstOrNull { it.filterType == FilterType.Brand }
        brandSection?.let { sectionItems.remove(it) }
        return sectionItems
    }


    private fun loadFilters(head: Boolean = false) {
        // Cancelling first means only the newest request can write the state when selections
        // change quickly.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val filterParam = productFilterStateInfo.toFilterRequest()

            getProductFiltersUseCase(filterParam)
                .fold(
                    ifLeft = { failure ->
                        val errorMessage = when (failure) {
                            AppFailure.NoDataFailure -> storeResourceProvider.noFilterErrorMessage
                            AppFailure.UnknownFailure -> storeResourceProvider.internetErrorMessage
                            else -> ""
                        }
                        if (sectionMap.isNullOrEmpty().isTrue()) {
                            // The error text is shown only when no sections have loaded before;
                            // otherwise the failure just clears the loading flag. Failures other
                            // than NoDataFailure and UnknownFailure give an empty message.
                            _state.update { ProductFilterState(false, error = errorMessage) }
                        } else {
                            _state.update { ProductFilterState(false) }
                        }
                    },
                    ifRight = { appFilters ->
                        val sectionItems = appFilters.map { filter ->
                            // Keep the section the user just changed instead of a freshly mapped one
                            if (changedSection != null && changedSection?.label == filter.id) {
                                requireNotNull(changedSection)
                            } else {
                                mapper.map(filter)
                            }
                        }
                        val finalSection = removeBrandSection(
                            sectionItems.toMutableList(),
                        ).toMutableList()
                        mergeWithCachedSections(finalSection,head)
                        buildSectionMap(finalSection)

                        if (finalSection.isEmpty()) {
                            _state.update {
                                ProductFilterState(
                                    false,
                                    error = storeResourceProvider.noFilterErrorMessage
                                )
                            }
                        }else{
                            _state.update { ProductFilterState(false, filters = finalSection) }
                        }

                    }
                )
        }
    }

    private fun buildSectionMap(sectionItems: List<FilterViewItem>) {
        sectionMap = sectionItems.associateBy { it.label }
    }

    private fun refreshSections() {
        sections = _state.value.filters
        changedSection = null
    }

    /**
     * When the response has no RangeFilterSection, the cached price section is put back at index
     * 0: fetched [Brand, Subcategory] becomes [Price, Brand, Subcategory]. Each fetched section
     * with a matching cached label then takes over its isSelected flag.
     */
    private fun mergeWithCachedSections(fetched: MutableList<FilterViewItem>, isHeadOfFilter: Boolean) {
        val cachedMap = sectionMap

        if (cachedMap.isNullOrEmpty()) {
            return
        }
        // Put the cached price section back on top when the response has none
        val missingRange = !fetched.any { it is RangeFilterSection }
        if (missingRange) {
            cachedMap?.get("ID_PRICE_SECTION")?.let { priceSection ->
                fetched.add(0, priceSection)
            }
        }

        fetched.forEach { section ->
            val cachedSection = cachedMap?.get(section.label)
            if (cachedSection != null) {
                section.isSelected = cachedSection.isSelected

                // A head load, which comes from submitSearch, skips this step so that a reset does
                // not restore the old price selection.
                if (!isHeadOfFilter && cachedSection is RangeFilterSection) {
                    preserveRangeSelection(cached = cachedSection, target = section as RangeFilterSection)
                }
            }
        }
    }

    private fun preserveRangeSelection(cached: RangeFilterSection, target: RangeFilterSection) {
        // The old selected range is kept only when the new bounds are valid and equal to the
        // cached bounds; if the bounds changed, the old selection could fall outside them.
        if (target.range.isValid() && target.range.equalsRange(cached.range)) {
            target.selectedRange = cached.selectedRange
        }
    }

    /**
     * Snapshots the sections before emitting, so that reopening the screen reuses the current
     * request instead of rebuilding it from params.
     */
    fun emitFilterState() {
        refreshSections()
        emit(ApplyFilterEvent(productFilterStateInfo))
    }

    /**
     * Clears both the cache and params, so setParams must be called again before prepareFilters
     * can rebuild a request.
     */
    fun resetFilters() {
        sectionMap = null
        sections = null
        changedSection = null
        params = null
        productFilterStateInfo = ProductFilterStateInfo()
        _state.update { ProductFilterState() }
    }

    fun loadStateInfo(): ProductFilterStateInfo {
        refreshSections()
        return productFilterStateInfo
    }

    fun prepareFilters() {
        // With a snapshot present, the existing request and its selections are reloaded as they
        // are; otherwise a new request is built from params.
        if (!sections.isNullOrEmpty()) {
            _state.update { it.copy(isLoading = true) }
        } else {
            productFilterStateInfo = ProductFilterStateInfo()
            productFilterStateInfo.categoryId = params?.categoryId
            productFilterStateInfo.subCategoryIds = (params?.subCategoryIds ?: emptySet()).toMutableSet()
            productFilterStateInfo.brandIds = (params?.brandId ?: emptySet()).toMutableSet()
            productFilterStateInfo.supplierId = params?.supplierId
            productFilterStateInfo.isOffers = params?.moduleType == SectionModule.Offers
        }
        loadFilters()

    }

     /**
      * Feature, brand and subcategory changes each go to their own update on the request, and
      * other section types change no selection. Every call still emits a change event and reloads.
      */
     fun selectSection(section: FilterViewItem, position: Int, isSelected: Boolean) {
        changedSection = if (isSelected && section !is FeatureCheckBoxFilterSection) {
            section
        } else null

        if (section is FeatureCheckBoxFilterSection) {
            productFilterStateInfo.updateFeatureSelection(section, position, isSelected)
        }

        else if (section is CheckBoxFilterSection && section.filterType == FilterType.Brand) {
            productFilterStateInfo.updateBrandSelection(section, position, isSelected)
        }

        else if (section is CheckBoxFilterSection && section.filterType == FilterType.Subcategory) {
            productFilterStateInfo.updateSubcategorySelection(section, position, isSelected)
        }
        _state.update { it.copy(isLoading = true) }
        emit(ChangedFilterStateEvent(productFilterStateInfo))
        loadFilters()
    }

    /**
     * Only stores the range and emits a change; no reload is started here.
     */
    fun updatePriceRange(range: PriceRange) {
         productFilterStateInfo.range = range
         emit(ChangedFilterStateEvent(productFilterStateInfo))
     }
     fun submitSearch() {
         analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.ResetFilterClickEvent("Products"))
         changedSection = null
         // Without params no reset takes place, but the reload still runs.
         params?.moduleType?.let { productFilterStateInfo.reset(it) }
         _state.update { it.copy(isLoading = true) }
         loadFilters(true)
     }

     companion object {
        private const val defaultIndex = 0
     }
 }

/*
 * Holds the offer filter-and-sort screen state: whether the clear-filter action shows, the filter
 * nav info and the selected sort. At creation it reads the stored info once to fill that state.
 * After that, tab changes, applied filters and clears change only the clear-filter flag. Filter
 * and sort choices are saved through the use cases, and clearing goes out as a ClearFilter event.
 */
package com.telvinia.store.ui.offers.filterSort

import androidx.lifecycle.viewModelScope
import app.filter.ProductFilterStateInfo as ProductFilterState
import com.telvinia.core.ext.orFalse
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.offers.domain.GetOffersUseCase
import com.telvinia.store.ui.offers.domain.GetProductFilterUseCase
import com.telvinia.store.ui.offers.domain.SetOffersFilterUseCase
import com.telvinia.store.ui.offers.domain.SetProductSortUseCase
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoreOfferFilterAndSortViewModel(
    private val saveOfferFilterInfoUseCase: SetOffersFilterUseCase,
    private val saveOfferSortInfoUseCase: SetProductSortUseCase,
    private val getOfferFilterSortInfoUseCase: GetOffersUseCase,
    private val getOfferFilterNavInfoUseCase: GetProductFilterUseCase,
) : BaseViewModel<StoreOfferFilterAndSortAction>() {
    private var stateFlow = MutableStateFlow(StoreOfferFilterSortState())
    val uiState = stateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // If no stored nav info is found, it falls back to the offers section.
            val filterNavInfo = getOfferFilterNavInfoUseCase(Unit) ?: FilterNavInfo(SectionModule.Offers)

            // The state is replaced only when stored filter-sort info comes back. Otherwise it
            // keeps its defaults, with nav info still null.
            getOfferFilterSortInfoUseCase(Unit)?.let { info ->
                stateFlow.update {
                    StoreOfferFilterSortState(
                        showClearFilter = info.productFilterStateInfo?.hasActiveFilters().orFalse(),
                        filterNavInfo = filterNavInfo,
                        selectedSort = info.sortType,
                    )
                }
            }
        }
    }

    /**
     * On the filter tab, the stored filter state is read again and applied, which saves it again
     * and recomputes the clear flag. On the sort tab, the clear action is hidden.
     */
    fun onTabChange(position: Int) {
        if (position == OfferFilterSortTab.Filter.position) {
            viewModelScope.launch {
                val filterInfo = getOfferFilterSortInfoUseCase(Unit)
                filterInfo?.let { info ->
                    info.productFilterStateInfo?.let { applyFilterState(it) }
                }
            }
        } else if (position == OfferFilterSortTab.Sort.position) {
            stateFlow.update { it.copy(showClearFilter = false) }
        }
    }

    /**
     * Returns the launched Job. The save runs asynchronously, so applyFilterState may update the
     * flag before the save finishes.
     */
    fun saveFilterInfo(productFilterStateInfo: ProductFilterState) = viewModelScope.launch {
        saveOfferFilterInfoUseCase(productFilterStateInfo)
    }

    fun saveSortInfo(sortType: ProductSortType) = viewModelScope.launch {
        saveOfferSortInfoUseCase(sortType)
    }

    fun applyFilterState(stateInfo: ProductFilterState) {
        saveFilterInfo(stateInfo)
        stateFlow.update { it.copy(showClearFilter = stateInfo.hasActiveFilters()) }
    }

    /**
     * Hides the clear action right away instead of waiting for the stored filter to change.
     */
    fun clearFilter() {
        sendEvent(StoreOfferFilterAndSortAction.ClearFilter)
        stateFlow.update { it.copy(showClearFilter = false) }
    }
}

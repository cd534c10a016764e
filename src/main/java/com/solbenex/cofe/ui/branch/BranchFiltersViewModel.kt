/*
 * Backs a branch filter screen. On creation it fetches the filters, keeps them in a private
 * working list and mirrors them into a StateFlow for the UI. Each user edit replaces the working
 * list with modified copies and emits either a Clear or an Update action, plus whether any option
 * is still selected. Applying sends the options marked "true", together with the full list, to the
 * save use case and then dispatches the Initial event. Whether an option is selected is stored as
 * the string "true" or "false" in its value.
 */
package com.solbenex.cofe.ui.branch

import androidx.lifecycle.viewModelScope
import app.branch2.BranchFilters
import app.branch2.ControlType
import app.branch2.FilterOption
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.branch.domain.BranchFilterInputInfo
import com.solbenex.cofe.ui.branch.domain.BranchFiltersUseCase
import com.solbenex.cofe.ui.branch.domain.SaveBranchFilterUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BranchFiltersViewModel(
    private val getBranchFiltersUseCase: BranchFiltersUseCase,
    private val saveBranchFilterInfoUseCase: SaveBranchFilterUseCase
) : BaseViewModel<BranchEvent>() {

    /**
     * Working copy that every edit replaces; buildSelectedFilters reads it, so it must be assigned
     * before state is emitted.
     */
    private var filters: MutableList<BranchFilters> = mutableListOf()

    private val mutableState = MutableStateFlow(BranchesFiltersUiState())
    val state = mutableState.asStateFlow()

    init {
        // Runs once per view model instance.
        getFiltersInitial()
    }

    // collects the selected options into the input passed to the save use case
    private fun buildSelectedFilters(): BranchFilterInputInfo {
        // Flattens the options of all filters; for example, filters with options [true, false] and
        // [true] give two selected FilterOptions.
        val selectedFilters = filters.map { it.optionValues }.flatten()
            .filter { it.value == TRUE_VALUE }
            .map { FilterOption(it.id, value = it.value, title = it.title) }
        return BranchFilterInputInfo(selectedFilters, filters)
    }

    // loads the available filters
    private fun getFiltersInitial() {
        viewModelScope.launch {
            // The loading flag is cleared on both the failure and the success branch below.
            mutableState.update { it.copy(isLoading = true) }
            getBranchFiltersUseCase.executeUseCase { result ->
                result.fold({ mutableState.update { state -> state.copy(isLoading = false) } }, { branchFilters ->
                    filters = branchFilters as MutableList<BranchFilters>
                    // Shows the clear control when the loaded filters already carry a selection.
                    val isSelected = branchFilters.any { filter ->
                        filter.optionValues.any { it.value == TRUE_VALUE }
                    }
                    mutableState.update {
                        it.copy(
                            isLoading = false, filters = branchFilters,
                            isClearFilterVisible = isSelected
                        )
                    }
                })
            }
        }
    }

   // reset data
    fun resetOptions() {
        // Every option in every filter becomes "false", while the filters and their options are
        // kept.
        val updatedFilters = filters.map { filter ->
            filter.copy(
                optionValues = filter.optionValues.map { option ->
                    option.copy(value = FALSE_VALUE)
                }
            )
        }.toMutableList()
        filters = updatedFilters
        mutableState.update {
            // Emits the whole reset list with Clear, whereas selectOption emits only the changed
            // filter through Update.
            it.copy(filters = updatedFilters,
                isClearFilterVisible = false,
                branchFilterState = BranchAction.Clear)
        }
    }

    // updates the chosen option of a filter; filters other than toggles and multi-checkboxes deselect their other options
    fun selectOption(filter: BranchFilters, isSelected: Boolean, optionValue: FilterOption) {
        val updatedFilters = filters.map { currentFilter ->
            if (currentFilter.id == filter.id) {
                // Single-choice filters: picking one option clears its siblings; with A "true" and
                // B "false", selecting B gives A "false" and B "true".
                val updatedOptions = if (currentFilter.filterType != ControlType.Toggle &&
                    currentFilter.filterType != ControlType.MultiCheckBox
                ) {
                    currentFilter.optionValues.map { option ->
                        if (option.id == optionValue.id) {
                            // Stores the passed option, so its fields replace the stored option's
                            // fields, not just its value.
                            optionValue.copy(value = isSelected.toString())
                        } else {
                            option.copy(value = FALSE_VALUE)
                        }
                    }
                } else {
                    // Toggle and multi-checkbox filters change only the clicked option.
                    currentFilter.optionValues.map { option ->
                        if (option.id == optionValue.id) {
                            optionValue.copy(value = isSelected.toString())
                        } else {
                            option
                        }
                    }
                }
                currentFilter.copy(optionValues = updatedOptions)
            } else {
                currentFilter
            }
        }
        filters = updatedFilters.toMutableList()
        // Rechecked across all filters, so unchecking the last selected option hides the clear
        // control.
        val isSelected = filters.any { filter ->
            filter.optionValues.any { it.value == TRUE_VALUE }
        }
        // Emits only if the id exists; state.filters is left unchanged and only the Update action
        // carries the new filter.
        filters.find { it.id == filter.id }?.let {
            mutableState.update { state ->
                state.copy(
                    isClearFilterVisible = isSelected,
                    branchFilterState = BranchAction.Update(it)
                )
            }
        }

    }

    // passing data information once applied
    fun onViewResults() {
        viewModelScope.launch {
            saveBranchFilterInfoUseCase(buildSelectedFilters())
            // Dispatched after the save call returns inside the same coroutine.
            dispatchEvent(BranchEvent.Initial)
        }
    }

    companion object {
        private const val FALSE_VALUE = "false"
        private const val TRUE_VALUE = "true"
    }

}

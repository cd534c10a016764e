/*
 * Lets the user toggle branch filter options, then apply or clear them. Each toggle goes from
 * BranchFilterAdapter to the view model as the filter, a selected flag and the option. The view
 * model's state then either patches one filter in the adapter (Update) or reloads every filter
 * (Clear), and it sets whether the clear button shows. When the view model emits
 * BranchEvent.Initial, the sheet posts an empty result under REQUEST_BRANCH_FILTER and navigates
 * up.
 */
package com.solbenex.cofe.ui.branch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding2.BranchFiltersBottomSheetBinding
import com.solbenex.cofe.ui.branch.adapter.BranchFilterAdapter
import com.telvinia.core.presentation.BaseBindingFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The branch list's filters; View results saves the choice and closes, and the list reloads with it.
 */
class BranchFiltersBottomSheetFragment : BaseBindingFragment<BranchFiltersBottomSheetBinding>() {
    private val viewModel: BranchFiltersViewModel by viewModel()
    private val textProvider: BranchTextProvider by inject()
    /**
     * Declared lateinit because it is built in onViewCreated, so every view creation gets a fresh
     * adapter.
     */
    private lateinit var filterAdapter: BranchFilterAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BranchFiltersBottomSheetBinding
        get() = BranchFiltersBottomSheetBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter needs the injected textProvider when it is constructed.
        filterAdapter = BranchFilterAdapter(emptyList(), textProvider) { filter, isSelected, option ->
            viewModel.selectOption(filter, isSelected, option)
        }
        binding.branchFiltersRecyclerView.adapter = filterAdapter
        binding.clearFilterButton.setOnClickListener { viewModel.resetOptions() }
        binding.viewResultButton.setOnClickListener { viewModel.onViewResults() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        binding.clearFilterButton.isVisible = state.isClearFilterVisible
                        when (val action = state.branchFilterState) {
                            is BranchAction.Update -> filterAdapter.updateFilter(action.filter)
                            // Clear reloads the adapter from the full filter list held in the
                            // state.
                            BranchAction.Clear -> filterAdapter.updateFilters(state.filters)
                        }
                    }
                }
                // Only BranchEvent.Initial is acted on; every other event is ignored.
                viewModel.collectEvents { event ->
                    if (event == BranchEvent.Initial) {
                        // The branch list reloads its filters on this result.
                        setFragmentResult("REQUEST_BRANCH_FILTER", Bundle())
                        // The result is set before navigating up.
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }
}

/*
 * Shows a two-page pager of filter and sort pages under tabs and keeps it in step with a view
 * model. Page changes report the selected tab to the view model. Its UI state flows back to show
 * or hide the clear button and to push the current filter info and sort into the pager adapter.
 * The results button waits for each page's pending sort job, posts a fragment result and closes
 * the screen.
 */
package com.telvinia.store.ui.offers.filterSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.telvinia.core.presentation.BaseBindingFragment
import app.binding.FilterResultsBinding as StoreOfferFilterSortFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreOfferFilterAndSortFragment :
    BaseBindingFragment<StoreOfferFilterSortFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StoreOfferFilterSortFragmentBinding
        get() = StoreOfferFilterSortFragmentBinding::inflate

    private val viewModel: StoreOfferFilterAndSortViewModel by viewModel()
    /**
     * Set in setupViews and read by the state collector, so setupViews must run before
     * observeViewModel.
     */
    private lateinit var adapter: OfferFilterSortPagerAdapter

    /**
     * Held as a field so the same instance can be unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.onTabChange(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    fun setupViews() {
        adapter = OfferFilterSortPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // Titles come from OfferFilterSortTab by position, and any other position gets an empty
        // title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                OfferFilterSortTab.Filter.position -> getString(OfferFilterSortTab.Filter.titleResId)
                OfferFilterSortTab.Sort.position -> getString(OfferFilterSortTab.Sort.titleResId)
                else -> ""
            }
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.viewResultsButton.setOnClickListener {
            // Each page applies its own pending sort and the result is sent once the saves are done,
            // so the listener of REQUEST_PRODUCT_FILTER reads the updated choice.
            viewLifecycleOwner.lifecycleScope.launch {
                // joinAll suspends until every job returned by applySort completes; with an empty
                // fragment list it resumes at once.
                adapter.fragments.map { it.applySort() }.joinAll()
                setFragmentResult("REQUEST_PRODUCT_FILTER", bundleOf("IS_FILTER_SELECTED" to true))
                dismiss()
            }
        }

        binding.clearFilterButton.setOnClickListener {
            viewModel.clearFilter()
        }
    }

    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle collects only while the view is at least STARTED, and
                // collectLatest drops work for a state once a newer one arrives.
                viewModel.uiState.collectLatest { state ->
                    binding.clearFilterButton.isVisible = state.showClearFilter
                    adapter.updateSelection(
                        filterNavInfo = state.filterNavInfo,
                        sortType = state.selectedSort
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before calling super, so the pager is reached while the view still exists.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}

/*
 * A tab that edits offer filters in its own ProductFilterViewModel, seeded with the FilterNavInfo
 * that newInstance packs into its arguments. The parent's StoreOfferFilterAndSortViewModel gets
 * the chosen filters only through applySort. The parent's events, like the list's reset link, call
 * submitSearch on the filter view model. The tab's own submit button stays hidden.
 */
package com.telvinia.store.ui.offers.filterSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solbenex.R
import app.binding.FilterBinding as StoreFragmentProductFilterBinding
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productfilter.ProductFilterViewModel
import com.telvinia.store.ui.productfilter.adapter.FilterAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Filter tab of the offers filter-and-sort screen, the counterpart of [StoreOfferSortFragment]:
 * the chosen filters go to the parent's [StoreOfferFilterAndSortViewModel] when applied.
 */
internal class StoreOfferFilterFragment : BaseStoreScreen(R.layout.filter), SortApplier {

    private var _binding: StoreFragmentProductFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so each tab instance keeps its own choices.
     */
    private val productFilterViewModel: ProductFilterViewModel by viewModel(ownerProducer = { this })
    /**
     * Scoped to the parent fragment and shared with any other child using the same parent;
     * requireParentFragment throws if this is not a child fragment.
     */
    private val parentViewModel: StoreOfferFilterAndSortViewModel by viewModel(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Assigned in setupViews; the state collector reads it, so setupViews must have run first.
     */
    private lateinit var adapter: FilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without a bundle, which newInstance always supplies; a missing
        // FilterNavInfo leaves setParams uncalled.
        requireArguments().getParcelable<FilterNavInfo>(ARG_FILTER_INFO)?.let(productFilterViewModel::setParams)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StoreFragmentProductFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Pushes the current filters to the parent only when asked, as the sort tab does. */
    override fun applySort() = parentViewModel.saveFilterInfo(productFilterViewModel.loadStateInfo())

    override fun setupViews() {
        super.setupViews()
        // Price range changes and section picks go straight to the filter view model.
        adapter = FilterAdapter(productFilterViewModel::updatePriceRange, productFilterViewModel::selectSection)
        binding.filterRecyclerview.adapter = adapter
        binding.resetTextview.setOnClickListener { productFilterViewModel.submitSearch() }
        binding.submitButton.isVisible = false
        // Runs on every view setup, after the adapter is in place.
        productFilterViewModel.prepareFilters()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null filters leave the list as it was; the error text is always updated but
                // shown only when hasError.
                productFilterViewModel.state.collect { state ->
                    state.filters?.let { adapter.setItems(it) }
                    binding.errorTextView.isVisible = state.hasError
                    binding.errorTextView.text = state.error
                }
            }
        }
        // The sheet's Clear filters (its one event, ClearFilter) clears the choices as the filter list's reset does.
        viewLifecycleOwner.lifecycleScope.launch { parentViewModel.collectEvents { productFilterViewModel.submitSearch() } }
    }

    companion object {
        private const val ARG_FILTER_INFO = "FILTER_INFO"

        /**
         * The info goes under the same key that onCreate reads back.
         */
        fun newInstance(filterNavInfo: FilterNavInfo) = StoreOfferFilterFragment().apply {
            arguments = bundleOf(ARG_FILTER_INFO to filterNavInfo)
        }
    }
}

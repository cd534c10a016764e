/*
 * Shows a list of sort options, keeps the user's pick in a ProductSortViewModel owned by this
 * fragment, and hands it to the parent fragment's StoreOfferFilterAndSortViewModel only when
 * applySort is called. onCreate seeds the selection from the ordinal that newInstance put in the
 * arguments. setupRecyclerView sends clicks to the view model, and observeViewModel fills the
 * adapter from success events. The adapter must exist before the first success event arrives. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.telvinia.store.ui.offers.filterSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ProductListBinding
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.productsort.ProductSortSuccess
import com.telvinia.store.ui.productsort.ProductSortViewModel
import com.telvinia.store.ui.productsort.model.ProductSortType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import product.sort.ui.ProductSortAdapter

/**
 * Экран сортировки для фильтра офферов.
 *
 * Использует [ProductSortViewModel] и передаёт выбранную сортировку
 * в [StoreOfferFilterAndSortViewModel] родительского фрагмента.
 */
class StoreOfferSortFragment : BaseStoreScreen(R.layout.fragment_store_offer_sort), SortApplier {

    /**
     * Held nullable so it can be dropped when the view is destroyed while the fragment lives on.
     */
    private var _binding: ProductListBinding? = null

    /**
     * Owned by this fragment, so the pending selection is kept apart from the parent's state.
     */
    private val productSortViewModel: ProductSortViewModel by viewModel(ownerProducer = { this })
    /**
     * Resolved against the parent fragment, so the parent reads the same instance that receives
     * the saved sort.
     */
    private val parentViewModel: StoreOfferFilterAndSortViewModel by viewModel(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var adapter: ProductSortAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to index 0, and an index that fromOrdinal rejects falls back
        // to Recommended, so the screen always starts with a selection.
        val index = arguments?.getInt(ARG_TYPE_SORT) ?: DEFAULT_TYPE_INDEX
        val sortType = ProductSortType.fromOrdinal(index) ?: ProductSortType.Recommended
        productSortViewModel.selectSort(sortType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns the parent's save job, so a caller can wait for the save to finish before closing
     * the screen.
     */
    override fun applySort() = parentViewModel.saveSortInfo(productSortViewModel.selectedSort)

    private val binding: ProductListBinding
        get() = _binding!!

    override fun setupRecyclerView() {
        adapter = ProductSortAdapter { item ->
            productSortViewModel.onItemClicked(item)
        }
        binding.recyclerview.adapter = adapter
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so a stopped view gets no
            // updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productSortViewModel.collectEvents { event ->
                    when (event) {
                        is ProductSortSuccess -> adapter.setItems(event.list)
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_TYPE_SORT = "TYPE_SORT"
        private const val DEFAULT_TYPE_INDEX = 0

        fun newInstance(sortType: ProductSortType): StoreOfferSortFragment {
            return StoreOfferSortFragment().apply {
                // Stored as an int ordinal, which onCreate reads back through fromOrdinal.
                arguments = bundleOf(ARG_TYPE_SORT to sortType.ordinal)
            }
        }
    }
}

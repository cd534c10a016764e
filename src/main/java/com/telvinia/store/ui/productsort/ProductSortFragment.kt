/*
 * Shows a list of sort options, backed by a view model shared with the host activity. In onCreate,
 * the sort type passed as a navigation argument is handed to the view model. In onViewCreated, the
 * adapter is built with item clicks routed to the view model, and then events are collected while
 * the view is at least started. A success event fills the adapter with its list, and a dismiss
 * event calls dismiss().
 */
package com.telvinia.store.ui.productsort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.telvinia.core.presentation.BaseBindingFragment
import app.binding.SortLayoutBinding as StoreFragmentProductSortBinding
import com.telvinia.store.ui.productsort.model.ProductSortType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import product.sort.ui.ProductSortAdapter

class ProductSortFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StoreFragmentProductSortBinding = StoreFragmentProductSortBinding::inflate
) : BaseBindingFragment<StoreFragmentProductSortBinding>() {

    private lateinit var adapter: ProductSortAdapter
    /**
     * The view model is activity-scoped, so the same instance outlives this fragment's recreation.
     */
    private val viewModel: ProductSortViewModel by viewModel(ownerProducer = { requireActivity() })
    private val args: ProductSortFragmentArgs by navArgs()

    private fun setupRecyclerView() {
        adapter = ProductSortAdapter(viewModel::onItemClicked)

        binding.sortRecyclerview.adapter = adapter
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        is ProductSortSuccess -> adapter.setItems(event.list)
                        DismissEvent -> dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val productSortUi: ProductSortType = args.selectedSortBy
        // This runs on each fragment creation, before any view exists.
        viewModel.selectSort(productSortUi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observeViewModel, since the event handlers use the lateinit
        // adapter.
        setupRecyclerView()
        observeViewModel()
    }
}

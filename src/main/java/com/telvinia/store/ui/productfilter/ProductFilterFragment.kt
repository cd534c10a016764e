/*
 * Shows product filters in a list and hands the chosen filter on through a view model owned by the
 * host activity, so the view model outlives this fragment. On view creation the fragment builds
 * the adapter, wires the clicks and calls prepareFilters, then renders each state while the view
 * is at least STARTED. The adapter sends price-range and section changes straight to the view
 * model.
 */
package com.telvinia.store.ui.productfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvinia.core.presentation.BaseBindingFragment
import app.binding.FilterBinding as StoreFragmentProductFilterBinding
import com.telvinia.store.ui.productfilter.adapter.FilterAdapter
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.DividerDecoration
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProductFilterFragment(
    override val bindingInflater: (
            @JvmSuppressWildcards LayoutInflater,
            @JvmSuppressWildcards ViewGroup?,
            @JvmSuppressWildcards Boolean
    ) -> StoreFragmentProductFilterBinding = StoreFragmentProductFilterBinding::inflate
) : BaseBindingFragment<StoreFragmentProductFilterBinding>() {

    // Shared with the host activity
    private val viewModel by viewModel<ProductFilterViewModel>(ownerProducer = { requireActivity() })
    /**
     * Created in setupViews; renderState would fail if a state arrived before that.
     */
    private lateinit var adapter: FilterAdapter

    private val loadingHandlerDelegate = LoadingHandlerDelegate()
    private val loadingHandler: LoadingHandler by loadingHandlerDelegate

    private fun applyFilterAndDismiss() {
        // Emitted before dismiss; the activity-owned view model keeps the state after this
        // fragment goes.
        viewModel.emitFilterState()
        dismiss()
    }

    private fun setupViews() {
        adapter =
            FilterAdapter(viewModel::updatePriceRange, viewModel::selectSection)
                .apply { binding.filterRecyclerview.adapter = this }

        binding.filterRecyclerview.addItemDecoration(DividerDecoration(context = requireContext()))
        binding.resetTextview.setOnClickListener { viewModel.submitSearch() }
        binding.submitButton.setOnClickListener { applyFilterAndDismiss() }

        viewModel.prepareFilters()
    }

    private fun observeViewModel() {
        fun renderState(uiState: ProductFilterState) {
            loadingHandler.setLoading(uiState.isLoading)

            // Null filters leave the list and the submit button untouched, so the button stays as
            // the layout sets it until filters arrive.
            uiState.filters?.let {
                adapter.setItems(it)
                binding.submitButton.isVisible = true
            }

            binding.errorTextView.isVisible = uiState.hasError
            binding.errorTextView.text = uiState.error
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collect stops when the view drops below STARTED and starts again when it
            // returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { renderState(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observeViewModel, since rendering uses the adapter made here.
        setupViews()
        observeViewModel()
    }
}

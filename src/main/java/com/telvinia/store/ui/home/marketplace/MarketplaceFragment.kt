/*
 * A bottom sheet listing markets from MarketplaceViewModel. When the view model emits a
 * MarketplaceSelectionEvent, the chosen id goes back as a fragment result under
 * MARKETPLACE_REQUEST_KEY and the sheet closes. The store home listens on that key.
 */
package com.telvinia.store.ui.home.marketplace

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
import app.binding.MarketplaceBinding
import com.telvinia.core.presentation.BaseBindingFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The store's market chooser (a bottom sheet of store_nav_graph, opened from the store home's bar): hands the chosen market's id to the store home. */
class MarketplaceFragment : BaseBindingFragment<MarketplaceBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MarketplaceBinding = MarketplaceBinding::inflate

    private val viewModel: MarketplaceViewModel by viewModel()
    /**
     * Taps only reach the view model; nothing is returned until it emits a selection event.
     */
    private val adapter = MarketplaceAdapter { viewModel.onMarketplaceSelected(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.marketplaceRecyclerview.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child so that events can be collected alongside state in the same
                // block.
                launch { viewModel.state.collect(::renderState) }
                viewModel.collectEvents { event ->
                    if (event is MarketplaceSelectionEvent) {
                        setFragmentResult(MARKETPLACE_REQUEST_KEY, bundleOf(MARKETPLACE_ID_KEY to event.itemId))
                        // The result is set before dismiss, so it is already stored when the sheet
                        // closes.
                        dismiss()
                    }
                }
            }
        }
        // Called on every view creation, after the collectors are launched.
        viewModel.fetchData()
    }

    private fun renderState(state: MarketplaceState) = with(binding) {
        // Exactly one of progress, error and list is visible for each state.
        progressBar.isVisible = state is MarketplaceStateLoading
        errorTextView.isVisible = state is MarketplaceStateError
        marketplaceRecyclerview.isVisible = state is MarketplaceStateSuccess
        when (state) {
            is MarketplaceStateError -> errorTextView.text = state.error
            is MarketplaceStateSuccess -> adapter.setItems(state.list)
            MarketplaceStateLoading -> Unit
        }
    }

    companion object {
        /**
         * Keys read back by StoreHomeFragment's result listener.
         */
        const val MARKETPLACE_REQUEST_KEY = "REQUEST_MARKETPLACE"
        const val MARKETPLACE_ID_KEY = "MARKETPLACE_ID"
    }
}

/*
 * Drives the store search screen. Every edit of the search field sends the query to
 * StoreSearchViewModel, which answers with a StoreSearchState and with one-off SearchActions. Each
 * state is rendered by building a fresh ConcatAdapter of header-plus-list sections, in a fixed
 * order, for whichever sections the state holds. Actions write into the search field, which runs a
 * new search through the same text watcher, or navigate to product detail or a product list.
 */
package com.telvinia.store.ui.storesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.SearchBinding
import app.store.search.StoreSearchHeader
import app.store.search.StoreSearchState
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.storesearch.adapters.ChipsAdapter
import com.telvinia.store.ui.storesearch.adapters.RecentSearchAdapter
import com.telvinia.store.ui.storesearch.adapters.SearchHeaderAdapter
import com.telvinia.store.ui.storesearch.adapters.SearchResultAdapter
import com.telvinia.store.ui.storesearch.adapters.brands.BrandRowAdapter
import com.telvinia.store.ui.storesearch.adapters.product.ProductRowAdapter
import com.telvinia.store.ui.storesearch.adapters.recommend.RecommendAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateSafe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The store search: recent searches, suggestions and, once typed, results by section. */
class StoreSearchFragment : BaseStoreScreen(R.layout.search) {

    private var _binding: SearchBinding? = null
    private val binding get() = _binding!!

    private val viewModel: StoreSearchViewModel by viewModel()
    private val priceFormatter: PriceFormatter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.searchToolbar

    override fun setupViews() {
        super.setupViews()
        // Fires on every change, including setText and clearing from code. The clear button shows
        // only for non-empty text, and the query is sent even when it is empty.
        binding.searchEdit.doAfterTextChanged {
            binding.searchClear.isVisible = !it.isNullOrEmpty()
            viewModel.searchItems(it?.toString().orEmpty())
        }
        // Setting null fires the watcher above, so a clear hides this button and sends an empty
        // query.
        binding.searchClear.setOnClickListener { binding.searchEdit.text = null }
        // Sends an initial search with whatever the field holds, so the sections fill before any
        // typing.
        viewModel.searchItems(binding.searchEdit.text.toString())
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { renderState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { handleEvent(it) }
            }
        }
    }

    private fun renderState(state: StoreSearchState) = with(binding) {
        progressBar.isVisible = state.isLoading
        errorGroup.isVisible = state.hasError
        // The error texts are rewritten only when error is non-null; visibility follows hasError
        // on its own.
        state.error?.let {
            noDataTitle.text = it.title
            noDataMessage.text = it.message
        }
        // A new ConcatAdapter is built for each state. A null section adds nothing, and each
        // present section adds a header and then its list, in the order below. For example, a
        // state with only recentSearches and searchProducts yields four adapters: the recent
        // header, the recent items, the results header and the results.
        val sections = ConcatAdapter()
        state.recentSearches?.let {
            // Only the recent-searches header gets clear text and a callback, which goes to
            // clearRecentSearchHistory; the other headers pass null.
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, it.clearText), viewModel::clearRecentSearchHistory))
            sections.addAdapter(RecentSearchAdapter(it.items, viewModel::onRecentSearchClicked))
        }
        state.popularSearch?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(ChipsAdapter(it.items, viewModel::onCategoryClicked))
        }
        state.suggestions?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(ProductRowAdapter(it.items, priceFormatter, viewModel::onSuggestionClicked))
        }
        state.lastViewedProducts?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(ProductRowAdapter(it.items, priceFormatter, viewModel::onLastViewedClicked))
        }
        state.tryRecommendations?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(RecommendAdapter(it.items, viewModel::onProductSelected))
        }
        state.categories?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(ChipsAdapter(it.items, viewModel::onCategoryClicked))
        }
        state.brands?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(BrandRowAdapter(it.items, viewModel::onBrandClicked))
        }
        state.searchProducts?.let {
            sections.addAdapter(SearchHeaderAdapter(StoreSearchHeader(it.title, null)))
            sections.addAdapter(SearchResultAdapter(priceFormatter, viewModel::onProductClicked).apply { submitList(it.items) })
        }
        // Setting the new adapter replaces every section at once.
        searchResults.adapter = sections
    }

    /**
     * Selecting a query writes into the field and ClearAction empties it. Both fire the text
     * watcher, so the view model gets the new query through searchItems.
     */
    private fun handleEvent(event: SearchAction) {
        when (event) {
            is SearchAction.QuerySelectionEvent -> binding.searchEdit.setText(event.query)
            is SearchAction.NavigateToProductDetail ->
                findNavController().navigateSafe(StoreSearchFragmentDirections.actionToProductDetail(event.productId))
            is SearchAction.NavigateToProductList -> with(event.productListNavInfo) {
                findNavController().navigateSafe(
                    StoreSearchFragmentDirections.actionToProductList(moduleType, title, selectionId)
                )
            }
            SearchAction.ClearAction -> binding.searchEdit.text = null
        }
    }
}

/*
 * Shows a paged list of offer products with quick-offer chips above it, driven by a
 * StoreOffersViewModel shared across the store navigation graph. User actions such as chip taps,
 * the filter button, product clicks and reaching the end of the list go to the view model, and
 * renderState redraws the screen from each state it emits. A second collector turns view-model
 * events into navigation, either to product details or back to offers. A fragment result from the
 * filter screen, registered in onCreate, tells the view model to apply the chosen filter and sort.
 */
package com.telvinia.store.ui.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbenex.R
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.ui.listeners.PaginationScrollListener
import com.telvinia.ui.widgets.chips.CofeChipsView
import app.binding.ProductsFilterBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateSafely
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import com.telvinia.store.ui.home.adapter.ProductListAdapter
import app.sections.StoreProduct
import app.nav.StoreProductDetailNavRequest

class StoreOffersFragment : BaseStoreScreen(R.layout.products_filter) {

    companion object {
        /**
         * A result under this key whose IS_FILTER_SELECTED_KEY flag is true makes the view model
         * apply the filter and sort info.
         */
        const val PRODUCT_FILTER_REQUEST_KEY = "REQUEST_PRODUCT_FILTER"
        const val IS_FILTER_SELECTED_KEY = "IS_FILTER_SELECTED"
    }

    private var _binding: ProductsFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    // Scoped to the navigation graph so it is shared with the filter screen
    private val viewModel: StoreOffersViewModel by koinNavGraphViewModel(R.id.store_nav_graph)
    private val router: Navigator by inject()
    private val navArgs by navArgs<OffersFragmentArgs>()

    private lateinit var adapter: ProductListAdapter
    /**
     * The adapter is given this same list, and renderState refills it in place so that the adapter
     * keeps seeing the current products.
     */
    private val products = mutableListOf<StoreProduct>()
    /**
     * Kept so that the next chip creation can detach the previous layout listener before adding a
     * new one.
     */
    private var chipLayoutListener: View.OnLayoutChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener belongs to the fragment's lifecycle, not the view's. A result without the
        // flag defaults to false and changes nothing.
        setFragmentResultListener(PRODUCT_FILTER_REQUEST_KEY) { _, result ->
            if (result.getBoolean(IS_FILTER_SELECTED_KEY, false)) {
                viewModel.applyFilterSortInfo()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProductsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from another screen also calls onSearchClicked.
        viewModel.onSearchClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offer id from the navigation arguments is passed again each time the view is
        // created.
        viewModel.setSelectedQuickOffer(navArgs.offerId)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun setupViews() {
        super.setupViews()

        adapter = ProductListAdapter(products, viewModel::onProductClicked)
        binding.productsRecyclerView.adapter = adapter

        // The layout must already assign a layout manager to the RecyclerView, otherwise the
        // non-null assertion throws here.
        binding.productsRecyclerView.addOnScrollListener(
            object : PaginationScrollListener(binding.productsRecyclerView.layoutManager!!) {
                // The list requests another page only while no page is loading and more remain.
                override fun isLoading(): Boolean = viewModel.isPaginating()

                // Once canLoadMore returns false, the listener treats the list as finished and
                // stops asking for pages.
                override fun isLastPage(): Boolean = !viewModel.canLoadMore()

                override fun loadMoreItems() {
                    viewModel.fetchProducts()
                }
            }
        )

        binding.filterButtonView.setOnClickListener { viewModel.onFilterClicked() }
    }

    override fun observeViewModel() {

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished render when a newer state arrives, and
                // repeatOnLifecycle stops collecting below STARTED and starts again on return.
                viewModel.uiState.collectLatest { renderState(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        is OffersNavigation.NavigateToProductDetails ->
                            router.navigate(
                                StoreProductDetailNavRequest(
                                    event.productId,
                                    findNavController(),
                                )
                            )

                        OffersNavigation.NavigateBack ->
                            findNavController().navigateSafely(OffersDirections.toOffers())
                    }
                }
            }
        }
    }

    private fun renderState(state: StoreOffersState) {

        // syncChipsData wins over createChips: existing chips are updated without a new layout
        // listener. When both flags are false the chips are left untouched.
        if (state.syncChipsData) {
            binding.chipsView.updateChips(
                chips = state.quickOffers,
                onChipClicked = { item, selected ->
                    viewModel.onQuickOfferSelected(item, selected, binding.chipsView.getChipsStatus())
                },
            )
        } else if (state.createChips) {
            binding.chipsView.setChips(
                chips = state.quickOffers,
                onChipClicked = { item, selected ->
                    viewModel.onQuickOfferSelected(item, selected, binding.chipsView.getChipsStatus())
                },
            )

            // The previous listener is replaced each time chips are created, so every later
            // layout pass triggers one scroll using the state captured for the latest chips.
            chipLayoutListener?.let { binding.chipContainer.removeOnLayoutChangeListener(it) }
            // This captures the current state, so later scrolls use the initialSelectedChipIndex
            // from the state that created these chips.
            val listener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                scrollChipsToSelected(
                    state,
                    view,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                )
            }
            chipLayoutListener = listener
            binding.chipContainer.addOnLayoutChangeListener(listener)
        }

        // Whatever state.products holds replaces the list, and notifyDataSetChanged rebinds every
        // visible row.
        products.clear()
        products.addAll(state.products)
        adapter.notifyDataSetChanged()

        binding.countTextView.text = state.totalCount
        binding.countTextView.isVisible = state.hasContent()

        binding.productsRecyclerView.isVisible = state.hasProducts()

        binding.filterButtonView.isVisible = state.hasQuickOffers()

        // Texts are only overwritten when a message exists. Without one, the previous texts stay
        // in the views, and whether they show depends on hasErrorMessage below.
        state.errorMessage?.let {
            binding.noOfferTitleTextView.text = it.title
            binding.noOfferMessageTextView.text = it.message
        }
        binding.errorGroup.isVisible = state.hasErrorMessage()

        binding.progressBar.isVisible = state.isLoading

        binding.filterButtonView.isChecked = state.isFilterApplied
    }

    private fun scrollChipsToSelected(
        state: StoreOffersState,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The first child of chipContainer must be a CofeChipsView, or the cast throws. The layout
        // coordinates passed in are not used. The scroll target is the left edge of the selected
        // chip, so a chip whose left is 240 px scrolls the container to x = 240.
        val smartView = binding.chipContainer.getChildAt(0) as CofeChipsView
        val smartViewItemsCount = smartView.childCount
        // An empty chip view has nothing to scroll to, so no scroll happens.
        if (smartViewItemsCount > 0) {
            val selectedView = smartView.getChildAt(state.initialSelectedChipIndex)
            binding.chipContainer.smoothScrollTo(selectedView.left, 0)
        }
    }

}

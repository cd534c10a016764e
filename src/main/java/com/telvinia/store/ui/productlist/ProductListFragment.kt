/*
 * Shows a paged list of products for the section named in the arguments, linking the views to a
 * fragment-scoped ProductListViewModel and to sort and filter view models shared through the
 * activity. setupViews reads the arguments, builds the header, adapter and paging listener, clears
 * any stale sort, and then starts the load. observeViewModel starts one collector per flow, each
 * active only while the view is started. The collectors call back into the public methods that
 * show loading, products, errors, the filter sheet or sign-in. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.telvinia.store.ui.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding.StoreBinding
import app.sections.StoreProduct
import com.solbenex.R
import com.telvinia.auth.AuthNavRequest
import com.telvinia.store.ui.base.BaseStoreScreen
import com.telvinia.store.ui.home.adapter.ProductListAdapter
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productfilter.ProductFilterFragment
import com.telvinia.store.ui.productfilter.ProductFilterViewModel
import com.telvinia.store.ui.productlist.model.NoOpRenderer
import com.telvinia.store.ui.productlist.model.ProductListHeaderPresenter
import com.telvinia.store.ui.productlist.model.ProductListViewFactory
import com.telvinia.store.ui.productlist.model.ProductsState
import com.telvinia.store.ui.productlist.model.SubcategoryDataHolder
import com.telvinia.store.ui.productsort.ProductSortViewModel
import com.telvinia.ui.listeners.PaginationScrollListener
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.android.ext.android.inject

/** Products of a category, brand, supplier or offer (arguments moduleType, title, selectedId). */
class ProductListFragment : BaseStoreScreen(R.layout.store) {

    /**
     * Set to null in onDestroyView so the fragment holds no views after they are destroyed.
     */
    private var binding: StoreBinding? = null
    /**
     * Its owner lambda returns this fragment, unlike the two sheets below, whose owner is the
     * activity.
     */
    private val viewModel: ProductListViewModel by lazy(ProductListViewModelProvider(this, null, { this }, null, null))
    // The sort and filter sheets share these with this screen through the activity.
    private val sortViewModel: ProductSortViewModel by lazy(ProductSortViewModelProvider(this, null, { requireActivity() }, null, null))
    private val filterViewModel: ProductFilterViewModel by lazy(ProductFilterViewModelProvider(this, null, { requireActivity() }, null, null))
    private val router: Navigator by inject()

    /**
     * Stays NoOpRenderer unless setupViews finds a category, so header commands go to whichever
     * renderer was chosen there.
     */
    private var header: ProductListViewFactory = NoOpRenderer()
    /**
     * The adapter's backing list. renderProducts rewrites it in place, and showError checks
     * whether it is empty.
     */
    private val products = mutableListOf<StoreProduct>()
    /**
     * Assigned in setupViews. renderProducts throws if it is called before then.
     */
    private lateinit var adapter: ProductListAdapter

    fun viewModelOf(): ProductListViewModel = viewModel
    fun sortViewModelOf(): ProductSortViewModel = sortViewModel
    /**
     * Throws when there is no view, that is, before onCreateView or after onDestroyView.
     */
    fun bindingOf(): StoreBinding = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared filter sheet keeps the last list's sections: cleared, so a new list's sheet shows its own filters.
        filterViewModel.resetFilters()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        StoreBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getToolbar(): Toolbar = bindingOf().toolbar.productsListToolbar

    override fun setupViews() = with(bindingOf()) {
        val arguments = requireArguments()
        // Accepts the enum itself or its exact name. For example, "Category" maps to
        // SectionModule.Category, while "category", a missing value or any other type falls back
        // to Unknown.
        val moduleType = when (val type = arguments.get("moduleType")) {
            is SectionModule -> type
            is String -> SectionModule.entries.firstOrNull { it.name == type } ?: SectionModule.Unknown
            else -> SectionModule.Unknown
        }
        // A missing title becomes an empty string.
        val title = arguments.getString("title").orEmpty()
        toolbar.titleTextView.text = title
        // Only a category's products have the sub-category chips above them.
        if (moduleType == SectionModule.Category) header = ProductListHeaderPresenter()
        // Called after header may have been swapped, so only categories get a real view. Chip
        // actions go to onFilterAction.
        header.createView(layoutInflater, this) { viewModel.onFilterAction(it) }
        adapter = ProductListAdapter(products, viewModel::onProductClick)
        productsRecyclerView.adapter = adapter
        // Throws if the recycler has no layout manager yet.
        productsRecyclerView.addOnScrollListener(object : PaginationScrollListener(productsRecyclerView.layoutManager!!) {
            // Paging is gated by the view model: the listener reports loading whenever canLoadMore
            // is false, and last page whenever hasNextPage is false.
            override fun isLoading(): Boolean = !viewModel.canLoadMore()
            override fun isLastPage(): Boolean = !viewModel.hasNextPage()
            override fun loadMoreItems() = viewModel.loadProducts(false)
        })
        toolbar.cartButton.setOnClickListener { viewModel.onCartClicked() }
        toolbar.wishlistButton.setOnClickListener { viewModel.onWishlistClicked() }
        filterLayout.filterButton.setOnClickListener { viewModel.showFilterBottomSheet() }
        filterLayout.sortButton.setOnClickListener { viewModel.showSortingBottomSheet() }
        // The shared sort sheet replays the sort chosen on another list: cleared, so it does not reload this one.
        sortViewModel.clearState()
        // Runs after the adapter and header exist, so results have somewhere to render. A missing
        // selectedId becomes an empty string.
        viewModel.loadData(moduleType, arguments.getString("selectedId").orEmpty(), title)
        viewModel.getCartCount()
    }

    override fun observeViewModel() {
        // Every collector below runs only while the view is at least STARTED and restarts after a
        // stop.
        val state = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { viewModel.productEventsFlow.collect(ProductStateCollector(this@ProductListFragment)) } }
        owner.lifecycleScope.launch {
            // Each subcategory list is wrapped and sent to the current header renderer.
            owner.repeatOnLifecycle(state) { viewModel.categoriesStateFlow.collect { header.dispatchCommand(SubcategoryDataHolder(it)) } }
        }
        // A new collector object is built for each emitted value and invoked with it.
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { viewModel.filterBarStateFlow.collect { FilterButtonStateCollector(this@ProductListFragment)(it) } } }
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { viewModel.sortStateFlow.collect { SortButtonStateCollector(this@ProductListFragment)(it) } } }
        // These helpers receive the lifecycle state and handle repeating themselves.
        owner.lifecycleScope.launch { observeSortInfoEvents(state, this@ProductListFragment) }
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { filterViewModel.collectEvents(FilterEventHandler(this@ProductListFragment)) } }
        owner.lifecycleScope.launch { FilterSortLifecycleCollector(this@ProductListFragment, state, this@ProductListFragment).observe() }
        owner.lifecycleScope.launch { ViewEventsLifecycleCollector(this@ProductListFragment, state, this@ProductListFragment).observe() }
    }

    fun updateLoadingState() {
        // Shows the next-page spinner and hides any earlier error.
        bindingOf().progressNextPage.isVisible = true
        bindingOf().errorTextView.isVisible = false
    }

    fun renderProducts(state: ProductsState) = with(bindingOf()) {
        progressNextPage.isVisible = false
        errorTextView.isVisible = false
        toolbar.titleTextView.text = state.pageTitle
        countTextView.text = state.itemsCount
        // Replaces the list instead of appending to it, so state.products must already hold every
        // loaded page. After page 2, for example, it must contain page 1 as well, or those items
        // disappear.
        products.clear()
        products.addAll(state.products)
        adapter.notifyDataSetChanged()
    }

    fun showError(message: String) = with(bindingOf()) {
        progressNextPage.isVisible = false
        // The error text appears only when no products are shown. If a later page fails, only the
        // spinner is hidden and the loaded items stay.
        errorTextView.isVisible = products.isEmpty()
        errorTextView.text = message
    }

    fun openFilterFor(filterInfo: FilterNavInfo) {
        // The parameters go into the shared view model before the sheet opens, so the sheet finds
        // them there.
        filterViewModel.setParams(filterInfo)
        ProductFilterFragment().show(childFragmentManager, null)
    }

    // Asked when the wishlist needs a signed-in user; after signing in the wishlist opens.
    fun showAuthDialogFor() {
        // The wishlist is retried only when the callback reports a signed-in user.
        router.navigate(AuthNavRequest.create(this, findNavController()) { isLogged -> if (isLogged) viewModel.onWishlistClicked() })
    }
}

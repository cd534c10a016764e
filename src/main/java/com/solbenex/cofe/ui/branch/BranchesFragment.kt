package com.solbenex.cofe.ui.branch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackerHub
import com.solbenex.R
import app.ui.binding2.FragmentBranchesBinding
import navigation.Navigator
import coil.imageLoader
import coil.request.ImageRequest
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.branch.adapter.BranchAdapter
import com.solbenex.cofe.ui.branch.adapter.FulfillmentAdapter
import com.solbenex.cofe.ui.branch.adapter.TitleAdapter
import app.analytics.screen.ScreenView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * BranchesFragment adalah fragment utama untuk menampilkan daftar cabang.
 *
 * Fragment ini:
 * - Menampilkan list cabang beserta informasi terkait
 * - Mendukung fitur search dan filter
 * - Menerapkan infinite scroll untuk memuat data tambahan
 * - Menangani pull-to-refresh
 * - Mengelola state UI melalui ViewModel
 *
 * Struktur UI:
 * - Header: Title cabang dan counter total cabang
 * - Search: Tombol pencarian
 * - Filter: Fitur filter data
 * - Content: Empty state (jika data kosong) atau fulfillment list + branches list
 *
 * Fragment ini mengikuti MVVM architecture pattern dengan state-driven UI updates.
 */
class BranchesFragment : BaseSnackBarFragment(R.layout.fragment_branches) {

    // ============== View Binding ==============

    private var binding: FragmentBranchesBinding? = null

    /**
     * Throws whenever the view is absent, i.e. before onCreateView or after onDestroyView. Only
     * touch it between those two callbacks, including from listeners and collectors.
     */
    private val b get() = binding
        ?: throw NullPointerException(
            "null cannot be cast to non-null type com.solbenex.databinding.FragmentBranchesBinding"
        )

    // ============== Adapters ==============

    /**
     * Adapter untuk section header (Title)
     */
    private lateinit var branchesHeaderAdapter: TitleAdapter

    /**
     * Adapter utama untuk menampilkan list cabang
     */
    private lateinit var branchesAdapter: BranchAdapter

    /**
     * Adapter untuk fulfillment list
     */
    private lateinit var fulfillmentAdapter: FulfillmentAdapter

    /**
     * Adapter gabungan yang menggabungkan header dan branches
     */
    private lateinit var concatAdapter: ConcatAdapter

    // ============== ViewModels ==============

    /**
     * Main ViewModel dengan Koin injection
     */
    internal val viewModel: BranchesViewModel by viewModel()

    /**
     * Navigation Arguments (ID, Ref ID, Ref Type)
     * Digunakan untuk menerima parameter dari navigation graph
     */
    private val args: BranchesFragmentArgs by navArgs()

    /**
     * Analytics tracker untuk mencatat screen view events
     */
    private val analytics: TrackerHub by inject()

    /**
     * Navigator yang di-inject melalui Koin
     */
    internal val sharedViewModel: Navigator by inject()


    // ============== Lifecycle Overrides ==============

    /**
     * onCreate untuk handle arguments dan navigation result
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve arguments dari navigation
        val id = args.id
        val refId = args.refId
        val refType = args.refType

        // Apply filter berdasarkan arguments
        viewModel.applyFilter(id, refId, refType)

        // Listen untuk filter result
        setFragmentResultListener(
            "REQUEST_BRANCH_FILTER"
        ) { _, _ ->
            viewModel.retrieveFilters()
        }
    }

    /**
     * Inflate layout dan setup view binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBranchesBinding.inflate(inflater, container, false)
        return b.root
    }

    /**
     * Cleanup view binding ketika view dihancurkan.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy; any later
        // use of b throws.
        binding = null
    }

    /**
     * Track screen view ketika fragment visible
     */
    override fun onResume() {
        super.onResume()
        analytics.trackView(ScreenView.BranchListView)
    }

    /**
     * Setup RecyclerView adapters, click listeners, dan UI initialization
     */
    override fun setupViews() {
        b.branchSearchButton.setSearchClickListener {
            viewModel.onSearchClicked()
        }

        // Initialize adapters
        branchesHeaderAdapter = TitleAdapter()
        branchesAdapter = BranchAdapter(listOf()) { branchList -> viewModel.onBranchClicked(branchList) }
        fulfillmentAdapter = FulfillmentAdapter(listOf()) { fulfillmentList -> viewModel.onFulfillmentSelected(fulfillmentList) }

        // Setup concat adapter untuk menggabungkan header dan branches adapter
        concatAdapter = ConcatAdapter(
            branchesHeaderAdapter,
            branchesAdapter,
        )

        // Configure branches RecyclerView
        b.branchesRecyclerView.apply {
            // Vertical list of header plus branches; the fulfillment list below uses a horizontal
            // manager instead.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = concatAdapter
        }

        // Configure fulfillment RecyclerView (horizontal)
        b.fulfillmentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = fulfillmentAdapter
        }

        // Setup infinite scroll
        b.branchesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Passes the branch adapter's count only, without the header rows the ConcatAdapter
                // adds, so the ViewModel sees how many branches are already loaded.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPageIfNeeded(branchesAdapter.itemCount)
            }
        })

        // Setup pull-to-refresh
        b.branchesSwipeLayout.setOnRefreshListener {
            viewModel.onRefreshData()
        }

        // Setup filter button
        b.filtersImageView.setOnClickListener {
            viewModel.onFiltersClicked()
        }

        // Setup back button
        b.backImageView.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Setup state observation untuk:
     * 1. navigation events
     * 2. UI state flow
     *
     * Setiap state collection dijalankan dalam coroutine yang aware terhadap lifecycle.
     */
    override fun observeViewModel() {
        // Navigation events go to NavigationEventHandler and states to StateCollector, both only
        // while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnLifecycleCollector(this@BranchesFragment, Lifecycle.State.STARTED, this@BranchesFragment)(this)
        }
    }

    internal fun updateHeaderState(state: BranchesUiState) {
        val branchData = state.branchData
        b.headerGroup.visibility = if (branchData.isSearchVisible) View.VISIBLE else View.GONE
        // Adapters get new data on every emission, even when only an unrelated field of the state
        // changed.
        branchesHeaderAdapter.updateTitle(branchData.totalBranches)
        branchesAdapter.updateBranches(branchData.branches)
        // Update filters-state
        b.filtersImageView.isSelected = state.isFilterSelected
    }

    internal fun updateContentState(state: BranchesUiState) {
        b.contentGroup.visibility = if (!state.isShimmerVisible) View.VISIBLE else View.GONE
        b.branchCardPlaceholder.root.visibility = if (state.isShimmerVisible) View.VISIBLE else View.GONE
        // The fulfillment placeholder and the fulfillment list are opposites: exactly one of them
        // is visible for a given state.
        b.fulfillmentPlaceholder.root.visibility = if (!state.hasFulfillments) View.VISIBLE else View.GONE
        // The back button shows only together with fulfillments, and the filters view only without
        // them.
        b.backImageView.visibility = if (state.hasFulfillments) View.VISIBLE else View.GONE
        b.filtersView.visibility = if (!state.hasFulfillments) View.VISIBLE else View.GONE

        // Every emitted state ends any pull-to-refresh spinner, whether the reload succeeded,
        // failed or is still showing shimmer.
        if (b.branchesSwipeLayout.isRefreshing) {
            b.branchesSwipeLayout.isRefreshing = false
        }

        // The empty layout follows the error flag, not whether the branch list is empty.
        b.emptyGroup.visibility = if (state.hasError) View.VISIBLE else View.GONE
        b.branchSearchButton.setHint(state.searchHint)
        b.branchSearchButton.setBackground(state.searchBackground)
        b.fulfillmentRecyclerView.visibility = if (state.hasFulfillments) View.VISIBLE else View.GONE
        fulfillmentAdapter.updateFulfillments(state.fulfillments)
    }

    internal fun updateEmptyState(state: BranchesUiState) {
        val emptyData = state.branchData.emptyData

        // contentGroup is visible here only while the shimmer is showing; updateContentState later
        // sets the opposite condition on the same view.
        b.contentGroup.visibility = if (state.isShimmerVisible) View.VISIBLE else View.GONE
        b.branchCardPlaceholder.root.visibility = if (state.isShimmerVisible) View.VISIBLE else View.GONE
        b.filtersImageView.isSelected = state.isFilterSelected
        b.fulfillmentPlaceholder.root.visibility = if (!state.hasFulfillments) View.VISIBLE else View.GONE
        b.filtersView.visibility = if (state.hasFulfillments) View.GONE else View.VISIBLE

        with(b.emptyLayout.noBranchesImageView) {
            val link = emptyData.iconUrl
            // A new image request is enqueued on every state emission, whether or not the empty
            // layout is visible.
            val request = ImageRequest.Builder(context)
                .data(link)
                .target(this)
                .build()

            // Enqueue image request ke ImageLoader.
            context.imageLoader.enqueue(request)
        }

        // Set text content
        b.emptyLayout.emptyTitleTextView.text = emptyData.title
        b.emptyLayout.emptyDescriptionTextView.text = emptyData.description
        b.emptyLayout.browseButton.text = emptyData.buttonText

        // The listener is replaced on every state, so a click uses the deeplink from the latest
        // emitted state.
        b.emptyLayout.browseButton.setOnClickListener {
            viewModel.onBrowserButtonClicked(emptyData.deeplink)
        }
    }
}

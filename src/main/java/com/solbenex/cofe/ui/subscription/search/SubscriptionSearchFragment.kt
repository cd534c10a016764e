/*
 * Lets the user search subscription brands in a two-column grid and hands the chosen brand id back
 * to the previous screen as a fragment result. Typed text is debounced, trimmed and passed to
 * SubscriptionSearchViewModel. The fragment then renders the view model's state flow and reacts to
 * its one-off events: going back with a brand id, or clearing the field. The binding exists only
 * between onCreateView and onDestroyView, so every bindingOrThrow call must happen inside that
 * window.
 */
package com.solbenex.cofe.ui.subscription.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import app.spacing.SpacingItemDecoration
import com.telvinia.core.ext.hideKeyboard
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.textChanges
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.base.FlowObserver
import com.solbenex.cofe.ui.subscription.landingscreen.SubscriptionBrandsAdapter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.SubscriptionSearchBinding as FragmentSubscriptionSearchBinding

class SubscriptionSearchFragment : BaseSnackBarFragment(R.layout.fragment_subscription_search) {

    /*region properties*/
    private var binding: FragmentSubscriptionSearchBinding? = null

    /**
     * Throws whenever binding is null, that is before onCreateView or after onDestroyView, so any
     * listener or collector running outside the view lifecycle would fail here.
     */
    private val bindingOrThrow: FragmentSubscriptionSearchBinding
        get() = binding ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.FragmentSubscriptionSearchBinding")

    private val viewModel by viewModel<SubscriptionSearchViewModel>()

    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    private lateinit var subscriptionBrandsAdapter: SubscriptionBrandsAdapter
    /*endregion*/

    /*region companions*/
    companion object {
        /**
         * Shared by the grid layout manager and the spacing decoration, so the spacing is computed
         * for the same number of columns the grid uses.
         */
        private const val SPAN_COUNT = 2
        /**
         * Only text left unchanged for 300 ms reaches the view model, so typing four letters
         * quickly sends one query instead of four.
         */
        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        /**
         * Listeners register under this key and read the selected brand id from the bundle under
         * KEY_BRAND_ID.
         */
        const val REQUEST_KEY = "REQUEST_KEY_SUBSCRIPTION_SEARCH"
        const val KEY_BRAND_ID = "KEY_BRAND_ID"
    }
    /*endregion*/

    /*region functions*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        // Posts an empty brand id as soon as the screen is created. Unless a brand is picked
        // later, the result under REQUEST_KEY therefore carries "" rather than an id left over
        // from an earlier visit.
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_BRAND_ID to ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionSearchBinding.inflate(inflater, container, false)
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, because both this step and the focus listener need
        // bindingOrThrow, which throws once binding is null.
        hideKeyboard(bindingOrThrow.root)
        bindingOrThrow.searchEdit.onFocusChangeListener = null
        super.onDestroyView()
        binding = null
    }

    override fun getToolbar(): Toolbar = bindingOrThrow.searchToolbar

    override fun initializeView() {
        bindingOrThrow.run {
            // A click passes only the brand name. The id sent back comes later, from the view
            // model's NavigateToAvailablePlans event.
            subscriptionBrandsAdapter = SubscriptionBrandsAdapter(arrayListOf()) { brand -> viewModel.onBrandClicked(brand.brandName) }
            val spacingDecoration =
                SpacingItemDecoration(
                    requireContext().resources.getDimensionPixelSize(
                        R.dimen.standard_spacing_small
                    ), SPAN_COUNT
                )
            searchRecycler.run {
                adapter = subscriptionBrandsAdapter
                layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
                addItemDecoration(spacingDecoration)
            }
            searchEdit.run {
                val searchTextFlow =
                    textChanges().debounce(SEARCH_DEBOUNCE_MILLIS).map { it?.trim() }
                FlowObserver(viewLifecycleOwner, searchTextFlow.onEach { searchText ->
                    searchClear.isVisible = searchText.isNullOrEmpty().not()
                    // Null text is turned into "", so the view model always receives a non-null
                    // string.
                    viewModel.onSearchTextChanged(searchText?.toString().orEmpty())
                }) { }
            }
            searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once the list cannot move further down. This
                    // check runs on every scroll-state change, so reaching the bottom can request
                    // the next page several times with the same item count.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.loadNextPageIfNeeded(
                            subscriptionBrandsAdapter.itemCount
                        )
                    }
                }
            })
            // Returning false leaves the touch unconsumed, so the list still scrolls while the
            // search field loses focus.
            searchRecycler.setOnTouchListener { _, _ ->
                searchEdit.clearFocus()
                false
            }
            searchEdit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not() && searchEdit.hasFocus().not()) {
                    hideKeyboard(bindingOrThrow.root)
                }
            }
            searchClear.setOnClickListener { viewModel.clearTextClicked() }
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    loadingHandler.setLoading(state is SearchState.IdleState)
                    when(state){
                        is SearchState.Initial -> renderResults(state)
                        is SearchState.Success -> renderSuccess(state)
                        is SearchState.EmptyState -> renderEmpty()

                        else-> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { action ->
                    when(action){
                        is SearchAction.NavigateToAvailablePlans ->{
                            // Setting the result before navigateUp replaces the empty id posted in
                            // onCreate with the chosen brand's id.
                            setFragmentResult(
                                REQUEST_KEY, bundleOf(KEY_BRAND_ID to action.brandId)
                            )
                            findNavController().navigateUp()
                        }

                        is SearchAction.ClearTextAction ->{
                            // Hides the button at once, without waiting for the debounced text
                            // update.
                            bindingOrThrow.searchClear.isVisible = false
                            bindingOrThrow.searchEdit.text.clear()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the title and the brands. When the list is empty, the empty layout appears alongside
     * the title, whereas renderEmpty hides the title.
     */
    private fun renderResults(state: SearchState.Initial){
        bindingOrThrow.run {
            emptyLayout.isVisible =  state.brandList.isEmpty()
            searchTitle.isVisible = true
            searchTitle.text = state.title
            subscriptionBrandsAdapter.updateBrands(state.brandList)
        }
    }

    private fun renderSuccess(state: SearchState.Success) {
        bindingOrThrow.run {
            emptyLayout.isVisible = state.brandList.isEmpty()
            searchTitle.isVisible = true
            searchTitle.text = state.title
            subscriptionBrandsAdapter.updateBrands(state.brandList)
        }
    }

    private fun renderEmpty() {
        bindingOrThrow.run {
            emptyLayout.isVisible = true
            searchTitle.isVisible = false
            // Passing an empty list clears any results from an earlier query.
            subscriptionBrandsAdapter.updateBrands(listOf())
        }
    }
    /*endregion*/
}

/*
 * Drives a search screen. Text typed into the search field is debounced for 300 ms, trimmed and
 * passed to the view model's search. States collected from the view model's events flow switch
 * between a results list, an empty message and a hidden loading layout. Adapter clicks, the
 * suggest button and a fragment result from the suggest flow are each forwarded to the view model,
 * while the auth success callback navigates directly. searchAdapter is lateinit, so initializeView
 * has to run before any state reaches observeStates.
 */
package com.solbenex.cofe.ui.search

import app.analytics.TrackerHub
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.auth.setAuthResultCallbacks
import com.telvinia.core.ext.isTrue
import com.telvinia.ui.ext.textChanges
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.base.observeInLifecycle
import com.solbenex.extensions.createViewBindingDelegate
import app.ui.binding2.SearchBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView
import timber.log.Timber

class SearchFragment : BaseSnackBarFragment(R.layout.fragment_search) {

    private val binding: SearchBinding by createViewBindingDelegate(SearchBinding::bind)
    /**
     * Assigned in initializeView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchAdapter: SearchAdapter
    private val viewModel: SearchViewModel by viewModel()
    private val tracker: TrackerHub by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the callback is in place before an auth result comes back; on
        // success it navigates straight to the suggest-brand graph instead of going through the
        // view model.
        setAuthResultCallbacks(
            onSuccess = {
                findNavController().navigate(R.id.action_searchFragment_to_suggest_brand_navigation)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the view again.
        tracker.trackView(ScreenView.SearchView)
    }

    override fun getToolbar(): Toolbar = binding.searchToolbar

    override fun initializeView() = with(binding) {
        searchAdapter = SearchAdapter(
            searchItems = mutableListOf(),
            onClicked = {
                Timber.d("Selected Branch: $it")
                viewModel.onBranchClicked(it)
            },
            onViewAllClicked = { brand ->
                viewModel.onViewAllBranchesClicked(brand)
            },
            onSuggestBrandClicked = {
                viewModel.onSuggestCoffeeShopListClicked()
            }
        )

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        searchResultsRecyclerView.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
        }

        // Debounced, trimmed query text is forwarded to the view model
        val trimmedTextQueryFlow = searchEditText.textChanges()
            .debounce(debounceMillis)
            .map { charSequence -> charSequence?.trim() }
        // mapLatest cancels an unfinished search when newer text arrives, so only the latest
        // query's search runs to completion; collection is bound to the view lifecycle. A null
        // text value reaches search as null.
        trimmedTextQueryFlow.mapLatest { query -> viewModel.search(query?.toString()) }
            .observeInLifecycle(viewLifecycleOwner)

        suggestCoffeeShopButton.setOnClickListener {
            viewModel.onSuggestCoffeeShopEmptyClicked()
        }

        // Only a true IS_SUGGEST_SUCCESS flag opens the success dialog; getBoolean returns false
        // for a missing key, so a bundle without it does nothing.
        setFragmentResultListener(
            "REQUEST_KEY_SUGGEST_SUCCESS"
        ) { _, bundle: Bundle ->
            val isSuccessAuth = bundle.getBoolean("IS_SUGGEST_SUCCESS").isTrue()
            if (isSuccessAuth) {
                viewModel.navigateToSuggestBrandSuccessDialog()
            }
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch { observeViewEvents(Lifecycle.State.STARTED, viewModel) }
    }

    private fun observeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { state ->
                    with(binding) {
                        // For Loading or any other state, both groups evaluate to GONE, so at most
                        // one group is visible at a time.
                        contentGroup.visibility = if (state is SearchState.Success) View.VISIBLE else View.GONE
                        emptyGroup.visibility = if (state is SearchState.Empty) View.VISIBLE else View.GONE

                        if (state is SearchState.Success) {
                            // For a count of 12 and a title of "branches", this builds "12
                            // branches" with only "12 " in bold. The span runs from the start to
                            // the end of the count and its space, and SPAN_INCLUSIVE_EXCLUSIVE
                            // keeps text appended after it, the title, out of the bold style.
                            branchesCountTextView.text = SpannableStringBuilder().apply {
                                val boldStyle = StyleSpan(Typeface.BOLD)
                                val boldParagraphStart = length
                                append("${state.branchCount} ")
                                setSpan(boldStyle, boldParagraphStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                append(state.listTitle)
                            }.let(SpannedString::valueOf)
                            searchAdapter.submitSearchItems(state.searchItems)
                        } else if (state is SearchState.Empty) {
                            // Clears the adapter so old results are not left behind the empty
                            // group.
                            searchAdapter.submitSearchItems(emptyList())
                            emptyMessageTextView.text = state.emptyMessage
                        } else if (state is SearchState.Loading) {
                            contentGroup.visibility = View.GONE
                            emptyGroup.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        observeEvents()
        observeStates()
    }

    companion object {
        /**
         * Milliseconds the query must stay unchanged before a search is sent.
         */
        private const val debounceMillis = 300L
    }
}

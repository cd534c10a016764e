/*
 * Runs a text search inside one branch and lists the matching items. The branch id and closed flag
 * from the arguments reach BranchSearchViewModel first. Typing, clear clicks, scroll position and
 * result clicks all go to the view model. While the view is STARTED, render draws its state and
 * handleEffect handles its effects. The Dismiss effect clears the search field, and that makes the
 * text watcher send another query change.
 */
package com.solbenex.cofe.ui.branch

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FragmentBranchSearchBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches the menu items of one branch; a result opens its product.
 */
class BranchSearchFragment : BaseSnackBarFragment(R.layout.fragment_branch_search) {
    private val viewModel: BranchSearchViewModel by viewModel()
    private val binding by createViewBindingDelegate(FragmentBranchSearchBinding::bind)
    private val args: BranchSearchFragmentArgs by navArgs()
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached again when the view is recreated.
     */
    private val adapter = BranchListAdapter(emptyList()) { viewModel.onProductClicked(it) }

    override fun getToolbar(): Toolbar = binding.branchSearchToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onBranchSelected(args.branchId, args.isClosed)
        with(binding) {
            val layoutManager = LinearLayoutManager(requireContext())
            branchSearchResultsRV.layoutManager = layoutManager
            branchSearchResultsRV.adapter = adapter
            // Sends the last visible position on every scroll callback. What the view model does
            // with that index is up to BranchSearchViewModel.
            branchSearchResultsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    viewModel.onListScrolled(layoutManager.findLastVisibleItemPosition())
                }
            })
            searchEditText.doAfterTextChanged {
                // The clear icon shows only while the field has text.
                searchClearImageView.isVisible = !it.isNullOrEmpty()
                // Sends null when the Editable is null.
                viewModel.onQueryChanged(it?.toString())
            }
            // The field itself is emptied only by the Dismiss effect in handleEffect.
            searchClearImageView.setOnClickListener { viewModel.clearTextClicked() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                viewModel.collectEvents(::handleEffect)
            }
        }
    }

    private fun render(state: BranchState) = with(binding) {
        // Exactly one group is visible for Idle, Loading or Success. Any other state hides all
        // three groups.
        initialStateGroup.isVisible = state is BranchState.Idle
        emptyStateGroup.isVisible = state is BranchState.Loading
        contentGroup.isVisible = state is BranchState.Success
        if (state is BranchState.Success) {
            branchesCountTextView.text = state.itemCount
            // toList passes the adapter a new list rather than the state's own collection.
            adapter.updateBranches(state.items.toList())
        }
    }

    private fun handleEffect(effect: BranchEffect) {
        when (effect) {
            is BranchEffect.NavigateToProduct -> findNavController().navigate(
                BranchSearchFragmentDirections.actionBranchSearchFragmentToProductFragment(
                    effect.productId, effect.isEditMode, effect.cartItemId
                )
            )
            is BranchEffect.ShowError -> showSnackBar(effect.message, isError = true)
            // Clearing the text fires the doAfterTextChanged watcher, so the clear icon hides and
            // the view model receives an empty query.
            BranchEffect.Dismiss -> binding.searchEditText.text.clear()
        }
    }
}

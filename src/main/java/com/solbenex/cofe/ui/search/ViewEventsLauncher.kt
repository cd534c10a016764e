/*
 * Collects one-off search effects from the view model and turns each into a navigation, snackbar
 * or dialog on the fragment. Collection runs only while the view lifecycle is at least minState
 * and restarts when it returns there, so this call does not return until that lifecycle is
 * destroyed.
 */
package com.solbenex.cofe.ui.search

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telvinia.auth.AuthRequest
import com.telvinia.ui.dialog.createDialog as cofeDialog
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setTitle
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment

suspend fun BaseSnackBarFragment.observeViewEvents(
    minState: Lifecycle.State,
    viewModel: SearchViewModel,
) {
    // Uses the view lifecycle rather than the fragment's, so collection stops when the view is
    // torn down even if the fragment survives.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        viewModel.collectEvents {
            when (it) {
                is SearchEffect.NavigateToAllBranches ->
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalChooseBranch().setBrandId(it.brandId)
                    )
                is SearchEffect.NavigateToBranch -> {
                    // Navigates by action id with a hand-built bundle, so these keys must match
                    // the argument names the destination reads.
                    findNavController().navigate(
                        R.id.action_searchFragment_to_brandLocationFragment,
                        bundleOf("branchId" to it.branchId, "brand.id" to it.brandId)
                    )
                }
                is SearchEffect.ShowBranchClosed -> {
                    showSnackBar(it.message)
                }
                is SearchEffect.NavigateBack -> {
                    findNavController().navigate(R.id.action_searchFragment_to_suggest_brand_navigation)
                }
                is SearchEffect.NavigateToSuggestBrandSuccessDialog -> {
                    cofeDialog(requireContext()) {
                        setTitle(it.title)
                        setDescription(it.description)
                        setPrimaryIcon(R.drawable.ic_suggest_brand_success)
                        // The positive button gets an empty handler, so pressing it runs no extra
                        // code.
                        onPositive(it.buttonText) {}
                    }.show()
                }
                is SearchEffect.Dismiss -> {
                    // Dismiss opens the auth flow with the default auth request key instead of
                    // going back.
                    findNavController().navigate(
                        NavGraphDirections.globalActionAuth(
                            AuthRequest.DefaultAuthRequest.key
                        )
                    )
                }
            }
        }
    }
}

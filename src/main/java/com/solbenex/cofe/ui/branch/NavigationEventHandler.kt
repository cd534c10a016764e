/*
 * Turns BranchNavigation events from the branches screen into NavController calls made on that
 * fragment; invoke simply forwards to onNavigationEvent, so an instance works as a plain event
 * callback.
 */
package com.solbenex.cofe.ui.branch

import androidx.navigation.fragment.findNavController
import com.solbenex.R
import navigation.NavRequest
import navigation.navigateTo

internal class NavigationEventHandler(private val branchesFragment: BranchesFragment) : (BranchNavigation) -> Unit {
    fun onNavigationEvent(event: BranchNavigation) {
        when (event) {
            BranchNavigation.Dismissed -> {
                // Dismissal uses a global action to reach the search screen.
                branchesFragment.findNavController().navigate(R.id.action_global_searchFragment)
            }
            BranchNavigation.Cancelled -> {
                // Cancellation opens the branch filters bottom sheet from this screen.
                branchesFragment.findNavController()
                    .navigateTo(BranchesFragmentDirections.actionBranchesFragmentToBranchFiltersBottomSheetFragment())
            }
            is BranchNavigation.NavigateToBranch -> {
                // Carries the chosen branch id as brandLocationId, along with the brand id and
                // fulfillment type, into the menu destination's arguments.
                branchesFragment.findNavController()
                    .navigateTo(
                        BranchesFragmentDirections.actionBranchesFragmentToMenuFragment()
                            .setBrandLocationId(event.branchId)
                            .setBrandId(event.brandId)
                            .setFulfillmentType(event.fulfillmentType)
                    )
            }
            is BranchNavigation.NavigateToDeepLink -> {
                // Pops the current entry first, then asks the shared view model to navigate to the
                // deep link with the same controller.
                branchesFragment.findNavController().popBackStack()
                branchesFragment.sharedViewModel
                    .navigate(
                        NavRequest.DeepLinkNavRequest(
                            navController = branchesFragment.findNavController(),
                            deepLink = event.deeplink
                        )
                    )
            }
        }
    }

    override fun invoke(event: BranchNavigation) {
        onNavigationEvent(event)
    }
}

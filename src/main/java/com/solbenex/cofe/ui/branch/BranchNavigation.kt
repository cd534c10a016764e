/*
 * Navigation events a view model can send: opening a branch by branch and brand ids (fulfillment
 * type defaults to NONE), opening a deep link, or reporting cancel or dismiss.
 */
package com.solbenex.cofe.ui.branch

import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.home.FulfillmentType

sealed class BranchNavigation : BaseViewModel.UiEvent() {
    data class NavigateToBranch(
        val branchId: String,
        val brandId: String,
        val fulfillmentType: FulfillmentType = FulfillmentType.NONE,
    ) : BranchNavigation()

    data class NavigateToDeepLink(val deeplink: String) : BranchNavigation()

    object Cancelled : BranchNavigation()

    object Dismissed : BranchNavigation()
}

/*
 * Routes each MenuEvent to one UI action on the owning BranchMenuFragment. Navigation cases build
 * generated direction objects and hand them to the fragment's NavController. Dialog cases pass
 * event data either to fragment helpers or to the fragment's nested dialog builders through
 * createDialog. The dialog and activity cases call requireContext or requireActivity, which throw
 * IllegalStateException if the fragment is not attached, so events should be delivered only while
 * it is.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import navigation.navigateTo
import com.telvinia.auth.AuthRequest
import com.telvinia.ui.dialog.createDialog
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment.NotAvailableDialogBuilder as BranchesDialogBuilder
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment.PartialAvailableDialogBuilder as BranchesConfirmDialogBuilder
import com.solbenex.cofe.ui.menu.presentation.BranchMenuFragment.SuccessDialogBuilder as NoticeDialogBuilder
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.ui.features.rewards.info.RewardsInfoActivity

/**
 * Handles a menu event by navigating to the matching screen or showing the matching dialog.
 */

class DialogEventCollector(private val fragment: BranchMenuFragment) : (MenuEvent) -> Unit {
    override fun invoke(event: MenuEvent) {
        when (event) {
            MenuEvent.Dismiss -> {
                // Dismiss does not close anything here; it opens the auth flow through the global
                // action, keyed with the default auth request.
                val action = NavGraphDirections.globalActionAuth(AuthRequest.DefaultAuthRequest.key)
                fragment.findNavController().navigate(action)
            }

            is MenuEvent.ShowRewardLevelUpPopup -> {
                // A null reward or tier falls back to empty strings for both logo URL and title,
                // so the helper is still called.
                fragment.showSubscribedTierDialog(
                    event.customerReward?.tierValue?.logoUrl.orEmpty(),
                    event.customerReward?.tierValue?.title.orEmpty()
                )
            }

            is MenuEvent.NavigateToBranchSearch -> {
                val directions = MenuNavDirections.actionToBranchSearch(
                    event.brandLocationId,
                    event.isClosed
                )
                fragment.findNavController().navigateTo(directions)
            }

            is MenuEvent.NavigateToHowItWorks -> {
                // The brand fields travel as one nested Bundle under the "extra.arguments" extra,
                // so the receiving activity has to read that key and then these three inner keys.
                val queries = bundleOf(
                    "brand.id" to event.brandId,
                    "brand.name" to event.brandName,
                    "brand.logo" to event.brandLogo
                )
                fragment.startActivity(
                    Intent(fragment.requireActivity(), RewardsInfoActivity::class.java)
                        .putExtra("extra.arguments", queries)
                )
            }

            is MenuEvent.NavigateToInfo -> {
                val directions = MenuNavDirections.actionToBranchInfo(event.branchId)
                fragment.findNavController().navigate(directions)
            }

            is MenuEvent.NavigateToAvailablePlans -> {
                val directions = MenuNavDirections.actionToBuyPlan(event.brandId)
                fragment.findNavController().navigateTo(directions)
            }

            is MenuEvent.ShowBuyPlanSuccessDialog -> {
                // The notice dialog gets the whole event, so any field it needs must be on
                // ShowBuyPlanSuccessDialog.
                createDialog(fragment.requireContext(), NoticeDialogBuilder(event, fragment)).show()
            }

            is MenuEvent.NavigateToProductFragment -> {
                val directions = MenuNavDirections.actionVendorToProduct(
                    event.productId,
                    event.isEditMode,
                    event.cartItemId
                )
                fragment.findNavController().navigateTo(directions)
            }

            is MenuEvent.NoItems -> {
                // BranchesDialogBuilder is an alias of NotAvailableDialogBuilder; it gets only the
                // text the fragment builds from the missing items and the localized branches_and
                // string.
                val branches = fragment.buildMissingItemsText(
                    event.missingItems,
                    fragment.getString(R.string.branches_and)
                )
                createDialog(fragment.requireContext(), BranchesDialogBuilder(fragment, branches)).show()
            }

            is MenuEvent.PartialItems -> {
                val branches = fragment.buildMissingItemsText(
                    event.missingItems,
                    fragment.getString(R.string.branches_and)
                )
                // Unlike NoItems, the confirm builder (an alias of PartialAvailableDialogBuilder)
                // also receives the event itself, so the dialog has the whole PartialItems event
                // to work with.
                createDialog(
                    fragment.requireContext(),
                    BranchesConfirmDialogBuilder(fragment, branches, event)
                ).show()
            }

            is MenuEvent.ShowBranchStatusPopup -> {
                // The five popup fields are passed in the order showUpgradeDialog expects: title,
                // description, icon, then positive and negative button text.
                fragment.showUpgradeDialog(
                    event.title,
                    event.description,
                    event.icon,
                    event.positiveButtonText,
                    event.negativeButtonText
                )
            }
        }
    }
}

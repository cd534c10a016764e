package com.solbenex.cofe.ui.menu.presentation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import navigation.navigateTo
import com.telvinia.auth.AuthRequest
import com.telvinia.ui.dialog.createDialog
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.ui.features.rewards.info.RewardsInfoActivity

/**
 * Handles a menu event by navigating to the matching screen or showing the matching dialog.
 */

class DialogEventCollector(private val fragment: BranchMenuFragment) : (MenuEvent) -> Unit {
    /**
     * Each branch only starts navigation or shows a dialog; every branch returns Unit and none
     * consumes a result from the event.
     */
    override fun invoke(event: MenuEvent) {
        when (event) {
            MenuEvent.Dismiss -> {
                // Dismiss sends the user to the auth flow with the default request key, not back
                // to the previous screen.
                val action = NavGraphDirections.globalActionAuth(AuthRequest.DefaultRequest.key)
                fragment.findNavController().navigate(action)
            }

            is MenuEvent.ShowRewardLevelUpPopup -> {
                // A missing reward or tier falls back to empty strings, so the tier dialog is
                // still shown with a blank logo and title.
                BranchMenuFragment.showTierDialogOf(
                    fragment,
                    event.reward?.tierValue?.tierLogoUrl.orEmpty(),
                    event.reward?.tierValue?.tierTitle.orEmpty()
                )
            }

            is MenuEvent.NavigateToBranchSearch -> {
                val directions = MenuNavDirections.actionToBranchSearch(
                    brandLocation = event.brandLocation,
                    isBusinessClosed = event.closed
                )
                // Branch search, brand details and product use navigateTo, while auth and branch
                // info call navigate directly.
                fragment.findNavController().navigateTo(directions)
            }

            is MenuEvent.NavigateToHowItWorks -> {
                // RewardsInfoActivity receives these keys nested in one bundle under
                // "extra.arguments", so the keys and the extra name must match what it reads.
                val queries = bundleOf(
                    "brand.id" to event.id,
                    "brand.name" to event.name,
                    "brand.logo" to event.logo
                )
                fragment.startActivity(
                    Intent(fragment.requireActivity(), RewardsInfoActivity::class.java)
                        .putExtra("extra.arguments", queries)
                )
            }

            is MenuEvent.NavigateToBranchInfo -> {
                val directions = MenuNavDirections.actionToBranchInfo(event.branchInfo)
                fragment.findNavController().navigate(directions)
            }

            is MenuEvent.NavigateToBrandDetails -> {
                val directions = MenuNavDirections.actionToBrandDetails(event.brand)
                fragment.findNavController().navigateTo(directions)
            }

            is MenuEvent.ShowNoticeDialog -> {
                // The notice dialog gets the whole event, so any field it needs must be on
                // ShowNoticeDialog.
                createDialog(fragment.requireContext(), NoticeDialogBuilder(event, fragment)).show()
            }

            is MenuEvent.NavigateToProduct -> {
                val directions = MenuNavDirections.actionToProduct(
                    event.item,
                    event.menuId,
                    event.branchId
                )
                fragment.findNavController().navigateTo(directions)
            }

            is MenuEvent.ShowBranchesDialog -> {
                // Branch names are joined with the localized "and" string before being handed to
                // the dialog builder.
                val branches = BranchMenuFragment.joinBranchesOf(
                    fragment,
                    event.branches,
                    fragment.getString(R.string.branches_and)
                )
                createDialog(fragment.requireContext(), BranchesDialogBuilder(fragment, branches)).show()
            }

            is MenuEvent.ShowBranchesConfirmDialog -> {
                val branches = BranchMenuFragment.joinBranchesOf(
                    fragment,
                    event.branches,
                    fragment.getString(R.string.branches_and)
                )
                // The confirm dialog also gets the event, unlike the plain branches dialog.
                createDialog(
                    fragment.requireContext(),
                    BranchesConfirmDialogBuilder(fragment, branches, event)
                ).show()
            }

            is MenuEvent.ShowUpgradeDialog -> {
                BranchMenuFragment.showUpgradeDialogOf(
                    fragment,
                    event.title,
                    event.description,
                    event.icon,
                    event.positiveText,
                    event.negativeText
                )
            }
        }
    }
}

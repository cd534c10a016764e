package com.solbenex.cofe.ui.menu.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telvinia.core.presentation.launchAndRepeatWithViewLifecycle
import com.telvinia.ui.dialog.CustomDialog
import com.telvinia.ui.dialog.loadImage
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setNegativeButton
import com.telvinia.ui.dialog.setPositiveButton
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setSecondaryIcon
import com.telvinia.ui.dialog.setTitle
import com.solbenex.R
import timber.log.Timber

class BranchMenuFragment : Fragment() {
    private fun observeState() {
        // Collection restarts each time the view lifecycle comes back, so each new state
        // re-applies loading and visibility.
        launchAndRepeatWithViewLifecycle {
            menuViewModel.viewState.collect { state ->
                loadingHandlerProperty.setLoading(state.isLoading)
                // The content group is hidden whenever there is no branch description, and binding
                // is skipped then, so stale views keep their last values while hidden.
                binding.contentToolbarLayout.contentGroup.isVisible = state.hasBranchDescription()
                if (state.hasBranchDescription()) {
                    bindMenuState(state)
                }
            }
        }
    }

    private fun observeViewEvents() {
        launchAndRepeatWithViewLifecycle {
            menuViewModel.collectEvents(DialogEventCollector(this@BranchMenuFragment))
        }
    }

    private class SuccessDialogBuilder(
        private val event: MenuEvent,
        private val fragment: BranchMenuFragment
    ) : (CustomDialog) -> Unit {
        override fun invoke(dialog: CustomDialog) {
            with(dialog) {
                // The cast makes this builder usable only for ShowBuyPlanSuccessDialog events; any
                // other MenuEvent throws ClassCastException when the dialog is built. After this
                // cast, smart casting lets description and button be read without another cast.
                setTitle((event as MenuEvent.ShowBuyPlanSuccessDialog).title)
                setDescription(event.description)
                setSecondaryIcon(R.drawable.background_subscription_success_popup)
                loadImage((event as MenuEvent.ShowBuyPlanSuccessDialog).icon)
                setPositiveButton(event.button) {
                    fragment.menuViewModel.onBuyPlanSuccessConfirmed()
                }
            }
        }

    }

    private class NotAvailableDialogBuilder(
        private val fragment: BranchMenuFragment,
        private val description: CharSequence
    ) : (CustomDialog) -> Unit {
        override fun invoke(dialog: CustomDialog) {
            with(dialog) {
                // Dismissing with the only button just logs; the user stays on the branch menu and
                // no view model call is made.
                setTitle(fragment.getString(R.string.branch_detail_not_available_dialog_title))
                setDescription(description)
                setPrimaryIcon(R.drawable.ic_reorder_menu_available)
                setPositiveButton(fragment.getString(R.string.branch_detail_not_available_dialog_positive)) {
                    Timber.k("Continue to Branch Menu clicked")
                }
            }
        }
    }

    private class PartialAvailableDialogBuilder(
        private val fragment: BranchMenuFragment,
        private val description: CharSequence,
        private val event: MenuEvent
    ) : (CustomDialog) -> Unit {
        override fun invoke(dialog: CustomDialog) {
            with(dialog) {
                setTitle(fragment.getString(R.string.branch_detail_partial_available_dialog_title))
                setDescription(description)
                setPrimaryIcon(R.drawable.ic_reorder_menu_available)
                setPositiveButton(fragment.getString(R.string.branch_detail_partial_available_dialog_positive)) {
                    // The cast runs only when the positive button is tapped, so a non-PartialItems
                    // event fails at click time, not when the dialog is built.
                    fragment.menuViewModel.onPartialOrderConfirmed((event as MenuEvent.PartialItems).orderInfo)
                }
                setNegativeButton(fragment.getString(R.string.branch_detail_partial_available_dialog_negative)) {
                    // Abandoning the cart only logs here, with no view model call.
                    Timber.k("Abandon Cart clicked")
                }
            }
        }
    }

}

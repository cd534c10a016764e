/*
 * Defines the one-time events the branch picker emits: navigate to a chosen branch, or show a
 * closed-branch message.
 */
package com.solbenex.cofe.ui.choosebranch

import com.telvinia.core.presentation.BaseViewModel

sealed class ChooseBranchEffect : BaseViewModel.UiEvent() {
    data class NavigateToBranch(val branchId: String, val brandId: String, val orderId: String) : ChooseBranchEffect()
    data class ShowBranchClosed(val message: String) : ChooseBranchEffect()
}

package com.solbenex.cofe.ui.branchinfo

import com.telvinia.core.presentation.BaseViewModel
import geo.GeoPoint

/**
 * UI events carrying the data each action needs: a phone number, a map location or an error message.
 */
sealed class BranchInfoAction : BaseViewModel.UiEvent() {
    data class CallBranch(val phoneNumber: String) : BranchInfoAction()
    data class ShowMap(val location: GeoPoint) : BranchInfoAction()
    data class OpenMap(val location: GeoPoint) : BranchInfoAction()
    data class ShowError(val message: String) : BranchInfoAction()
}

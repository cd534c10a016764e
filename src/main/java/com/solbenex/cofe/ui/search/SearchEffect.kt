/*
 * Defines the one-time effects of the search screen as a sealed hierarchy of
 * BaseViewModel.UiEvent, so a when over SearchEffect can cover every case. The objects carry no
 * data, while the data classes carry the ids or texts needed for navigation, messages or dialogs.
 */
package com.solbenex.cofe.ui.search

import com.telvinia.core.presentation.BaseViewModel

sealed class SearchEffect : BaseViewModel.UiEvent() {
    object Dismiss : SearchEffect()

    object NavigateBack : SearchEffect()

    data class NavigateToAllBranches(
        val brandId: String,
    ) : SearchEffect()

    data class NavigateToBranch(
        val branchId: String,
        val brandId: String,
    ) : SearchEffect()

    data class ShowBranchClosed(
        val message: String,
    ) : SearchEffect()

    data class NavigateToSuggestBrandSuccessDialog(
        val title: String,
        val description: String,
        val buttonText: String,
    ) : SearchEffect()
}

/*
 * The one-off UI events for the branch screen: open a product, show an error message, or dismiss.
 */
package com.solbenex.cofe.ui.branch

import com.telvinia.core.presentation.BaseViewModel

sealed class BranchEffect : BaseViewModel.UiEvent() {

  /**
   * Only productId is required, and edit mode is off by default.
   */
  data class NavigateToProduct(
    val productId: String,
    val isEditMode: Boolean = false,
    val cartItemId: String = "",
  ) : BranchEffect()

  data class ShowError(val message: String) : BranchEffect()

  object Dismiss : BranchEffect()
}

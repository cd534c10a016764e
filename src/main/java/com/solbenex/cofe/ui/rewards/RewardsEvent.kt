/*
 * Lists one-off UI events for rewards screens: back, dismiss, authentication required, open
 * rewards, or choose a branch for a brand.
 */
package com.solbenex.cofe.ui.rewards

import com.telvinia.core.presentation.BaseViewModel

sealed class RewardsEvent : BaseViewModel.UiEvent() {
    object Back : RewardsEvent()
    object Dismiss : RewardsEvent()
    object AuthRequired : RewardsEvent()
    object OpenRewards : RewardsEvent()
    data class NavigateToChooseBranch(val brandId: String) : RewardsEvent()
}

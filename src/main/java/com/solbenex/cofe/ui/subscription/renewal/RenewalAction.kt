/*
 * One-shot screen event asking to navigate back, flagging whether auto-renewal was cancelled.
 */
package com.solbenex.cofe.ui.subscription.renewal

import com.telvinia.core.presentation.BaseViewModel

sealed class RenewalAction : BaseViewModel.UiEvent() {
    data class NavigateBack(val isAutoRenewalCancelled: Boolean = false) : RenewalAction()
}

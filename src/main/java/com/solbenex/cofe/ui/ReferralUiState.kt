/*
 * Referral screen states: Idle and Loading carry nothing, while InvitedState and Success each hold
 * a Referral.
 */
package com.solbenex.cofe.ui

import com.solbenex.cofe.ui.referral.data.Referral

sealed class ReferralUiState {
    object Idle : ReferralUiState()
    object Loading : ReferralUiState()
    data class InvitedState(val referral: Referral) : ReferralUiState()
    data class Success(val referral: Referral) : ReferralUiState()
}

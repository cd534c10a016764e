package com.solbenex.cofe.ui

import com.solbenex.cofe.ui.referral.data.Referral

/**
 * Both referral states carry the loaded Referral; Initial and Loading carry nothing.
 */
sealed class ReferralUiState {
    object Initial : ReferralUiState()
    object Loading : ReferralUiState()
    data class InvitedForReferral(val referral: Referral) : ReferralUiState()
    data class SuccessForReferral(val referral: Referral) : ReferralUiState()
}

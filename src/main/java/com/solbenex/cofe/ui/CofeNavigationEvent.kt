package com.solbenex.cofe.ui

import com.telvinia.core.presentation.BaseViewModel

/**
 * Where CofeActivity goes for what CofeViewModel reports: the address sheet, back home, or one of
 * the referral sheets.
 */
sealed class CofeNavigationEvent : BaseViewModel.UiEvent() {
    data class ShowAddressSheet(val accuracy: Float, val latitude: Double, val longitude: Double) : CofeNavigationEvent()
    object OpenHome : CofeNavigationEvent()
    object ReturnHome : CofeNavigationEvent()
    object ShowReferralRegistered : CofeNavigationEvent()
    object ShowReferralInvited : CofeNavigationEvent()
    object ShowReferralSuccess : CofeNavigationEvent()
}

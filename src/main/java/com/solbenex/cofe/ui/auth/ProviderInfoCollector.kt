/*
 * Maps each collected OtpState onto the OTP fragment's views. The resend countdown and the
 * provider info list take turns on screen, and provider data fills the list's adapter.
 */
package com.solbenex.cofe.ui.auth

import android.view.View
import com.telvinia.ui.ext.hide as gone
import kotlinx.coroutines.flow.FlowCollector

internal class ProviderInfoCollector(
    private val fragment: OtpVerificationFragment,
) : FlowCollector<OtpState> {

    override suspend fun emit(value: OtpState) {
        handleProviderState(value)
    }

    private fun handleProviderState(state: OtpState) {
        when (state) {
            is OtpState.CountDownStarted -> {
                OtpVerificationFragment.showPhoneNumber(fragment, state.phoneNumber)
                OtpVerificationFragment.startResendCountdown(fragment)
                // The provider list stays hidden while the resend countdown runs.
                fragment.binding.otpProviderInfoRecyclerView.visibility = View.GONE
            }
            is OtpState.CountDownFinished -> {
                fragment.binding.timerTextView.gone()
                // This is the only branch that makes the list visible again.
                fragment.binding.otpProviderInfoRecyclerView.visibility = View.VISIBLE
            }
            is OtpState.OtpProviderData -> {
                // Both flags are checked separately, so a state with an error and items hides the
                // list yet still loads the items into the adapter.
                if (state.hasError) {
                    fragment.binding.otpProviderInfoRecyclerView.visibility = View.GONE
                }
                if (state.hasItems) {
                    fragment.optProviderInfoAdapter.updateItems(state.items)
                }
            }
        }
    }
}

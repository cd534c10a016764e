package com.solbenex.cofe.ui.auth

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.solbenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the OTP screen collects while its view is started (ViewLifecycleCollector): the countdown
 * state and AuthViewModel's effects.
 */
class ViewStateCollector(private val otpFragment: OtpVerificationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            otpFragment.viewModel.timerState.collect { state ->
                when (state) {
                    is OtpState.CountDownStarted -> {
                        OtpVerificationFragment.showPhoneNumber(otpFragment, state.phoneNumber)
                        OtpVerificationFragment.startResendCountdown(otpFragment)
                    }
                    is OtpState.CountDownFinished -> otpFragment.binding.timerTextView.isVisible = false
                    is OtpState.OtpProviderData -> otpFragment.optProviderInfoAdapter.updateItems(state.items)
                }
            }
        }
        otpFragment.viewModel.collectEvents { effect ->
            when (effect) {
                is AuthEffect.NavigateToHome -> OtpVerificationFragment.handleNavigateToHome(otpFragment, effect)
                AuthEffect.Completed -> OtpVerificationFragment.handleCompleted(otpFragment)
                is AuthEffect.ShowInvalidCode -> OtpVerificationFragment.handleInvalidCode(otpFragment, effect)
                is AuthEffect.ShowError -> {
                    otpFragment.loadingDialog.dismiss()
                    otpFragment.showSnackBar(effect.message, isError = true)
                }
                // A new customer goes on to sign-up, a locked number to the lock screen and a
                // number on several accounts to its error screen.
                AuthEffect.Refresh -> navigate(R.id.action_otpVerificationFragment_to_signupFragment)
                AuthEffect.ResendCode -> navigate(R.id.action_otpVerificationFragment_to_otpLockedFragment)
                AuthEffect.ShowLoading -> navigate(R.id.action_otpVerificationFragment_to_multipleAccountErrorFragment)
                else -> Unit
            }
        }
    }

    private fun navigate(actionId: Int) {
        otpFragment.loadingDialog.dismiss()
        otpFragment.findNavController().navigate(actionId)
    }
}

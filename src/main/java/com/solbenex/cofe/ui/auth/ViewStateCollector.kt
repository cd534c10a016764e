package com.solbenex.cofe.ui.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the OTP screen collects while its view is started (ViewLifecycleCollector): the countdown
 * and provider state (ProviderInfoCollector) and AuthViewModel's effects (StateObserver).
 */
class ViewStateCollector(private val otpFragment: OtpVerificationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { otpFragment.viewModel.timerState.collect(ProviderInfoCollector(otpFragment)) }
        otpFragment.viewModel.collectEvents(StateObserver(otpFragment))
    }
}

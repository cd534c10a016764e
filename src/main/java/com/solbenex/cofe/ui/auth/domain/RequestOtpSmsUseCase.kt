/*
 * Asks the repository to send an OTP for the request on the injected dispatcher; execute returns
 * Unit whatever sendOtp yields.
 */
package com.solbenex.cofe.ui.auth.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.data.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher

class RequestOtpSmsUseCase(
    private val authRepository: AuthRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<OtpRequest,Unit>(ioDispatcher){
    override suspend fun execute(parameters: OtpRequest) {
        authRepository.sendOtp(parameters)
    }
}

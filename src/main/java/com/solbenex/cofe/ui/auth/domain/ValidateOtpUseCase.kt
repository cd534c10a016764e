/*
 * Validates an OTP through the repository's login call, saves the access token when an existing
 * user is recognised, and returns the repository result unchanged.
 */
package com.solbenex.cofe.ui.auth.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.data.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import storage.UserKeyValueStore

class ValidateOtpUseCase(
    private val authRepository: AuthRepository,
    private val userKeyValueStore: UserKeyValueStore,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<ValidateOtpRequest, ValidateOtpResult>(
    coroutineDispatcher = ioDispatcher
) {
    override suspend fun execute(parameters: ValidateOtpRequest): ValidateOtpResult {
        val response = authRepository.login(parameters)
        if (response.isOtpFinished() && response.isSuccess()) {
            // The cast holds because isSuccess is true only for LoginState.ExistingUser; guest or
            // new users save no token.
            val resposeData = response.otpSuccess as LoginState.ExistingUser
            userKeyValueStore.saveAccessToken(resposeData.accessToken)
        }
        return response
    }
}

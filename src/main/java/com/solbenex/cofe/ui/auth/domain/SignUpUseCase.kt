/*
 * Registers a user through the repository; on success it stores the returned token and clears the
 * guest flag, then returns the repository result unchanged.
 */
package com.solbenex.cofe.ui.auth.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.data.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import storage.UserKeyValueStore

class SignUpUseCase(
    private val authRepository: AuthRepository,
    private val userKeyValueStore: UserKeyValueStore,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<SignUpRequest, SignUpResult>(
    coroutineDispatcher = ioDispatcher
) {
    override suspend fun execute(parameters: SignUpRequest): SignUpResult {
        val response = authRepository.signup(parameters)
        // Unregistered responses leave the stored token and guest flag as they were.
        if (response.isRegistered) {
            userKeyValueStore.saveAccessToken(response.accessToken)
            userKeyValueStore.setGuestSession(false)
        }
        return response
    }
}

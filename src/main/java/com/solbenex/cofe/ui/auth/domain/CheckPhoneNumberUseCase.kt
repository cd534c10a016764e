/*
 * Looks up the OTP providers offered for a phone number through the repository, running on the
 * injected dispatcher.
 */
package com.solbenex.cofe.ui.auth.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.auth.data.AuthRepository
import app.phone.OtpProviderInfo
import kotlinx.coroutines.CoroutineDispatcher

class CheckPhoneNumberUseCase(
    private val authRepository: AuthRepository,
    ioDispatcher: CoroutineDispatcher
): BaseUseCase<String,List<OtpProviderInfo>>(ioDispatcher){
    override suspend fun run(params: String): CofeResult<Failure, List<OtpProviderInfo>> {
        // An empty number returns ServiceFailure.Unavailable without calling the repository, but a
        // whitespace-only number still goes through.
        if (params.isEmpty())  return CofeResult.ErrorResult(ServiceFailure.Unavailable)
        return authRepository.getProviders(params)
    }
}

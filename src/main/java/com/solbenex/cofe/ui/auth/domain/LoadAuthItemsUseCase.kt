/*
 * Fetches the list of OTP countries from the repository on the injected dispatcher; it needs no
 * input, so callers pass Unit.
 */
package com.solbenex.cofe.ui.auth.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.data.AuthRepository
import app.phone.OtpCountry
import kotlinx.coroutines.CoroutineDispatcher

class LoadAuthItemsUseCase(
    private val authRepository: AuthRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit,List<OtpCountry>>(ioDispatcher){
    override suspend fun execute(parameters: Unit): List<OtpCountry> {
       return authRepository.getCountries()
    }
}

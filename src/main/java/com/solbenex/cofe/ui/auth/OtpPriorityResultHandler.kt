/*
 * Splits a provider-list result: failures go to OtpPriorityFailureHandler and the list goes to
 * OtpPriorityDataHandler. Both write to the same timer state and differ only in hasError and
 * items.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import app.phone.OtpProviderInfo

class OtpPriorityResultHandler(private val viewModel: AuthViewModel) {
    fun handleResult(result: CofeResult<Failure, List<OtpProviderInfo>>) {
        val failureHandler = OtpPriorityFailureHandler(viewModel)
        val successHandler = OtpPriorityDataHandler(viewModel)
        result.fold(ifLeft = failureHandler::onFailure, ifRight = successHandler::onSuccess)
    }
}

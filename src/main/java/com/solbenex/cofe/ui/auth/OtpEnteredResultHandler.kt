/*
 * Routes an OTP submission result: a Left failure goes to OtpEnteredFailureHandler and a Right
 * success goes to OtpEnteredSuccessHandler, and both handlers are built anew on each call.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

class OtpEnteredResultHandler(private val viewModel: AuthViewModel) {
    fun handleResult(result: CofeResult<Failure, Unit>) {
        val failureHandler = OtpEnteredFailureHandler(viewModel)
        val successHandler = OtpEnteredSuccessHandler(viewModel)
        result.fold(ifLeft = failureHandler::onFailure, ifRight = successHandler::onSuccess)
    }
}

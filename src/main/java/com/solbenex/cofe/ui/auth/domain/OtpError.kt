package com.solbenex.cofe.ui.auth.domain

/**
 * Why a code was refused; General is the one the sign-in screen has no message of its own for.
 */
sealed class OtpError(val isHandled: Boolean = true) {
    object InvalidCode : OtpError()
    object Locked : OtpError()
    object MultiAccount : OtpError()
    object General : OtpError(isHandled = false)
    data class Server(val message: String) : OtpError()
}

val ValidateOtpResult.loginError: OtpError
    get() = when (val error = otpError) {
        AuthState.InvalidOtp -> OtpError.InvalidCode
        AuthState.DisabledUser -> OtpError.Locked
        AuthState.DuplicateAccount -> OtpError.MultiAccount
        is AuthState.Service -> OtpError.Server(error.error)
        else -> OtpError.General
    }

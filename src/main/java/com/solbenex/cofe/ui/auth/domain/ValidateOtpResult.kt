/*
 * Outcome of OTP validation: login state plus an auth error state.
 */
package com.solbenex.cofe.ui.auth.domain

data class ValidateOtpResult(
    val otpSuccess: LoginState = LoginState.NewUser,
    val otpError:AuthState=AuthState.IdleState
) {

    fun isSuccess(): Boolean {
        // Only ExistingUser counts; NewUser and GuestUser return false.
        return (otpSuccess is LoginState.ExistingUser)
    }

    fun isOtpFinished(): Boolean {
        return otpSuccess is LoginState.GuestUser || otpSuccess is LoginState.ExistingUser
    }
}

package com.solbenex.cofe.ui.auth.domain

/**
 * Who the validated code belongs to: a customer who signs in, a new one who signs up, or neither.
 */
sealed class CustomerState {
    object Existing : CustomerState()
    object New : CustomerState()
    object Invalid : CustomerState()
}

val ValidateOtpResult.customerState: CustomerState
    get() = when (otpSuccess) {
        is LoginState.ExistingUser -> CustomerState.Existing
        LoginState.GuestUser -> CustomerState.New
        else -> CustomerState.Invalid
    }

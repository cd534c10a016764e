/*
 * Carries the new phone number, its country and the OTP code that ChangePhoneUseCase sends for
 * verification.
 */
package com.solbenex.cofe.ui.auth.domain

data class ChangePhoneRequest(
    val phoneNumber: String,
    val phoneCountry: String,
    val otpCode: String
)

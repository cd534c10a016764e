/*
 * Phone number and entered code sent to the repository's login call.
 */
package com.solbenex.cofe.ui.auth.domain

data class ValidateOtpRequest(
    val phoneNumber: String,
    val otpCode: String
)

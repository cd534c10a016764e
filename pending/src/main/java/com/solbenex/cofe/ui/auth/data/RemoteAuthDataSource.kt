package com.solbenex.cofe.ui.auth.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.auth.domain.OtpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpResult
import com.solbenex.cofe.ui.auth.domain.ValidateOtpResult
import phone.OtpCountry
import app.phone.OtpProviderInfo

/**
 * Remote calls behind sign-up and login. verifyOtp and getProviders report failure as a
 * CofeResult. sendOtp, signup and login return no CofeResult, so their failures do not arrive as a
 * Failure value.
 */
interface RemoteAuthDataSource {
    suspend fun verifyOtp(phoneNumber: String, phoneCountry: String, otpCode: String): CofeResult<Failure, Unit>

    suspend fun getCountries(): List<OtpCountry>

    suspend fun getProviders(phoneNumber: String): CofeResult<Failure, List<OtpProviderInfo>>

    suspend fun sendOtp(otpRequest: OtpRequest)

    suspend fun signup(signupRequest: SignUpRequest): SignUpResult

    suspend fun login(phoneNumber: String, otpCode: String): ValidateOtpResult
}

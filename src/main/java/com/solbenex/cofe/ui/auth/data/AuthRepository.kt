/*
 * Forwards each authentication call to RemoteAuthDataSource and returns its result unchanged, so
 * failure handling is whatever the data source does. Some calls return CofeResult, some return
 * result objects, and some let thrown exceptions propagate to the caller.
 */
package com.solbenex.cofe.ui.auth.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.auth.domain.ChangePhoneRequest
import com.solbenex.cofe.ui.auth.domain.OtpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpResult
import com.solbenex.cofe.ui.auth.domain.ValidateOtpRequest
import com.solbenex.cofe.ui.auth.domain.ValidateOtpResult
import app.phone.OtpCountry
import app.phone.OtpProviderInfo

class AuthRepository(
    private val remoteAuthDataSource: RemoteAuthDataSource
) {
    suspend fun getCountries(): List<OtpCountry> {
        return remoteAuthDataSource.getCountries()
    }

    suspend fun getProviders(phoneNumber: String): CofeResult<Failure, List<OtpProviderInfo>> {
        return remoteAuthDataSource.getProviders(phoneNumber)
    }

    suspend fun sendOtp(otpRequest: OtpRequest) {
        remoteAuthDataSource.sendOtp(otpRequest)
    }

    suspend fun signup(signupRequest: SignUpRequest): SignUpResult {
        return remoteAuthDataSource.signup(signupRequest)
    }

    suspend fun login(
        request: ValidateOtpRequest
    ): ValidateOtpResult {
        // Only the phone number and OTP code of the request are passed, since the data source
        // login takes no other fields.
        return remoteAuthDataSource.login(
            request.phoneNumber,
            request.otpCode
        )
    }

    suspend fun verifyOtp(
        request: ChangePhoneRequest
    ): CofeResult<Failure, Unit> {
        // Unpacks the change-phone request into the three values the data source sends as a
        // customer update.
        return remoteAuthDataSource.verifyOtp(
            request.phoneNumber,
            request.phoneCountry,
            request.otpCode
        )
    }
}

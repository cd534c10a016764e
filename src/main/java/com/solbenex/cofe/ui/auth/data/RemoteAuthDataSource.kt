/*
 * Implements the authentication network calls by building Apollo GraphQL queries and mutations and
 * sending them through NetworkHandler. The injected mappers turn countries and provider entries
 * into app.phone models. Depending on the call, server status and error codes become CofeResult
 * failures, typed exceptions, or fields of SignUpResult and ValidateOtpResult. The class holds
 * only its constructor dependencies, so calls share no mutable state. signup relies on two private
 * helpers that read the same registration response and agree on when it counts as a failure.
 */
package com.solbenex.cofe.ui.auth.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.auth.domain.OtpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpResult
import com.solbenex.cofe.ui.auth.domain.ValidateOtpResult
import app.phone.OtpCountry
import app.phone.OtpProviderInfo
import app.graphql.types.CustomerRegisterInput
import app.graphql.types.CustomerUpdateInput
import app.graphql.types.OtpRequestError
import app.graphql.types.SingleSignOnStatus
import app.graphql2.CustomerRegisterMutation
import app.graphql2.CustomerUpdateMutation
import app.graphql2.CustomerValidateOtpMutation
import app.graphql2.OtpAvailableCountriesQuery
import app.graphql2.OtpInformationByPhoneQuery
import graphql2.RequestOtpByPhoneNumberMutation
import com.apollographql.apollo3.api.Optional
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.auth.domain.AuthFailure
import com.solbenex.cofe.ui.auth.domain.AuthState
import com.solbenex.cofe.ui.auth.domain.LoginState
import com.solbenex.cofe.ui.auth.domain.ServiceFailure
import com.solbenex.cofe.ui.auth.exception.DeletedUserException
import com.solbenex.cofe.ui.auth.exception.DisabledUserException
import com.solbenex.cofe.ui.auth.exception.MultipleAccountException
import com.solbenex.cofe.ui.auth.exception.RateLimitException

interface RemoteAuthDataSource {
    suspend fun verifyOtp(phoneNumber: String, phoneCountry: String, otpCode: String): CofeResult<Failure, Unit>

    suspend fun getCountries(): List<OtpCountry>

    suspend fun getProviders(phoneNumber: String): CofeResult<Failure, List<OtpProviderInfo>>

    suspend fun sendOtp(otpRequest: OtpRequest)

    suspend fun signup(signupRequest: SignUpRequest): SignUpResult

    suspend fun login(phoneNumber: String, otpCode: String): ValidateOtpResult
}

internal class RemoteAuthDataSourceImpl(
    private val networkHandler: NetworkHandler,
    private val otpCountryMapper: OtpCountryMapper,
    private val otpProviderInfoMapper: ProviderInfoMapper,
) : RemoteAuthDataSource {


    override suspend fun verifyOtp(
        phoneNumber: String,
        phoneCountry: String,
        otpCode: String
    ): CofeResult<Failure, Unit> {
        // All three fields are wrapped in Optional.present, so they are always sent rather than
        // omitted.
        val customerUpdateMutation = CustomerUpdateMutation(
            customer = CustomerUpdateInput(
                phoneNumber = Optional.present(phoneNumber),
                phoneCountry = Optional.present(phoneCountry),
                otpCode = Optional.present(otpCode)
            )
        )
        return networkHandler.mutate(
            mutation = customerUpdateMutation,
            onMap = {
                if (it.customerUpdate.error == null) {
                    CofeResult.SuccessResult(Unit)
                } else {
                    CofeResult.ErrorResult(AuthFailure.UnknownFailure)
                }
            }
        )
    }

    override suspend fun sendOtp(otpRequest: OtpRequest) {
        val query = with(otpRequest) {
            RequestOtpByPhoneNumberMutation(
                phoneNumber = phoneNumber,
                cancelAccountDeletion = Optional.present(cancelDeletion)
            )
        }
        // The call returns normally only when data is present and the error is null or a value not
        // listed below. With no data, the elvis after also fires error() and throws
        // IllegalStateException.
        networkHandler.executeMutation(query).data?.also { queryData ->
            when (queryData.customerRequestOTPViaPhoneNumber.error) {
                OtpRequestError.DISABLED_CUSTOMER -> throw DisabledUserException()
                OtpRequestError.DUPLICATE_CUSTOMER_EXIST -> throw MultipleAccountException()
                OtpRequestError.ACTIVE_ACCOUNT_DELETION -> throw DeletedUserException()
                // A missing errorBody, or a missing field inside it, yields 0 for that value. For
                // example, a null lockDurationInHours with maxAttempt 5 throws
                // RateLimitException(0, 5).
                OtpRequestError.RATE_LIMIT_EXCEEDED ->
                    queryData.customerRequestOTPViaPhoneNumber.errorBody.let {
                        throw RateLimitException(
                            lockDurationInHours = it?.lockDurationInHours ?: 0,
                            maxAttempt = it?.maxAttempt ?: 0
                        )
                    }

                // UNKNOWN__ is Apollo's catch-all for enum values the client schema does not know;
                // it is reported as an IllegalArgumentException.
                OtpRequestError.UNKNOWN__ ->
                    throw IllegalArgumentException("Can't request a sms OTP for ${otpRequest.phoneNumber}")

                else -> {}
            }
        } ?: error("Can't request a sms OTP for ${otpRequest.phoneNumber}")
    }

    override suspend fun getCountries(): List<OtpCountry> {
        val query = OtpAvailableCountriesQuery()
        // Countries keep the server order. An empty list is returned as an empty list, while null
        // data throws IllegalStateException.
        return networkHandler.executeQuery(query).data?.let { data ->
            data.otpCountry.map {
                otpCountryMapper.toDomain(it)
            }
        } ?: error("Can't get otp countries")
    }

    override suspend fun signup(signupRequest: SignUpRequest): SignUpResult {
        val inputRequest = with(signupRequest) {
            // The request always declares the phone unverified and both policies accepted. promo
            // is sent as an explicit null rather than left absent.
            CustomerRegisterInput(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = Optional.present(phoneNumber),
                isPhoneVerified = Optional.present(false),
                phoneCountry = Optional.present(countryCode),
                email = Optional.present(email),
                promo = Optional.present(null),
                otpCode = Optional.present(otpCode),
                isPrivacyPolicyAccepted = Optional.present(true),
                isTermsAndConditionsAccepted = Optional.present(true)
            )
        }

        val query = CustomerRegisterMutation(customer = inputRequest)
        // Data may be null; both private helpers treat null data as a failed registration.
        val queryData = networkHandler.executeMutation(query).data

        // When hasNoTokenError is false, the token is known to be non-empty, so the empty-string
        // fallback below is not reached. For example, error null and accessToken "t" gives
        // isRegistered true with token "t".
        return if (hasNoTokenError(queryData)) {
            SignUpResult(
                errorMessage = extractErrorMessage(queryData)
            )
        } else {
            SignUpResult(
                isRegistered = true,
                accessToken = queryData?.customerRegisterLite?.authentication?.token?.accessToken ?: ""
            )
        }
    }

    override suspend fun login(
        phoneNumber: String,
        otpCode: String
    ): ValidateOtpResult {
        val mutateResult = networkHandler.executeMutation(
            CustomerValidateOtpMutation(phoneNumber = phoneNumber, otp = otpCode)
        )
        // Starts from the default result. Null data, a null payload, or an unlisted status returns
        // it unchanged.
        var resultData = ValidateOtpResult()
        mutateResult.data?.customerValidateOTPViaPhoneNumber?.also {
            resultData = when (it.status) {
                // A missing token gives ExistingUser with an empty access token through orEmpty.
                SingleSignOnStatus.SUCCESS_EXISTING_USER -> resultData.copy(
                    otpSuccess = LoginState.ExistingUser(
                        accessToken = it.token?.accessToken.orEmpty()
                    )
                )

                SingleSignOnStatus.SUCCESS_NO_USER_RECORD_FOUND -> resultData.copy(
                    otpSuccess = LoginState.GuestUser
                )

                SingleSignOnStatus.DUPLICATE_ACTIVE_RECORDS_FOUND -> resultData.copy(
                    otpError = AuthState.DuplicateAccount
                )

                SingleSignOnStatus.USER_RECORDS_ARE_DISABLED -> resultData.copy(
                    otpError = AuthState.DisabledUser
                )

                SingleSignOnStatus.FAILED_OTP_CHALLENGE -> resultData.copy(
                    otpError = AuthState.InvalidOtp
                )

                // The Service state carries the literal enum name "SERVICE_ERROR" as its message.
                SingleSignOnStatus.SERVICE_ERROR -> resultData.copy(
                    otpError = AuthState.Service(SingleSignOnStatus.SERVICE_ERROR.name)
                )

                else -> resultData
            }
        }
        return resultData
    }

    override suspend fun getProviders(phoneNumber: String): CofeResult<Failure, List<OtpProviderInfo>> {
        val query = OtpInformationByPhoneQuery(
            phoneNumber = Optional.present(phoneNumber)
        )
        // The query is sent through networkHandler.mutate, with explicit type arguments for the
        // data and mapped result. An empty providerInfos list is reported as
        // ServiceFailure.Unavailable; otherwise each entry is mapped in server order.
        return networkHandler.mutate<OtpInformationByPhoneQuery.Data, List<OtpProviderInfo>>(
            mutation = query,
            onMap = { queryData ->
                if (queryData.otpInformationByPhone.providerInfos.isNotEmpty()) {
                    CofeResult.SuccessResult(queryData.otpInformationByPhone.providerInfos.map {
                        otpProviderInfoMapper.toDomain(it)
                    })
                } else {
                    CofeResult.ErrorResult(ServiceFailure.Unavailable)
                }
            }
        )
    }

    /**
     * Checks run in order: a server error returns its enum name, then a missing or empty token
     * returns "No token received". For example, null data skips the first branch because null !=
     * null is false, then matches the second.
     */
    private fun extractErrorMessage(data: CustomerRegisterMutation.Data?): String {
        return when {
            data?.customerRegisterLite?.error != null -> {
                data.customerRegisterLite?.error!!.name
            }

            data?.customerRegisterLite?.authentication?.token?.accessToken.isNullOrEmpty() -> {
                "No token received"
            }

            else -> ""
        }
    }

    /**
     * Returns true exactly when extractErrorMessage would return a non-empty message: the payload
     * is missing, an error is set, or the access token is null or empty.
     */
    private fun hasNoTokenError(data: CustomerRegisterMutation.Data?): Boolean {
        return data?.customerRegisterLite == null || data.customerRegisterLite?.error != null ||
                data.customerRegisterLite?.authentication?.token?.accessToken.isNullOrEmpty()
    }
}

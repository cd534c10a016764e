/*
 * Wires the authentication feature into Koin as a chain: two mappers feed the remote data source,
 * which is wrapped by one shared AuthRepository, which every auth use case receives, and
 * AuthViewModel is built from those use cases plus app-wide services. Each binding is keyed by a
 * string qualifier from the constants below. Every definition except the repository is a factory,
 * so each resolution creates a new object, while all of them share the same repository instance.
 */
package com.solbenex.cofe.ui.auth

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.auth.data.AuthRepository
import com.solbenex.cofe.ui.auth.data.OtpCountryMapper
import com.solbenex.cofe.ui.auth.data.ProviderInfoMapper
import com.solbenex.cofe.ui.auth.data.RemoteAuthDataSource
import com.solbenex.cofe.ui.auth.data.RemoteAuthDataSourceImpl
import com.solbenex.cofe.ui.auth.domain.ChangePhoneUseCase
import com.solbenex.cofe.ui.auth.domain.CheckPhoneNumberUseCase
import com.solbenex.cofe.ui.auth.domain.LoadAuthItemsUseCase
import com.solbenex.cofe.ui.auth.domain.OtpRequest as RequestOtpSmsParams
import com.solbenex.cofe.ui.auth.domain.RequestOtpSmsUseCase
import com.solbenex.cofe.ui.auth.domain.SignUpRequest as SignUpParams
import com.solbenex.cofe.ui.auth.domain.SignUpResult
import com.solbenex.cofe.ui.auth.domain.SignUpUseCase
import com.solbenex.cofe.ui.auth.domain.ValidateOtpRequest as ValidateOtpParams
import com.solbenex.cofe.ui.auth.domain.ValidateOtpResult
import com.solbenex.cofe.ui.auth.domain.ValidateOtpUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.phone.OtpCountry

/**
 * Private qualifiers are visible only in this file, so these bindings can be resolved elsewhere
 * only by repeating the literal string.
 */
private const val mapperAuthOtpCountryQualifier = "MAPPER_AUTH_OTP_COUNTRY"
private const val mapperOtpProviderInfoQualifier = "MAPPER_OTP_PROVIDER_INFO"
private const val dataSourceAuthRemoteQualifier = "DATA_SOURCE_AUTH_REMOTE"
private const val repositoryAuthQualifier = "REPOSITORY_AUTH"
/**
 * Public so code outside this file can resolve the matching use case by the same name.
 */
const val usecaseAuthRequestOtpSmsQualifier = "USECASE_AUTH_REQUEST_OTP_SMS"
const val usecaseAuthOtpCountriesGetQualifier = "USECASE_AUTH_OTP_COUNTRIES_GET"
const val usecaseAuthOtpValidateQualifier = "USECASE_AUTH_OTP_VALIDATE"
const val usecaseAuthOtpSignUpQualifier = "USECASE_AUTH_OTP_SIGN_UP"
const val usecaseAuthChangePhoneQualifier = "USECASE_AUTH_CHANGE_PHONE"
/**
 * The key under which CheckPhoneNumberUseCase is registered; AuthViewModel receives it as
 * getOtpProviderInfoUseCase.
 */
private const val usecaseOtpProviderInfoGetQualifier = "USECASE_OTP_PROVIDER_INFO_GET"

private val authModule = module {

    // androidContext() only works if a context was given when Koin was started; otherwise this
    // resolution fails.
    factory { SelectPhoneCodeStrings(androidContext()) }

    factory<OtpCountryMapper>(named(mapperAuthOtpCountryQualifier)) { OtpCountryMapper() }
    factory<ProviderInfoMapper>(named(mapperOtpProviderInfoQualifier)) { ProviderInfoMapper() }

    // "DISPATCHER_IO" is a literal rather than a constant, so it must match exactly the name used
    // where the dispatcher is registered.
    factory<CheckPhoneNumberUseCase>(named(usecaseOtpProviderInfoGetQualifier)) {
        CheckPhoneNumberUseCase(
            authRepository = get(named(repositoryAuthQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // Bound as the RemoteAuthDataSource type but built as RemoteAuthDataSourceImpl; consumers resolve
    // by the interface type plus qualifier, so swapping the implementation only touches this
    // block.
    factory<RemoteAuthDataSource>(named(dataSourceAuthRemoteQualifier)) {
        RemoteAuthDataSourceImpl(
            networkHandler = get(),
            otpCountryMapper = get(named(mapperAuthOtpCountryQualifier)),
            otpProviderInfoMapper = get(named(mapperOtpProviderInfoQualifier))
        )
    }

    // A single, so the repository and the data source it resolves are built once, on first use,
    // and then reused by every use case below.
    single<AuthRepository>(named(repositoryAuthQualifier)) {
        AuthRepository(
            remoteAuthDataSource = get(named(dataSourceAuthRemoteQualifier))
        )
    }

    // Koin keys bindings by class without generic arguments, so the four SuspendUseCase bindings
    // are told apart only by their qualifiers; reusing a qualifier would make them override each
    // other.
    factory<SuspendUseCase<RequestOtpSmsParams, Unit>>(named(usecaseAuthRequestOtpSmsQualifier)) {
        RequestOtpSmsUseCase(
            authRepository = get(named(repositoryAuthQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<SuspendUseCase<Unit, List<OtpCountry>>>(named(usecaseAuthOtpCountriesGetQualifier)) {
        LoadAuthItemsUseCase(
            authRepository = get(named(repositoryAuthQualifier)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<SuspendUseCase<ValidateOtpParams, ValidateOtpResult>>(named(usecaseAuthOtpValidateQualifier)) {
        // userKeyValueStore and the other unqualified get() calls resolve by type alone, so each
        // type needs exactly one unqualified binding.
        ValidateOtpUseCase(
            authRepository = get(named(repositoryAuthQualifier)),
            userKeyValueStore = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<ChangePhoneUseCase>(named(usecaseAuthChangePhoneQualifier)) {
        ChangePhoneUseCase(
            authRepository = get(named(repositoryAuthQualifier)),
            dataManager = get(),
            analytics = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    factory<SuspendUseCase<SignUpParams, SignUpResult>>(named(usecaseAuthOtpSignUpQualifier)) {
        SignUpUseCase(
            authRepository = get(named(repositoryAuthQualifier)),
            userKeyValueStore = get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // Unqualified factory, so every request builds a new view model with freshly created use cases
    // but the same repository.
    factory {
        AuthViewModel(
            getOtpCountriesUseCase = get(named(usecaseAuthOtpCountriesGetQualifier)),
            requestOtpSmsUseCase = get(named(usecaseAuthRequestOtpSmsQualifier)),
            validateOtpUseCase = get(named(usecaseAuthOtpValidateQualifier)),
            getCustomerUseCase = get(named("USECASE_CUSTOMER_GET")),
            getAddressesUseCase = get(named("USECASE_ADDRESS_LIST_GET")),
            signupUseCase = get(named(usecaseAuthOtpSignUpQualifier)),
            changePhoneUseCase = get(named(usecaseAuthChangePhoneQualifier)),
            getOtpProviderInfoUseCase = get(named(usecaseOtpProviderInfoGetQualifier)),
            countryManager = get(),
            addressManager = get(),
            resourceProvider = get(),
            analytics = get(),
            abTestingConfigs = get()
        )
    }
}

/**
 * Returns the same module object on every call.
 */
fun getAuthModule() = authModule

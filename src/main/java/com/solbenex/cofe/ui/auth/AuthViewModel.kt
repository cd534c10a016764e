/*
 * This view model runs a phone-number OTP sign-in. The user picks a country, a code is requested
 * and then validated, and the result either logs in an existing customer, opens a signup form for
 * a new one, or goes through a change-phone branch. Ongoing UI state travels through shared flows
 * that replay their latest value: country selection, picker sections, timer, rate limit and signup
 * form. One-off navigation and messages go through emitEvent. The methods share mutable fields,
 * and order matters: phoneNumber is assigned only inside requestOtp, and otpCode only when
 * validation reports a new customer, so onOtpEntered and onSignupClicked depend on earlier steps
 * having run.
 */
package com.solbenex.cofe.ui.auth

import app.graphql2.GetCustomerQuery.GetCustomerByAuth as Customer
import androidx.lifecycle.viewModelScope
import com.telvinia.address.AddressManager
import com.telvinia.auth.AuthRequest
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.ext.isTrue
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.solbenex.cofe.ui.auth.domain.ChangePhoneRequest
import com.solbenex.cofe.ui.auth.domain.ChangePhoneUseCase
import com.solbenex.cofe.ui.auth.domain.CheckPhoneNumberUseCase
import com.solbenex.cofe.ui.auth.domain.CustomerState
import com.solbenex.cofe.ui.auth.domain.customerState
import com.solbenex.cofe.ui.auth.domain.loginError
import com.solbenex.cofe.ui.auth.domain.OtpError
import com.solbenex.cofe.ui.auth.domain.OtpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpRequest
import com.solbenex.cofe.ui.auth.domain.SignUpResult
import com.solbenex.cofe.ui.auth.domain.ValidateOtpRequest
import com.solbenex.cofe.ui.auth.domain.ValidateOtpResult
import com.solbenex.cofe.ui.auth.exception.DeletedUserException
import com.solbenex.cofe.ui.auth.exception.RateLimitException
import analytics.events.AnalyticsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.Result as Outcome
import app.phone.OtpCountry
import app.phone.OtpProviderInfo
import app.phone.PhoneSectionType
import app.phone.ProviderType
import app.phone.SelectPhoneSection
import profile.ProfileEvent
import timber.log.Timber
import app.analytics.TrackerHub
import com.solbenex.cofe.ui.auth.RegistrationState as SignupFormStore

/**
 * Most use cases return an Outcome that is matched as ErrorResult or SuccessResult.
 * getAddressesUseCase, changePhoneUseCase and getOtpProviderInfoUseCase instead report through
 * callbacks.
 */
class AuthViewModel(
    private val getOtpCountriesUseCase: SuspendUseCase<Unit, List<OtpCountry>>,
    private val requestOtpSmsUseCase: SuspendUseCase<OtpRequest, Unit>,
    private val validateOtpUseCase: SuspendUseCase<ValidateOtpRequest, ValidateOtpResult>,
    private val getCustomerUseCase: SuspendUseCase<AuthMode, Customer>,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val signupUseCase: SuspendUseCase<SignUpRequest, SignUpResult>,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val getOtpProviderInfoUseCase: CheckPhoneNumberUseCase,
    private val countryManager: CountryManager,
    private val addressManager: AddressManager,
    private val resourceProvider: SelectPhoneCodeStrings,
    private val analytics: TrackerHub,
    private val abTestingConfigs: RemoteFlags
) : BaseViewModel<AuthEffect>() {

    companion object {
        /**
         * Fallback delay in milliseconds before address results are handled, used when the remote
         * value is zero or negative.
         */
        const val DEFAULT_DELAY = 50L
    }

    /**
     * Filled from RateLimitException.lockDurationInHours, and the next field from maxAttempt. Both
     * are forwarded as strings inside LockConfig.Default.
     */
    private var rateLimitMinutes = 0
    private var rateLimitSeconds = 0
    /**
     * Accumulates signup input through copy calls. Name and email edits change it silently. It
     * reaches signupForm only through updateInputUi, which runs on the terms and marketing toggles
     * and on submit paths.
     */
    private var signupDraft = SignupFormStore.Input()
    /**
     * Decides between the change-phone flow and the default flow. Its key is carried into
     * NavigateToHome and NavigateBack.
     */
    var authRequest: AuthRequest = AuthRequest.DefaultAuthRequest
    /**
     * The formatted number of the last OTP request. It is reused by resend, provider lookup, OTP
     * validation, change-phone and signup.
     */
    private var phoneNumber: String = ""
    /**
     * Raw text as typed. It is validated on every change but formatted only when Continue is
     * pressed.
     */
    private var enteredPhone: String = ""
    /**
     * Assigned in loadInitialState during init, before any public method can read it.
     */
    private lateinit var selectedOtpCountry: OtpCountry
    /**
     * Cached by getOtpCountries. onSearchCountries fetches the list again instead of filtering
     * this cache.
     */
    private var countries: List<OtpCountry> = emptyList()
    /**
     * Set only when OTP validation reports a new customer, and sent with the SignUpRequest.
     */
    private var otpCode: String = ""
    private val phoneFormatter = PhoneNumberValidator()

    /**
     * Each state flow below uses replay = 1, so a collector that subscribes late still receives
     * the most recent value.
     */
    private val mutableOtpState = MutableSharedFlow<CountrySelection>(replay = 1)
    val otpState: SharedFlow<CountrySelection> = mutableOtpState.asSharedFlow()
    /**
     * Holds the last picker sections built by getOtpCountries or onSearchCountries.
     */
    private var pendingCountryPicker: SectionsState? = null
    private val mutableCountryPicker = MutableSharedFlow<SectionsState>(replay = 1)
    val countryPicker: SharedFlow<SectionsState> = mutableCountryPicker.asSharedFlow()
    private val mutableTimerState = MutableSharedFlow<OtpState>(replay = 1)
    internal fun getMutableTimerState() = mutableTimerState
    /**
     * Returns the strings provider itself, not a flow.
     */
    internal fun getOtpState() = resourceProvider
    val timerState: SharedFlow<OtpState> = mutableTimerState.asSharedFlow()
    private val mutableRateLimitState = MutableSharedFlow<LockConfig>(replay = 1)
    val rateLimitState: SharedFlow<LockConfig> = mutableRateLimitState.asSharedFlow()
    private val mutableSignupForm = MutableSharedFlow<SignupFormStore>(replay = 1)
    val signupForm: SharedFlow<SignupFormStore> = mutableSignupForm.asSharedFlow()

    init {
        loadInitialState()
    }

    /**
     * Emits Cleared and then the default country with validity false. Before any number is typed,
     * the selection therefore reports an invalid phone.
     */
    private fun loadInitialState() {
        mutableOtpState.tryEmit(CountrySelection.Cleared)
        selectedOtpCountry = countryManager.selectedCountryOrDefault.run {
            OtpCountry(countryId, currencySymbol, countryLocale, countryId, countryName)
        }
        mutableOtpState.tryEmit(CountrySelection.SelectedCountry(selectedOtpCountry, false))
    }

    /**
     * Emits Unselected before calling the use case and restores the country state only on error.
     * The resend path passes cancelDeletion = true.
     */
    private fun requestOtp(requestedPhoneNumber: String, cancelDeletion: Boolean = false) {
        viewModelScope.launch {
            mutableOtpState.emit(CountrySelection.Unselected)
            val otpRequest = OtpRequest(
                phoneNumber = requestedPhoneNumber,
                cancelDeletion = cancelDeletion
            )
            when (val result = requestOtpSmsUseCase(otpRequest)) {
                is Outcome.ErrorResult -> {
                    Timber.e(result.exception)
                    emitCountryState()
                    val throwable = result.exception
                    // A rate-limit error publishes the lock configuration and then emits
                    // ResendCode. Any other error class apart from a deleted user is only logged
                    // and restores the country state.
                    if (throwable is RateLimitException) {
                        rateLimitMinutes = throwable.lockDurationInHours
                        rateLimitSeconds = throwable.maxAttempt
                        mutableRateLimitState.emit(
                            LockConfig.Default(
                                rateLimitMinutes.toString(),
                                rateLimitSeconds.toString()
                            )
                        )
                        emitEvent(AuthEffect.ResendCode)
                    } else if (throwable is DeletedUserException) {
                        phoneNumber = requestedPhoneNumber
                        emitEvent(
                            AuthEffect.ShowDeletedAccount(
                                abTestingConfigs.accountDeletionPeriodInDays.toString()
                            )
                        )
                    }
                }
                is Outcome.SuccessResult -> {
                    // On success the timer starts for the stored number and Retry is emitted.
                    phoneNumber = requestedPhoneNumber
                    mutableTimerState.emit(OtpState.CountDownStarted(phoneNumber))
                    emitEvent(AuthEffect.Retry)
                }
            }
        }
    }

    /**
     * Validity is recomputed from the current text and country. For example, changing country
     * while the text stays the same can flip the flag.
     */
    private fun emitCountryState() {
        mutableOtpState.tryEmit(
            CountrySelection.SelectedCountry(
                selectedOtpCountry,
                phoneFormatter.isValidPhone(enteredPhone, selectedOtpCountry.id)
            )
        )
    }

    /**
     * AuthMode selects the analytics event: Login tracks LoginSuccessEvent and anything else
     * tracks SignUpSuccessEvent. The addresses are loaded before navigating, to home when the
     * privacy policy is accepted and to Completed otherwise.
     */
    private suspend fun getCustomer(customerRequest: AuthMode) {
        when (val result = getCustomerUseCase(customerRequest)) {
            is Outcome.ErrorResult -> {
                Timber.e(result.exception)
                showErrorMessage(resourceProvider.getErrorMessage())
            }
            is Outcome.SuccessResult -> {
                val customer = result.data
                if (customerRequest == AuthMode.Login) {
                    analytics.trackEvent(AnalyticsEvent.LoginSuccessEvent(customer.id))
                } else {
                    analytics.trackEvent(AnalyticsEvent.SignUpSuccessEvent(customer.id))
                }
                // The address replacement runs in its own coroutine after a delay, so it is not
                // awaited before the navigation below.
                loadCustomerAddresses()
                if (customer.isPrivacyPolicyAccepted.isTrue()) emitEvent(AuthEffect.NavigateToHome(authRequest.key))
                else emitEvent(AuthEffect.Completed)
            }
        }
    }

    /**
     * Re-emits the current draft so the form shows whatever the user has typed so far.
     */
    private fun updateInputUi() {
        viewModelScope.launch {
            mutableSignupForm.emit(signupDraft)
        }
    }

    /**
     * Builds the picker from all countries plus an optional current-location section. That section
     * appears only when a current-location address resolves to a country through the country
     * manager, and otherwise it is null.
     */
    fun getOtpCountries() {
        viewModelScope.launch {
            when (val result = getOtpCountriesUseCase()) {
                is Outcome.ErrorResult -> Timber.e(result.exception)
                is Outcome.SuccessResult -> {
                    countries = result.data
                    val cOtpCountry = addressManager
                        .findCurrentLocationAddress()?.run {
                            countryManager.findCountryByCode(countryCode)
                        }?.run {
                            OtpCountry(
                                countryId,
                                currencySymbol,
                                countryLocale,
                                countryId,
                                countryName
                            )
                        }
                    pendingCountryPicker = SectionsState.Sections(
                        SelectPhoneSection(
                            resourceProvider.getSectionTitle(PhoneSectionType.ALL_COUNTRIES),
                            PhoneSectionType.ALL_COUNTRIES,
                            countries
                        ),
                        cOtpCountry?.let {
                            SelectPhoneSection(
                                resourceProvider.getSectionTitle(PhoneSectionType.CURRENT_LOCATION),
                                PhoneSectionType.CURRENT_LOCATION,
                                listOf(it)
                            )
                        }
                    )
                    pendingCountryPicker?.let { mutableCountryPicker.emit(it) }
                }
            }
        }
    }

    /**
     * The raw result goes first to OtpPriorityResultHandler. Analytics then count a success only
     * when the first provider is Primary. An empty list gives a null from firstOrNull and is
     * tracked as a failure, and a failed result tracks nothing.
     */
    fun getOtpProviderPriority() {
        viewModelScope.launch {
            getOtpProviderInfoUseCase.execute(phoneNumber) { result ->
                OtpPriorityResultHandler(this@AuthViewModel).handleResult(result)
                result.fold(
                    { },
                    { info ->
                        if (info.firstOrNull()?.providerType == ProviderType.Primary) {
                            analytics.trackEvent(AnalyticsEvent.MobileNumberLookupSuccess)
                        } else {
                            analytics.trackEvent(AnalyticsEvent.MobileNumberLookupFailure)
                        }
                    }
                )
            }
        }
    }

    private suspend fun showErrorMessage(errorText: String) {
        emitEvent(AuthEffect.ShowError(errorText))
    }

    /**
     * With a remote value of 0 the delay becomes 50 ms, and with 200 it stays 200 ms. The same
     * delay applies to failures, which are only logged, and to successes, which replace the stored
     * customer addresses.
     */
    private suspend fun loadCustomerAddresses() {
        // a non-positive remote value falls back to the default delay
        val addressesDelay = abTestingConfigs.getAddressesDelay.takeIf { it > 0L } ?: DEFAULT_DELAY
        getAddressesUseCase.executeUseCase { result ->
            result.fold(
                { failure ->
                    viewModelScope.launch {
                        delay(addressesDelay)
                        Timber.e(failure.toString())
                    }
                },
                { addresses ->
                    viewModelScope.launch {
                        delay(addressesDelay)
                        //remove previous session data
                        addressManager.replaceCustomerAddresses(addresses)
                    }
                }
            )
        }
    }

    /**
     * When the draft is submittable, it sends trimmed names, the untrimmed email, the number
     * stored from the OTP request, otpCode and the country id. Otherwise it tracks the first
     * invalid field, when there is one, and re-emits the draft unchanged.
     */
    fun onSignupClicked() {
        if (signupDraft.isSubmittable) {
            val request = SignUpRequest(
                firstName = signupDraft.firstName.trim(),
                lastName = signupDraft.lastName.trim(),
                email = signupDraft.email,
                phoneNumber = phoneNumber,
                otpCode = otpCode,
                countryCode = selectedOtpCountry.id
            )
            viewModelScope.launch {
                // IdleState replaces the form while the request runs. Each failure branch below
                // calls updateInputUi to restore the user's draft.
                mutableSignupForm.emit(SignupFormStore.IdleState)
                when (val result = signupUseCase(request)) {
                    is Outcome.ErrorResult -> {
                        showErrorMessage(resourceProvider.getErrorMessage())
                        updateInputUi()
                        analytics.trackEvent(AnalyticsEvent.FailOnSignUp)
                    }
                    is Outcome.SuccessResult -> {
                        // A successful call can still report isRegistered false. That case is
                        // treated as a server-side failure and its errorMessage is tracked.
                        if (result.data.isRegistered) {
                            getCustomer(AuthMode.Register)
                        } else {
                            showErrorMessage(resourceProvider.getErrorMessage())
                            updateInputUi()
                            analytics.trackEvent(AnalyticsEvent.SignUpFailureServerEvent(result.data.errorMessage))
                        }
                    }
                }
            }
        } else {
            val validationError = signupDraft.firstErrorField
            if (validationError.isNotEmpty()) {
                analytics.trackEvent(AnalyticsEvent.SignUpIncorrectFieldEvent(validationError))
            }
            updateInputUi()
        }
    }

    /**
     * Toggles re-emit the form right away, unlike the text field setters further down.
     */
    fun onTermsChanged(boolean: Boolean) {
        signupDraft = signupDraft.copy(isTermsChecked = boolean)
        updateInputUi()
    }

    /**
     * Emits a finished state for the same number the countdown was started with.
     */
    fun onTimerFinished() {
        viewModelScope.launch {
            mutableTimerState.emit(OtpState.CountDownFinished(phoneNumber))
        }
    }

    /**
     * Entering the change-phone flow resets the selection to the current country with validity
     * false.
     */
    fun updateAuthRequest(authRequestKey: String) {
        authRequest = AuthRequest.fromKey(authRequestKey)
        if (authRequest is AuthRequest.ChangePhoneAuthRequest) {
            mutableOtpState.tryEmit(CountrySelection.SelectedCountry(selectedOtpCountry, false))
        }
    }

    /**
     * The click is tracked before validation. An invalid number, or one that formats to blank
     * text, stops here with no OTP request and no message.
     */
    fun onContinueClicked() {
        if (authRequest is AuthRequest.ChangePhoneAuthRequest) {
            analytics.trackEvent(ProfileEvent.ChangePhone.ContinueClicked)
        } else {
            analytics.trackEvent(AnalyticsEvent.ClickContinueToLogin)
        }
        if (phoneFormatter.isValidPhone(enteredPhone, selectedOtpCountry.id)) {
            val formattedPhone = phoneFormatter.formatPhone(enteredPhone, selectedOtpCountry.id)
            if (formattedPhone.isNotBlank()) {
                requestOtp(formattedPhone)
            }
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            emitEvent(AuthEffect.NavigateBack(authRequest.key))
        }
    }

    fun onCountryClicked() {
        viewModelScope.launch {
            emitEvent(AuthEffect.Dismiss)
        }
    }

    /**
     * The care number comes from the selected country's info and falls back to the app's selected
     * or default country when it is null or blank. If both are missing, no call event is emitted.
     */
    fun onCustomerCareClicked(customerCare: AuthErrorType) {
        val event = when (customerCare) {
            AuthErrorType.OtpLocked -> AnalyticsEvent.ClickCustomerCareOnOtpLock
            AuthErrorType.MultiAccount -> AnalyticsEvent.ClickCustomerCareOnMultiAccount
        }
        analytics.trackEvent(event)
        viewModelScope.launch {
            countryManager.findCountryByCode(selectedOtpCountry.id).info.countryServicePhoneNumber?.takeIf {
                it.isNotBlank()
            }?.let { emitEvent(AuthEffect.NavigateToCall(it)) }
                ?: countryManager.selectedCountryOrDefault.info.countryServicePhoneNumber?.takeIf { it.isNotBlank() }
                ?.let { emitEvent(AuthEffect.NavigateToCall(it)) }
        }
    }

    /**
     * Name and email setters do not emit. The form sees them at the next updateInputUi.
     */
    fun onEmailChanged(email: String) {
        signupDraft = signupDraft.copy(email = email)
    }

    fun onFirstNameChanged(firstName: String) {
        signupDraft = signupDraft.copy(firstName = firstName)
    }

    fun onHelpClicked() {
        analytics.trackEvent(AnalyticsEvent.ClickHelp)
    }

    fun onLastNameChanged(lastName: String) {
        signupDraft = signupDraft.copy(lastName = lastName)
    }

    /**
     * Updating the country recomputes validity against the text already entered.
     */
    fun onOtpCountryChanged(otpCountry: OtpCountry) {
        selectedOtpCountry = otpCountry
        emitCountryState()
    }

    /**
     * Null or blank codes are ignored. The coroutine ends after the change-phone hand-off, so
     * validation never runs in that flow.
     */
    fun onOtpEntered(otp: String?) {
        if (!otp.isNullOrBlank()) {
            viewModelScope.launch {
                if (authRequest is AuthRequest.ChangePhoneAuthRequest) {
                    // In the change-phone flow, the code is handed to the change-phone use case
                    // and its result goes to OtpEnteredResultHandler. OTP validation and the login or signup
                    // branching are skipped.
                    changePhoneUseCase.execute(
                        ChangePhoneRequest(phoneNumber, selectedOtpCountry.id, otp),
                        OtpEnteredResultHandler(this@AuthViewModel)::handleResult
                    )
                    return@launch
                }
                // Validation uses the number stored by the last request, not the text currently in
                // the phone field.
                when (val result = validateOtpUseCase(ValidateOtpRequest(phoneNumber, otp))) {
                    is Outcome.ErrorResult -> {
                        Timber.e(result.exception)
                        showErrorMessage(resourceProvider.getErrorMessage())
                        analytics.trackEvent(AnalyticsEvent.FailOnLogin)
                    }
                    is Outcome.SuccessResult -> {
                        val otpResult = result.data
                        // A finished OTP branches on the customer state, while an unfinished one
                        // branches on loginError.
                        if (otpResult.isOtpFinished()) {
                            val customerState = otpResult.customerState
                            if (customerState is CustomerState.Existing) {
                                getCustomer(AuthMode.Login)
                            } else if (customerState == CustomerState.New) {
                                otpCode = otp
                                mutableSignupForm.emit(SignupFormStore.Initial())
                                emitEvent(AuthEffect.Refresh)
                            } else if (customerState == CustomerState.Invalid) {
                                showErrorMessage(resourceProvider.getErrorMessage())
                            }
                        } else {
                            // Each known error gets its own analytics event and UI response. A
                            // lock emits ResendCode, and a multi-account case emits ShowLoading
                            // without a message.
                            val error = otpResult.loginError
                            if (error == OtpError.InvalidCode) {
                                analytics.trackEvent(AnalyticsEvent.FailOnLogin)
                                showErrorMessage(resourceProvider.getInvalidCodeMessage())
                            } else if (error == OtpError.Locked) {
                                analytics.trackEvent(AnalyticsEvent.OtpIncorrectCodeError(otp))
                                emitEvent(AuthEffect.ResendCode)
                            } else if (error == OtpError.MultiAccount) {
                                analytics.trackEvent(AnalyticsEvent.MultipleAccountEvent(phoneNumber))
                                emitEvent(AuthEffect.ShowLoading)
                            } else if (error == OtpError.General) {
                                analytics.trackEvent(AnalyticsEvent.FailOnLogin)
                                showErrorMessage(resourceProvider.getErrorMessage())
                            } else if (error is OtpError.Server) {
                                analytics.trackEvent(AnalyticsEvent.OtpServerError(error.message))
                                showErrorMessage(resourceProvider.getErrorMessage())
                            }
                            // This check runs after the branch chain whatever error matched, and
                            // tracks UnnamedEvent for any error not marked as handled.
                            if (!error.isHandled) {
                                analytics.trackEvent(AnalyticsEvent.UnnamedEvent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called per edit, and each call re-emits the selection with fresh validity.
     */
    fun onPhoneChanged(phoneText: String) {
        enteredPhone = phoneText
        emitCountryState()
    }

    /**
     * The marketing toggle writes isPrivacyChecked in the draft.
     */
    fun onMarketingChanged(boolean: Boolean) {
        signupDraft = signupDraft.copy(isPrivacyChecked = boolean)
        updateInputUi()
    }

    /**
     * The SMS request event is tracked as soon as the request is launched, before its result is
     * known.
     */
    fun onResendOtpClicked() {
        requestOtp(phoneNumber, true)
        analytics.trackEvent(AnalyticsEvent.RequestSmsEvent(phoneNumber))
    }

    /**
     * Requests a code through the chosen provider for the number already stored. Unlike
     * requestOtp, it does not emit Unselected, update phoneNumber, emit Retry or react to a
     * deleted-user error.
     */
    fun onRequestOtpClicked(otpProviderInfo: OtpProviderInfo) {
        if (otpProviderInfo.providerType == ProviderType.Primary) {
            analytics.trackEvent(AnalyticsEvent.RequestSmsEvent(phoneNumber))
        } else {
            analytics.trackEvent(AnalyticsEvent.RequestWhatsAppSmsEvent(phoneNumber))
        }
        viewModelScope.launch {
            val otpRequest = OtpRequest(phoneNumber, false, otpProviderInfo.providerType)
            when (val result = requestOtpSmsUseCase(otpRequest)) {
                is Outcome.ErrorResult -> {
                    Timber.e(result.exception)
                    val throwable = result.exception
                    if (throwable is RateLimitException) {
                        rateLimitMinutes = throwable.lockDurationInHours
                        rateLimitSeconds = throwable.maxAttempt
                        mutableRateLimitState.emit(
                            LockConfig.Default(
                                rateLimitMinutes.toString(),
                                rateLimitSeconds.toString()
                            )
                        )
                        emitEvent(AuthEffect.ResendCode)
                    }
                }
                is Outcome.SuccessResult -> {
                    mutableTimerState.emit(OtpState.CountDownStarted(phoneNumber))
                }
            }
        }
    }

    /**
     * The country list is fetched again on every call. A non-blank query keeps countries whose
     * name or id contains it in any case, so "de" matches both a name and an id containing "DE". A
     * null or blank query rebuilds the default all-countries and current-location sections.
     */
    fun onSearchCountries(query: String?) {
        viewModelScope.launch {
            when (val result = getOtpCountriesUseCase()) {
                is Outcome.ErrorResult -> Timber.e(result.exception)
                is Outcome.SuccessResult -> {
                    val allCountries = result.data
                    val filtered = if (!query.isNullOrBlank()) {
                        allCountries.filter {
                            it.name.contains(
                                query,
                                ignoreCase = true
                            ) || it.id.contains(query, ignoreCase = true)
                        }
                    } else {
                        allCountries
                    }
                    val sections = if (!query.isNullOrBlank()) {
                        SectionsState.Search(SelectPhoneSection(resourceProvider.getSectionTitle(PhoneSectionType.SEARCH_RESULT), PhoneSectionType.SEARCH_RESULT, filtered))
                    } else {
                        val currentLocation =
                            addressManager.findCurrentLocationAddress()?.run {
                                val currentCountry = countryManager.findCountryByCode(countryCode)
                                OtpCountry(
                                    currentCountry.countryId, currentCountry.currencySymbol,
                                    currentCountry.countryLocale, currentCountry.countryId,
                                    currentCountry.countryName
                                )
                            }
                        SectionsState.Sections(
                            SelectPhoneSection(
                                resourceProvider.getSectionTitle(PhoneSectionType.ALL_COUNTRIES),
                                PhoneSectionType.ALL_COUNTRIES, filtered
                            ),
                            currentLocation?.let {
                                SelectPhoneSection(
                                    resourceProvider.getSectionTitle(PhoneSectionType.CURRENT_LOCATION),
                                    PhoneSectionType.CURRENT_LOCATION,
                                    listOf(currentLocation)
                                )
                            }
                        )
                    }
                    // The search sections replace the stored picker state before they are emitted,
                    // so the replayed picker value and the stored one stay the same.
                    pendingCountryPicker = sections
                    mutableCountryPicker.emit(sections)
                }
            }
        }
    }
}

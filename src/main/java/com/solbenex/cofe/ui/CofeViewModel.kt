/*
 * Coordinates the main screen's referral flow, address refresh, tab analytics and sign-out,
 * emitting navigation actions through sendAction and referral UI state through state. Construction
 * starts two long-lived coroutines, one for country changes and one for user events, and
 * initializes the payment splitter from the app config. A referral code either signals an already
 * registered user or fetches the inviting customer and stores a Referral, which onReferralSuccess
 * publishes once and then clears. signOut wipes local stores and refreshes addresses, then deletes
 * the token and resets checkout before navigating home.
 */
package com.solbenex.cofe.ui

import com.solbenex.cofe.ui.CofeNavigationEvent as CofeAction
import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.repository.UserPreferences
import com.solbenex.cofe.data.CacheManager
import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.solbenex.cofe.ui.referral.data.Referral
import com.solbenex.cofe.ui.referral.data.ReferralCustomer
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.telvinia.store.ui.storecheckout.domain.ResetCheckoutUseCase
import com.telvinia.user.UserRepository
import com.solbenex.ui.features.splash.AppConfig
import payment.PaymentSplitter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.getOrNull
import storage.UserKeyValueStore
import timber.log.Timber

class CofeViewModel(private val getReferralCustomerUseCase: SuspendUseCase<String, ReferralCustomer>,
                    private val deleteTokenUseCase: CompleteUseCase<Unit>,
                    private val observeCountryChangeUseCase: SuspendUseCase<String, Unit>,
                    private val getAddressesUseCase: GetAddressesUseCase,
                    private val clearCheckoutCacheUseCase: ResetCheckoutUseCase,
                    private val getConfigUseCase: SafeUseCase<Unit, AppConfig>,
                    private val dataManager: UserPreferences,
                    private val userKeyValueStore: UserKeyValueStore,
                    private val addressManager: AddressManager,
                    private val countryManager: CountryManager,
                    private val cacheManager: CacheManager,
                    private val analytics: TrackerHub,
                    private val abTestingConfigs: RemoteFlags,
                    private val userRepository: UserRepository,
                    paymentSplitter: PaymentSplitter,
) : BaseViewModel<CofeAction>() {
    private val mutableState = MutableStateFlow<ReferralUiState>(ReferralUiState.Idle)
    val state: StateFlow<ReferralUiState> = mutableState

    private val disposables = CompositeDisposable()
    /**
     * Holds the referral between the invited and success steps; initPromoBottomSheet sets it and
     * onReferralSuccess resets it to null.
     */
    private var referral: Referral? = null

    companion object {
        private const val TAG = "CofeViewModel"
    }

    init {
        // Separate launches let both observers run at the same time; in one coroutine, the second
        // call would wait for the first to return.
        viewModelScope.launch {
            observeCountryChangeUseCase(TAG)
        }
        viewModelScope.launch {
            userRepository.observeEvents(UserLogObserver)
        }
        // Runs synchronously during construction; a failed or null config passes an empty key
        // rather than skipping initialization.
        val config = getConfigUseCase().getOrNull()
        paymentSplitter.initialize(config?.tabbyApiKey.orEmpty())
    }

    private fun initPromoBottomSheet(code: String) {
        // Referrals are ignored until an address country is known and the selected country is
        // available.
        if (addressManager.countryCode.isEmpty()) {
            Timber.d("Country code is empty")
            return
        }
        val country = countryManager.selectedCountryOrDefault
        if (country.isAvailable.not()) return
        viewModelScope.launch {
            // A failed lookup or a null customer drops the referral silently, with no state change
            // and no action.
            getReferralCustomerUseCase(code).getOrNull()?.let { customer ->
                referral =
                    Referral(code, customer.getFullName(), country.latitude.toString(), country)
                referral?.let { mutableState.value = ReferralUiState.InvitedState(it) }
                sendAction(CofeAction.ShowReferralInvited)
            }
        }
    }

    fun onAddressClicked(accuracy: Float = 0f, latitude: Double = 0.0, longitude: Double = 0.0) {
        viewModelScope.launch {
            sendAction(CofeAction.ShowAddressSheet(accuracy, latitude, longitude))

        }
    }

    fun clearCart() {
        viewModelScope.launch {
            sendAction(CofeAction.ReturnHome)
        }
    }

    fun onReferralReceived(code: String?) {
        // A non-null session id means the user is signed in, so the referral is reported as
        // registered without fetching the inviter; a null code for a signed-out user does nothing.
        if (dataManager.sessionInfo?.id != null) {
            viewModelScope.launch {
                mutableState.value = ReferralUiState.Loading
                sendAction(CofeAction.ShowReferralRegistered)
            }
        } else {
            viewModelScope.launch {
                code?.let { initPromoBottomSheet(code) }
            }
        }
    }

    fun onReferralSuccess() {
        viewModelScope.launch {
            // With no stored referral the state stays unchanged but ShowReferralSuccess is still
            // sent; clearing afterwards stops a repeated call from emitting Success again.
            referral?.let { mutableState.value = ReferralUiState.Success(it) }
            sendAction(CofeAction.ShowReferralSuccess)
            referral = null
        }
    }

    fun onNavigate(rootDestination: MainTab) {
        if (rootDestination.isValid){
            analytics.trackEvent(AnalyticsEvent.HomeEvent.SelectTabEvent(rootDestination.name))
        }
    }

    fun onNotificationsToggled(value: Boolean) {
        // true tracks the existing-user event, false the new-user event.
        analytics.trackEvent(if (value) AnalyticsEvent.HomeEvent.ExistingTellMeMoreClickEvent else AnalyticsEvent.HomeEvent.NewUserTellMeMoreClickEvent)
    }

    fun refreshAddresses(forceRefresh: Boolean = true) {
        // Non-positive remote values fall back to 50 metres, so 0 gives 50 while 120 stays 120.
        val radiusInMeter =
            abTestingConfigs.getRadiusAddressAutoSelectInMeter.takeIf { it > 0 } ?: 50L
        viewModelScope.launch {
            getAddressesUseCase.executeUseCase {
                // Only the success branch is handled; on failure the address manager keeps its
                // current list.
                it.result(onSuccess = { customerAddresses ->
                    addressManager.updateCustomerAddresses(
                        forceRefresh,
                        radiusInMeter,
                        customerAddresses
                    )
                })
            }
        }
    }

    fun signOut() {
        // Keeps only the language setting and the discovery-credit dialog flag.
        userKeyValueStore.clearExcept("user_language", "discovery_credit_dialog_shown")
        dataManager.clearCustomer()
        dataManager.clearCredentials()
        cacheManager.removeNewBrands()
        cacheManager.removePastOrders()
        cacheManager.removeCountryRewards()
        userRepository.clearUser()
        refreshAddresses(false)
        viewModelScope.launch {
            // These steps run in order, so OpenHome is sent only after token deletion and the
            // checkout reset return.
            deleteTokenUseCase()
            clearCheckoutCacheUseCase(Unit)
            sendAction(CofeAction.OpenHome)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}

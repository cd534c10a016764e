/*
 * Holds wallet and wallet-settings screen state as two StateFlows and turns taps into analytics
 * events plus one-shot actions sent through sendEvent. On creation it loads the wallet only when
 * stored session info has an id, and otherwise sends OnBack. Each load goes to Loading and then to
 * Success or an error state. Each success runs checkCurrency, so a pending country-change flag is
 * used up by whichever load succeeds first. refresh reruns the wallet load, and
 * setUseCreditsPreference tracks the choice and passes it to its use case.
 */
package com.solbenex.cofe.ui.wallet

import com.solbenex.cofe.ui.wallet.WalletAction as Action
import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.repository.UserPreferences
import result.Result
import app.wallet.TopUp
import app.wallet.Wallet
import app.wallet.WalletSettings
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.solbenex.cofe.domain.CompleteUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.helpers.getCountryDisplayName
import dialog.flags.DialogFlag
import dialog.flags.DialogFlagStore
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletViewModel(
    private val getWalletUseCase: SuspendUseCase<Unit, Wallet>,
    private val getWalletSettingsUseCase: SuspendUseCase<Unit, WalletSettings>,
    private val setUseCreditsPreferenceUseCase: CompleteUseCase<Boolean>,
    private val sessionManager: DialogFlagStore,
    private val countryManager: CountryManager,
    private val walletResourceProvider: LocalizedWalletStrings,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub
) : BaseViewModel<Action>() {

    private val disposables = CompositeDisposable()

    /**
     * Starts as Success with an empty wallet rather than Loading, so collectors can render
     * something before init runs getWallet, which then sets Loading.
     */
    private val mutableWalletState = MutableStateFlow<WalletState>(WalletState.Success(Wallet.empty()))
    val walletState: StateFlow<WalletState> = mutableWalletState

    /**
     * Stays Loading until the screen calls getWalletSettings.
     */
    private val mutableSettingsState = MutableStateFlow<WalletSettingsState>(WalletSettingsState.Loading)
    val settingsState: StateFlow<WalletSettingsState> = mutableSettingsState

    init {
        viewModelScope.launch {
            val session = dataManager.sessionInfo
            // A null sessionInfo and a session with a null id both take the OnBack branch, so
            // walletState keeps its initial empty Success.
            if (session?.id != null) {
                getWallet()
            }
            else {
                sendEvent(Action.OnBack)
            }
        }
    }

    /**
     * Fires at most once per flag: when the stored flag is true it is marked hidden before the
     * action is sent, so a later success reads it as false (the default when absent) and sends
     * nothing. The value passed on is the display name derived from the selected or default
     * country's name.
     */
    private fun checkCurrency() = viewModelScope.launch {
        val isForced = sessionManager.getFlagOrDefault(DialogFlag.CountryChangeDialogShown, false)
        if (isForced) {
            val currency = countryManager.selectedCountryOrDefault.info.countryName.getCountryDisplayName()
            sessionManager.markHidden(DialogFlag.CountryChangeDialogShown)
            sendEvent(Action.OnChangeCurrency(currency))
        }
    }

    private suspend fun getWallet() {
        mutableWalletState.value = WalletState.Loading

        val result = getWalletUseCase()
        if (result is Result.ErrorResult) {
            Timber.e(result.exception)
            // A null exception message becomes an empty string, so Error always carries non-null
            // text.
            mutableWalletState.value = WalletState.Error(result.exception.message ?: "")
        }
        else if (result is Result.SuccessResult) {
            Timber.d(result.data.toString())

            // Sets each top-up's note in place before the state is published, so Success already
            // carries labels: a top-up with a bonus gets the fixed-bonus text for its currency
            // code, and every other top-up gets the credit label.
            result.data.topUps.forEach {
                it.note = when {
                    it.hasBonus() -> walletResourceProvider.getFixedBonusText(it.currencyCode)
                    else -> walletResourceProvider.creditLabel
                }
            }

            mutableWalletState.value = WalletState.Success(result.data)

            result.data.getBrandCount()
            checkCurrency()
        }
    }

    fun getWalletSettings() {
        viewModelScope.launch {
            mutableSettingsState.value = WalletSettingsState.Loading
            val result = getWalletSettingsUseCase()
            if (result is Result.ErrorResult) {
                Timber.e(result.exception)
                // Failure carries no message, unlike the wallet's Error state.
                mutableSettingsState.value = WalletSettingsState.Failure
            }
            else if (result is Result.SuccessResult) {
                mutableSettingsState.value = WalletSettingsState.Success(result.data)

                checkCurrency()
            }
        }
    }

    fun onBrandClicked(brandId: String) {
        analytics.trackEvent(AnalyticsEvent.TopupEvent.DiscoveryBrandClickEvent(brandId))

        viewModelScope.launch {
            sendEvent(Action.NavigateToBrand(brandId))
        }
    }

    fun onDiscoveryCreditClicked() {
        analytics.trackEvent(AnalyticsEvent.TopupEvent.DiscoveryCreditClickEvent)

        viewModelScope.launch {
            sendEvent(Action.OnRefresh)
        }
    }

    fun onSeeAllClicked() {
        analytics.trackEvent(AnalyticsEvent.TopupEvent.DiscoveryBrandsSeeAllClickEvent)

        viewModelScope.launch {
            sendEvent(Action.OnInit)
        }
    }

    fun onSettingsClicked() {
        viewModelScope.launch {
            sendEvent(Action.OnRetry)
        }
    }

    fun onTopupClicked(topUp: TopUp) {
        // Custom top-ups share one event with no id, while fixed-amount top-ups report the
        // top-up's id.
        val event = if (topUp.isCustomType()) {
            AnalyticsEvent.TopupEvent.CustomTopupClickEvent
        } else {
            AnalyticsEvent.TopupEvent.FixedAmountTopupClickEvent(topUp.id)
        }
        analytics.trackEvent(event)

        viewModelScope.launch {
            sendEvent(Action.OpenPaymentForLoyaltyTier(topUp))
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Repeats the full load, so walletState drops to Loading before the new result
            // arrives.
            getWallet()
        }
    }

    fun setUseCreditsPreference(useCredits: Boolean) {
        analytics.trackEvent(AnalyticsEvent.TopupEvent.UseCreditsFirstClickEvent(useCredits))

        viewModelScope.launch {
            setUseCreditsPreferenceUseCase(useCredits)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}

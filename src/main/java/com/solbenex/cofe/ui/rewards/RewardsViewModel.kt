/*
 * Holds the state for a rewards screen: a list of countries and the reward programmes of one
 * chosen country, plus one-off navigation events sent through dispatchAction. loadCountries reads
 * the session from UserPreferences and then either fills the countries flow or asks for sign-in,
 * and onRetry simply repeats it. getRewardsByCountry runs in viewModelScope and moves rewards from
 * Loading to Idle, Error or Success. In both flows an empty list becomes Idle, so a Success state
 * always carries at least one item.
 */
package com.solbenex.cofe.ui.rewards

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.repository.UserPreferences
import result.Result
import result.getOrNull
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RewardsViewModel(
    private val getRewardsUseCase: SuspendUseCase<String, List<CountryRewardProgram>>,
    private val getRewardsCountriesUseCase: SafeUseCase<Unit, List<Country>>,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub,
) : BaseViewModel<RewardsEvent>() {

    /**
     * Stays Idle until getRewardsByCountry is first called.
     */
    private val _rewards = MutableStateFlow<RewardsResult>(RewardsResult.Idle)
    val rewards: StateFlow<RewardsResult> = _rewards

    /**
     * Starts as Loading, and loadCountries only ever writes Idle or Success, so this state changes
     * only after a request returns a list.
     */
    private val _countries =
        MutableStateFlow<CountriesResult>(CountriesResult.Loading)

    val countries: StateFlow<CountriesResult> = _countries.asStateFlow()

    /** A programme's card opens the branches of its brand. */
    fun onRewardProgramClicked(program: CountryRewardProgram) = dispatchAction(RewardsEvent.NavigateToChooseBranch(program.brand.id))

    fun onInfoClicked() {
        // Tracking runs before OpenRewards is dispatched, both inside one coroutine.
        viewModelScope.launch {
            analytics.trackEvent(AnalyticsEvent.RewardsEvent.NavigateToRewardsInfoEvent)
            dispatchAction(RewardsEvent.OpenRewards)
        }
    }

    fun onRetry() {
        loadCountries()
    }

    /**
     * Runs the countries request on the calling thread, not in viewModelScope. When there is no
     * session id it sends RewardsEvent.LoadCountries instead of calling the backend.
     */
    fun loadCountries() {
        val userInfo = dataManager.sessionInfo

        // If user not yet logged in, we won't hit backend yet
        if (userInfo?.id != null) {
            // The Unit use case is called with no argument through the imported invoke extension,
            // and getOrNull turns a failed result into null.
            val response = getRewardsCountriesUseCase().getOrNull()

            // A failed request leaves the current state unchanged
            if (response != null) {
                when {
                    // An empty country list becomes Idle rather than a Success with no entries.
                    response.isEmpty() -> {
                        _countries.value = CountriesResult.Idle
                    }

                    else -> {
                        _countries.value = CountriesResult.Success(response)
                    }
                }
            }
        } else {
            // Without a session id the countries state is left as it was and only AuthRequired is
            // sent.
            viewModelScope.launch { dispatchAction(RewardsEvent.AuthRequired) }
        }

    }

    fun getRewardsByCountry(countryId: String?) {
        viewModelScope.launch {
            // Loading is set before the id check, so a null or empty id shows Loading briefly and
            // then Idle.
            _rewards.value = RewardsResult.Loading

            if (countryId.isNullOrEmpty()) {
                _rewards.value = RewardsResult.Idle
                return@launch
            }

            // For example, a SuccessResult with an empty list ends in Idle, one with programmes
            // ends in Success, and an ErrorResult hands its exception to RewardsResult.Error.
            when (val response = getRewardsUseCase(countryId)) {
                is Result.ErrorResult -> {
                    _rewards.value = RewardsResult.Error(response.exception)
                }

                is Result.SuccessResult -> when {
                    response.data.isEmpty() -> _rewards.value = RewardsResult.Idle
                    else -> _rewards.value = RewardsResult.Success(response.data)
                }
            }
        }
    }

}

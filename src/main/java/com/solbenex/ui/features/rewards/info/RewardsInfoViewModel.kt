/*
 * Loads one brand's reward through the injected use case and publishes the outcome as a
 * RewardState flow that starts at loading. Each fetch first resets the state to loading. A reward
 * with tiers becomes Success, carrying the brand name and logo. An error, or a reward without
 * tiers, falls back to RewardContent.
 */
package com.solbenex.ui.features.rewards.info

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result
import timber.log.Timber

class RewardInfoViewModel(
    private val getBrandRewardUseCase: SuspendUseCase<String, Reward>) : BaseViewModel<RewardsBase>() {

    private val mutableState = MutableStateFlow<RewardState>(RewardState.RewardLoading)
    val state: StateFlow<RewardState> = mutableState.asStateFlow()

    fun fetchData(brandId: String, brandName: String?, brandLogo: String?) {
        viewModelScope.launch {
            mutableState.value = RewardState.RewardLoading

            when (val result = getBrandRewardUseCase(brandId)) {
                is Result.ErrorResult -> {
                    // The error is only logged, so the screen sees the same RewardContent state as
                    // for a reward without tiers.
                    Timber.e(result.exception)
                    mutableState.value = RewardState.RewardContent
                }
                is Result.SuccessResult -> {
                    if (result.data.hasTiers()) {
                        // A missing brand name or logo becomes an empty string.
                        mutableState.value = RewardState.Success(result.data, brandName
                            ?: "", brandLogo ?: "")
                    } else {
                        mutableState.value = RewardState.RewardContent
                    }
                }
            }
        }
    }
}

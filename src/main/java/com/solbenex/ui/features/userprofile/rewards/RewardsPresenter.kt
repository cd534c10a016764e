/*
 * Loads reward programs through an injected suspend use case and hands a successful result to the
 * attached view.
 */
package com.solbenex.ui.features.userprofile.rewards

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.graphql2.GetRewardsQuery
import app.repository.UserPreferences
import presentation.BasePresenter
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import kotlinx.coroutines.launch
import result.Result
import scheduler.SchedulerProvider

class RewardsPresenter<V : RewardsView>(
        private val getRewardsUseCase: SuspendUseCase<Unit, List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>>,
        dataManager: UserPreferences,
        schedulerProvider: SchedulerProvider
    )
    : BasePresenter<V>(dataManager, schedulerProvider){

    @SuppressLint("CheckResult")
    fun fetchData(){
        // This runs in the ViewModel's scope, so the request is cancelled when the presenter is
        // cleared; the view is read only after the result arrives.
        viewModelScope.launch {
            val rewards = getRewardsUseCase.invoke()
            when(rewards){
                is Result.ErrorResult -> return@launch
                is Result.SuccessResult -> viewState?.showRewards(rewards.data)
            }
        }
    }
}

/*
 * Builds the user-profile RewardsPresenter. It takes the rewards use case under the qualifier held
 * in REWARDS_STATUS_USECASE_QUALIFIER, plus a data manager and scheduler provider resolved by
 * type.
 */
package com.solbenex.di

import com.solbenex.cofe.ui.rewards.REWARDS_STATUS_USECASE_QUALIFIER
import com.solbenex.ui.features.userprofile.rewards.RewardsPresenter
import com.solbenex.ui.features.userprofile.rewards.RewardsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object UserRewardsViewModelDefinition : (Scope, ParametersHolder) -> RewardsPresenter<RewardsView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RewardsPresenter<RewardsView> {
        return RewardsPresenter(
                getRewardsUseCase = scope.get(named(REWARDS_STATUS_USECASE_QUALIFIER)),
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}

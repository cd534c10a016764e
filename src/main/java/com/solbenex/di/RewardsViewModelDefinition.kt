/*
 * Creates the rewards-feature RewardsPresenter from a data manager and scheduler provider resolved
 * by type. It is a different class from the user-profile RewardsPresenter built in
 * UserRewardsViewModelDefinition.
 */
package com.solbenex.di

import com.solbenex.ui.features.rewards.RewardsPresenter
import com.solbenex.ui.features.rewards.RewardsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RewardsViewModelDefinition : (Scope, ParametersHolder) -> RewardsPresenter<RewardsView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RewardsPresenter<RewardsView> {
        return RewardsPresenter(
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}

/*
 * Supplies RedeemRewardVM with the redeem-reward use case chosen by qualifier, plus the data
 * manager and scheduler provider, each resolved by type from the scope Koin hands in.
 */
package com.solbenex.di

import com.solbenex.ui.features.rewards.redeem.RedeemRewardVM
import com.solbenex.ui.features.rewards.redeem.RedeemRewardView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RedeemRewardViewModelDefinition : (Scope, ParametersHolder) -> RedeemRewardVM<RedeemRewardView> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RedeemRewardVM<RedeemRewardView> {
        return RedeemRewardVM(
                getRedeemRewardUseCase = scope.get(named("USECASE_BRAND_REDEEM_REWARD_GET")),
                dataManager = scope.get(),
                schedulerProvider = scope.get()
        )
    }

}

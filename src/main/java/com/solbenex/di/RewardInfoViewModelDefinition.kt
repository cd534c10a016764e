/*
 * Builds RewardInfoViewModel from a single dependency, the brand-reward use case fetched by its
 * Koin qualifier. Koin matches both the inferred type and the name.
 */
package com.solbenex.di

import com.solbenex.ui.features.rewards.info.RewardInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RewardInfoViewModelDefinition : (Scope, ParametersHolder) -> RewardInfoViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RewardInfoViewModel {
        return RewardInfoViewModel(
                getBrandRewardUseCase = scope.get(named("USECASE_BRAND_REWARD_GET"))
        )
    }

}

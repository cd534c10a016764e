/*
 * Supplies ChooseBranchViewModel with a branch-list use case picked by its Koin qualifier, plus
 * address, country and analytics objects resolved by type.
 */
package com.solbenex.di

import com.solbenex.cofe.ui.choosebranch.ChooseBranchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ChooseBranchViewModelDefinition : (Scope, ParametersHolder) -> ChooseBranchViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            ChooseBranchViewModel(
                    getBranchesUseCase = scope.get(named("USECASE_BRANCH_LIST_GET")),
                    addressManager = scope.get(),
                    countryManager = scope.get(),
                    analytics = scope.get()
            )

}

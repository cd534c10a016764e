/*
 * Creates a CofeMapViewModel for Koin from one named branch-list definition and four more resolved
 * by type.
 */
package com.solbenex.di

import com.solbenex.cofe.ui.map.CofeMapViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object BranchListViewModelFactory : Lambda<CofeMapViewModel>(2),
	Function2<Scope, ParametersHolder, CofeMapViewModel> {
	/**
	 * If any of these definitions is not registered, Koin throws here when the view model is
	 * requested.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CofeMapViewModel = CofeMapViewModel(
		scope.get(named("USECASE_BRANCH_LIST_GET")),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get()
	)
}

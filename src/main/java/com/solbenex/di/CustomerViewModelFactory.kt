/*
 * Creates a CofeViewModel for Koin from fifteen scope-resolved arguments, seven by name and eight
 * by type.
 */
package com.solbenex.di

import com.solbenex.cofe.ui.CofeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CustomerViewModelFactory : Lambda<CofeViewModel>(2),
	Function2<Scope, ParametersHolder, CofeViewModel> {
	/**
	 * Arguments are positional, so reordering the constructor means reordering this list. Each
	 * named entry picks a definition by its registered name, which must match exactly.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CofeViewModel = CofeViewModel(
		scope.get(named("USECASE_REFERRAL_CUSTOMER_GET")),
		scope.get(named("USECASE_MESSAGING_DELETE")),
		scope.get(named("USECASE_OBSERVE_COUNTRY_CHANGE")),
		scope.get(named("USECASE_ADDRESS_LIST_GET")),
		scope.get(),
		scope.get(named("USECASE_CONFIG_GET")),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(named("REPOSITORY_USER")),
		scope.get(named("PAYMENT_SPLITTER_TABBY"))
	)
}

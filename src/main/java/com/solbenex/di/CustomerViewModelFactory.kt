package com.solbenex.di

import com.solbenex.cofe.ui.CofeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for the main view model with fifteen positional arguments; named qualifiers
 * select specific use cases, the user repository and the Tabby payment splitter.
 */
internal object CustomerViewModelFactory : Lambda<CofeViewModel>(2),
	Function2<Scope, ParametersHolder, CofeViewModel> {
	/**
	 * Reordering these lookups breaks construction, since neighbouring arguments may share types
	 * and differ only by qualifier.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): CofeViewModel = CofeViewModel(
		p1.get(named("USECASE_REFERRAL_CUSTOMER_GET")),
		p1.get(named("USECASE_MESSAGING_DELETE")),
		p1.get(named("USECASE_OBSERVE_COUNTRY_CHANGE")),
		p1.get(named("USECASE_ADDRESS_LIST_GET")),
		p1.get(),
		p1.get(named("USECASE_CONFIG_GET")),
		p1.get(),
		p1.get(),
		p1.get(),
		p1.get(),
		p1.get(),
		p1.get(),
		p1.get(),
		p1.get(named("REPOSITORY_USER")),
		p1.get(named("PAYMENT_SPLITTER_TABBY"))
	)
}

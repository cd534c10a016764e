/*
 * Creates an AddressEditViewModel for Koin, resolving all seven of its constructor arguments from
 * the given scope.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.addresses.saveedit.AddressEditView
import com.solbenex.ui.features.userprofile.addresses.saveedit.AddressEditViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AddressEditViewModelFactory : Lambda<AddressEditViewModel<AddressEditView>>(2),
	Function2<Scope, ParametersHolder, AddressEditViewModel<AddressEditView>> {
	/**
	 * The first two arguments come from named definitions, whose strings must match their
	 * registrations exactly. The other five are matched by each parameter's type, in constructor
	 * order.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddressEditViewModel<AddressEditView> = AddressEditViewModel(
		scope.get(named("USECASE_CONFIG_GET")),
		scope.get(named("USECASE_ADDRESS_LIST_GET")),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get(),
		scope.get()
	)

}

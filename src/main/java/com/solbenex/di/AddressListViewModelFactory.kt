/*
 * Creates an AddressesListViewModel for Koin from three scope-resolved arguments, requesting the
 * same named address-list definition as the address edit factory.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.addresses.list.AddressesListView
import com.solbenex.ui.features.userprofile.addresses.list.AddressesListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AddressListViewModelFactory : Lambda<AddressesListViewModel<AddressesListView>>(2),
	Function2<Scope, ParametersHolder, AddressesListViewModel<AddressesListView>> {
	/**
	 * Only the first argument is looked up by name; the other two are matched by parameter type.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddressesListViewModel<AddressesListView> = AddressesListViewModel(
		scope.get(named("USECASE_ADDRESS_LIST_GET")), scope.get(), scope.get()
	)

}

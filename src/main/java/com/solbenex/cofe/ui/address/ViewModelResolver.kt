/*
 * Builds an AddressViewModel through Koin as a no-argument function, keeping it in a store taken
 * from the supplied owner and resolving its dependencies from the fragment's Koin scope.
 */
package com.solbenex.cofe.ui.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<AddressViewModel>(0), Function0<AddressViewModel> {
    override fun invoke(): AddressViewModel {
        // The owner is asked for its store only when called, and later calls on the same store
        // return the view model already held there.
        val store = storeOwner().viewModelStore
        // Falls back to the fragment's default extras when none are supplied.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
            AddressViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}

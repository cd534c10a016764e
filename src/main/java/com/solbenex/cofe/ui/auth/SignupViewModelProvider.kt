/*
 * Works as a deferred factory that resolves an AuthViewModel through the fragment's Koin scope,
 * even though the declared return type is only ViewModel.
 */
package com.solbenex.cofe.ui.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SignupViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The store owner is asked for only when this runs, so the resulting ViewModel lives in
        // that owner's store.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Extras from the caller take precedence. When extrasProvider is null, the fragment's
        // default creation extras are used instead.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            AuthViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parametersProvider
        )
    }
}

/*
 * Gets the AuthViewModel through Koin on each call. The store comes from the owner producer, and
 * the fragment's default creation extras are used when no extras producer is given.
 */
package com.solbenex.cofe.ui.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> AuthViewModel {
    override fun invoke(): AuthViewModel {
        // The owner is produced at each invoke, not when this object is built.
        val store = ownerProducer().viewModelStore
        // Despite its name, factory holds CreationExtras; a null producer falls back to the
        // fragment's defaults.
        val factory = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameter producer is handed over uninvoked, and the fragment's own Koin scope
        // serves the lookup.
        val resolved =
            resolveViewModel(
                AuthViewModel::class,
                store,
                extras = factory,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProducer,
            )
        return resolved
    }
}

/*
 * Resolves an AuthViewModel through Koin, keeping it in the ViewModelStore of a supplied owner and
 * using the fragment's Koin scope for its dependencies.
 */
package com.solbenex.cofe.ui.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AuthViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AuthViewModel {

    override fun invoke(): AuthViewModel {
        // The owner is produced at call time, so whatever it refers to must be available when the
        // view model is first requested.
        val store = ownerProducer().viewModelStore
        // Caller-supplied extras take precedence; without them the fragment's default creation
        // extras are used.
        val defCreationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // The optional qualifier and parameters are passed through unchanged to the Koin lookup.
        return resolveViewModel(
            vmClass = AuthViewModel::class,
            viewModelStore = store,
            extras = defCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}

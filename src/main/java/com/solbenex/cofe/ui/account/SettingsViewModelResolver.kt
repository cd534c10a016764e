/*
 * Resolves an AccountViewModel through Koin on each invocation, so it can serve as a zero-argument
 * producer. It reads the ViewModelStore from the owner the producer yields at call time and
 * resolves within the fragment's Koin scope.
 */
package com.solbenex.cofe.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

class SettingsViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val storeOwner = storeOwnerProducer()
        val store = storeOwner.viewModelStore
        // A supplied extras producer takes precedence; otherwise the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(AccountViewModel::class, store, null, extras, qualifier, fragment.getKoinScope(), parameters)
    }
}

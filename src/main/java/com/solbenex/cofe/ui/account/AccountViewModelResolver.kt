/*
 * Resolves a CofeViewModel through Koin each time it is invoked, so it can serve as a
 * zero-argument producer. The instance is held in the ViewModelStore of whatever owner the
 * producer returns at call time, and it is resolved in the fragment's Koin scope.
 */
package com.solbenex.cofe.ui.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.solbenex.cofe.ui.CofeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

class AccountViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val storeOwner = storeOwnerProducer()
        val store = storeOwner.viewModelStore
        // Extras from the optional producer are used; without a producer, the fragment's default
        // creation extras fill in.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(CofeViewModel::class, store, null, extras, qualifier, fragment.getKoinScope(), parameters)
    }
}

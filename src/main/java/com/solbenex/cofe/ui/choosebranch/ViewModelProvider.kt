package com.solbenex.cofe.ui.choosebranch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * @param fragment the storeOwner Fragment
 * @param qualifier Koin qualifier
 * @param ownerProducer the producer of the ViewModelStoreOwner from which the ViewModelStore will be
 * taken
 * @param extrasProducer the producer of the default VM creation extras.
 * By default, it is taken from the fragment
 * @param parameters Koin parameters definition
 */
class ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ChooseBranchViewModel {
    override fun invoke(): ChooseBranchViewModel {
        // The store comes from the produced owner, which may differ from the fragment, for example
        // a parent or activity, so the ViewModel lives as long as that owner.
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras only when no producer is supplied.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store comes from another
        // owner.
        val scope = fragment.getKoinScope()
        // The null key makes the store key default to the class, so one instance per store is
        // shared across calls.
        return resolveViewModel(
            ChooseBranchViewModel::class, store, null, extras, qualifier, scope, parameters
        )
    }
}

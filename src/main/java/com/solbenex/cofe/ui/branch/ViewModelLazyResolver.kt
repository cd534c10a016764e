/*
 * Resolves the branches view model through Koin when invoked, keeping it in the view model store
 * of whatever owner the producer returns, so its lifetime follows that owner rather than
 * necessarily this fragment. Resolution uses the fragment's Koin scope together with the optional
 * qualifier and parameters producer. The store owner producer is called anew on every invocation.
 */
package com.solbenex.cofe.ui.branch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazyResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> BranchesViewModel {
    // Falls back to the fragment's default creation extras when no producer is given or it yields none.
    override fun invoke() = resolveViewModel(
        BranchesViewModel::class,
        storeOwnerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parametersProducer
    )
}

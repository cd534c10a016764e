/*
 * Resolves the BranchMenuViewModel through Koin on each call. It reads the store from the supplied
 * owner and picks creation extras, then passes them with the fragment's Koin scope, qualifier and
 * parameter producer to resolveViewModel.
 */
package com.solbenex.cofe.ui.menu.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelResolver(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeOwnerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parametersProducer: (() -> ParametersHolder)?,
) : () -> BranchMenuViewModel {
    override fun invoke(): BranchMenuViewModel {
        // The store comes from the producer rather than the fragment, so the owner it returns
        // decides which store holds the instance.
        val store = storeOwnerProducer().viewModelStore
        // Falls back to the fragment's own creation extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            BranchMenuViewModel::class, store, null, extras, qualifier, scope, parametersProducer
        )
    }
}

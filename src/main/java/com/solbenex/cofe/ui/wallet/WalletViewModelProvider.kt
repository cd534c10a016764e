/*
 * Creates or reuses a WalletViewModel in the store of the owner supplied when invoked, so the
 * owner decides how far the instance is shared. Missing extras fall back to the fragment's
 * defaults. Koin resolves dependencies from the fragment's scope, with the optional qualifier and
 * parameters passed through unchanged.
 */
package com.solbenex.cofe.ui.wallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WalletViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> WalletViewModel {
    override fun invoke(): WalletViewModel {
        return resolveViewModel(
            vmClass = WalletViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

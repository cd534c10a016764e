/*
 * Resolves the product list view model through Koin on each call. It looks the model up in the
 * store of the owner that the provider returns at call time. The lookup uses the given qualifier,
 * the fragment's Koin scope and any parameters provider.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProductListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ProductListViewModel {
    override fun invoke(): ProductListViewModel = resolveViewModel(
        vmClass = ProductListViewModel::class,
        viewModelStore = viewModelStoreOwnerProvider().viewModelStore,
        extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parametersProvider
    )
}

/*
 * Resolves ProductSortViewModel through Koin in the fragment's Koin scope, keeping it in the
 * ViewModelStore of the owner that storeOwnerProvider returns, so callers sharing that owner and
 * qualifier get one instance.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvinia.store.ui.productsort.ProductSortViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ProductSortViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ProductSortViewModel> {
    /**
     * The store owner and extras are looked up on each call, not at construction; if
     * extrasProvider is absent or returns null, the fragment's default creation extras are used,
     * and parametersProvider is passed on without being invoked.
     */
    override fun invoke(): ProductSortViewModel =
        resolveViewModel(
            ProductSortViewModel::class,
            storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
}

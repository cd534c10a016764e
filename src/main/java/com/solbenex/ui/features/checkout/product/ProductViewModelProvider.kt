/*
 * Creates or retrieves the ProductViewModel through Koin when invoked. The store comes from
 * storeProducer, so the view model lives as long as that owner, which need not be the fragment.
 * Resolution uses the fragment's Koin scope along with the given qualifier and parameters.
 */
package com.solbenex.ui.features.checkout.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel

class ProductViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?,
) : () -> ProductViewModel {
    override fun invoke(): ProductViewModel {
        val storeOwner = storeProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Falls back to the fragment's default creation extras only when no extras producer was
        // supplied.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            ProductViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}

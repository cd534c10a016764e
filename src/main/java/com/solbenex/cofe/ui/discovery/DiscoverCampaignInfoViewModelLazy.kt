/*
 * Wraps Koin view model resolution as a no-argument function, so it can back a lazy delegate in a
 * fragment. The caller supplies the store owner, optional creation extras and parameters; the
 * fragment supplies the Koin scope and fallback extras.
 */
package com.solbenex.cofe.ui.discovery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the campaign info view model each time it is invoked.
class DiscoverCampaignInfoViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> DiscoverCampaignInfoViewModel {

    override fun invoke(): DiscoverCampaignInfoViewModel {
        // The store owner from storeProducer decides the view model's lifetime. When no extras
        // producer is given, the fragment's default creation extras are used. parametersProducer
        // is passed along uninvoked.
        return resolveViewModel(
            DiscoverCampaignInfoViewModel::class,
            storeProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}

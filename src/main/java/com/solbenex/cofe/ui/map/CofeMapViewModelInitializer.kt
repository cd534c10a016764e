/*
 * Builds CofeMapViewModel through Koin's resolveViewModel on demand, wherever a () ->
 * CofeMapViewModel is expected. The store is taken from storeProducer at call time and the scope
 * from the fragment's Koin scope. Qualifier and parameters are forwarded as given, and no
 * reference to the result is kept.
 */
package com.solbenex.cofe.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CofeMapViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> CofeMapViewModel {
    override fun invoke(): CofeMapViewModel {
        // A null extrasProducer falls back to the fragment's default creation extras; otherwise
        // the producer is invoked once per resolution.
        return extrasProducer
            .let { producer ->
                if (producer != null) {
                    // Because storeProducer is evaluated here and not at construction, the owner
                    // it returns need not exist when this initializer is built.
                    resolveViewModel(
                        vmClass = CofeMapViewModel::class,
                        viewModelStore = storeProducer().viewModelStore,
                        key = null,
                        extras = producer.invoke(),
                        qualifier = qualifier,
                        scope = fragment.getKoinScope(),
                        parameters = parameters
                    )
                } else {
                    resolveViewModel(
                        vmClass = CofeMapViewModel::class,
                        viewModelStore = storeProducer().viewModelStore,
                        key = null,
                        extras = fragment.defaultViewModelCreationExtras,
                        qualifier = qualifier,
                        scope = fragment.getKoinScope(),
                        parameters = parameters
                    )
                }
            }
    }
}

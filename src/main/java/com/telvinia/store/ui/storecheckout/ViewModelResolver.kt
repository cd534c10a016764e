/*
 * Resolves the checkout screen's StoreCheckoutViewModel through Koin, packaged as a function
 * object. Each call to invoke reads the owner's ViewModelStore, picks the creation extras, and
 * passes these to resolveViewModel together with the fragment's Koin scope, the qualifier and the
 * parameters.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Создаёт VM через Koin из ViewModelStore владельца и extras.
// Если extrasProducer не задан или вернул null, берутся defaultViewModelCreationExtras фрагмента.
internal class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> StoreCheckoutViewModel {

    /**
     * owner and extrasProducer are called on every invoke, so the store and extras are read when
     * resolution happens. parameters is passed on as the lambda itself, not its result.
     */
    override fun invoke(): StoreCheckoutViewModel =
        resolveViewModel(
            StoreCheckoutViewModel::class,
            owner().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
}

/*
 * Resolves the PaymentMethodsViewModel through Koin only when invoked, so creation can wait until
 * the fragment is attached. Each call reads the owner and extras providers afresh, and resolution
 * uses the fragment's Koin scope.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> PaymentMethodsViewModel {
    override fun invoke(): PaymentMethodsViewModel {
        // The owner supplied by the caller decides which store holds the view model and so how
        // long it lives.
        val owner = ownerProvider().viewModelStore
        // Extras from the optional provider win; when it is absent or returns null, the fragment's
        // default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = PaymentMethodsViewModel::class,
            viewModelStore = owner,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}

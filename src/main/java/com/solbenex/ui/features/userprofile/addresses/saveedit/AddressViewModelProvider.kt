/*
 * Supplies the address edit ViewModel as a zero-argument function, so it can serve as a lazy
 * ViewModel producer. Each call resolves the ViewModel through Koin against the activity's
 * ViewModel store and Koin scope. The qualifier and parameter factory pass through unchanged.
 */
package com.solbenex.ui.features.userprofile.addresses.saveedit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves the address ViewModel through Koin, falling back to the
 *  activity's default creation extras when no producer is given. */
class AddressViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AddressEditViewModel<*> {
    /**
     * The extras producer runs on every call. Because the store belongs to the activity, later
     * calls return the instance already held there instead of building a new one.
     */
    override fun invoke(): AddressEditViewModel<*> =
        resolveViewModel(
            AddressEditViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
}

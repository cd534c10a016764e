/*
 * Produces the FulfillmentViewModel for an activity through Koin. Invoke gathers the activity's
 * view model store, its creation extras and its Koin scope, then hands all three to
 * resolveViewModel. That call reuses an instance already held in the store or creates and stores a
 * new one.
 */
package com.solbenex.ui.features.buy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [FulfillmentVM] through Koin for the activity's view model store.
 */
public class FulfillmentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<ViewModel>(arity = 0), () -> ViewModel {
    override fun invoke() : ViewModel {
        val store = activity.viewModelStore
        // Extras from the caller's producer take precedence; with no producer, the activity's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Because the activity's store holds the instance, repeated invokes return the same view
        // model for as long as that store keeps it.
        return resolveViewModel(FulfillmentViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}

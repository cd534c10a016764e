/*
 * Supplies the activity's CountryViewModel on demand through Koin. The instance is tied to the
 * activity's ViewModelStore. Each invoke reads the store and creation extras fresh, then hands
 * construction and caching to resolveViewModel.
 */
package com.solbenex.ui.features.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CountryViewModel<*>> {
    override fun invoke(): CountryViewModel<*> {
        val store = activity.viewModelStore
        // A supplied extras producer takes priority. Without one, the activity's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

        // The null key lets resolveViewModel derive the store key itself. The activity's Koin
        // scope supplies the view model's dependencies.
        return resolveViewModel(
            CountryViewModel::class,
            store,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }

}

/*
 * Obtains the CofeViewModel for the given activity through Koin and returns it as a plain
 * ViewModel. The view model is kept in the activity's ViewModelStore, so repeated calls with the
 * same qualifier return the stored instance.
 */
package com.solbenex.cofe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.solbenex.cofe.ui.CofeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelInit(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {

        val viewModelStore = activity.viewModelStore
        // Caller-supplied extras take priority, and the activity's default creation extras are
        // used when there is no producer or the producer returns null.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()

        return resolveViewModel(
                CofeViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters
        )
    }
}

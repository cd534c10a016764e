/*
 * Acts as a zero-argument function that, on each invoke, asks Koin's resolveViewModel for a
 * LocationPresenter. It uses the activity's view model store, its Koin scope, the optional
 * qualifier and the optional parameter producer, and casts the result to the LocationView-typed
 * presenter.
 */
package com.solbenex.ui.features.userprofile.addresses.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the location presenter from the activity's Koin scope,
 * falling back to the activity's default creation extras.
 */
class MapViewModelResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Lambda<LocationPresenter<LocationView>>(0), Function0<LocationPresenter<LocationView>> {
    override fun invoke(): LocationPresenter<LocationView> {
        val viewModelStore = activity.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // Resolving against the activity's store means a presenter already stored for this class
        // is reused; creation extras are built again on every call.
        return resolveViewModel(
            LocationPresenter::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parametersProducer
        ) as LocationPresenter<LocationView>
    }
}

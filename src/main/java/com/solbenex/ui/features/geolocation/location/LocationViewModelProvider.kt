/*
 * Supplies a presenter from an activity's Koin scope as a lazy-friendly function, keeping it in
 * the activity's view model store.
 */
package com.solbenex.ui.features.geolocation.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The class that gets resolved is always LocationPresenter; T only sets the type that the caller
 * receives after the cast.
 */
class LocationViewModelProvider<out T : ViewModel>(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> T {

  /**
   * Resolves the [LocationPresenter] from the activity's view model store.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): T {
    // If no extrasProducer is given, the activity's default creation extras are used; the view
    // model store returns the stored instance on repeated calls.
    return resolveViewModel(
            LocationPresenter::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = activity.getKoinScope(),
        )
        as T
  }
}

/*
 * Acts as a zero-argument function that, when invoked, obtains a SplashScreenViewModel for the
 * given activity through Koin's resolveViewModel. It gathers the activity's view model store and
 * Koin scope, and passes along the optional qualifier and parameter producer. The resolved
 * instance is cast to the SplashView-typed view model before it is returned.
 */
package com.solbenex.ui.features.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the splash screen view model from the activity's Koin scope,
 * falling back to the activity's default creation extras.
 */
class SplashViewModelResolver(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Lambda<SplashScreenViewModel<SplashView>>(0), Function0<SplashScreenViewModel<SplashView>> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SplashScreenViewModel<SplashView> {
        val viewModelStore = activity.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // Because the activity's own store is passed, a model already held there for this class is
        // returned rather than created again; the key argument is passed as null.
        return resolveViewModel(
            SplashScreenViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parametersProducer
        ) as SplashScreenViewModel<SplashView>
    }
}

// Stand-in for koin-androidx-navigation's koinNavGraphViewModel (the one served version, 3.2.0, calls Koin 3.2
// internals that koin-android 3.5.6 no longer has): the view model lives in the nav graph's back-stack entry.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T> {
    val backStackEntry: NavBackStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            T::class,
            backStackEntry.viewModelStore,
            extras = extrasProducer?.invoke() ?: backStackEntry.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = getKoinScope()
        )
    }
}

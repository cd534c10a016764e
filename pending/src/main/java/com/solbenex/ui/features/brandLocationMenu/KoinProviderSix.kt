package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import com.solbenex.cofe.ui.country.CountrySelectionViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * The lookup is rebuilt on every invoke; parameters is forwarded as a lambda and is not evaluated
 * in this class.
 */
class CountrySelectionViewModelProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: Scope, private val parameters: () -> Any?) : () -> CountrySelectionViewModel {
    override fun invoke(): CountrySelectionViewModel = scope.get(CountrySelectionViewModel::class, named(name)) { parametersOf(parameters()) }
}

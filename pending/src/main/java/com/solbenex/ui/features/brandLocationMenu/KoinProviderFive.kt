package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import com.solbenex.cofe.ui.country.CountryListViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * The lookup is keyed by CountryListViewModel::class plus name, so a different name gives a
 * separate lookup.
 */
class CountryListViewModelProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: Scope, private val parameters: () -> Any?) : () -> CountryListViewModel {
    override fun invoke(): CountryListViewModel = scope.get(CountryListViewModel::class, named(name)) { parametersOf(parameters()) }
}

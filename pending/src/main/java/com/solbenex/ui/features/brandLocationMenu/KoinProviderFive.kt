/*
 * Supplies a CountryListViewModel on each invoke by passing the stored callbacks, name, scope and
 * parameters lambda to f_2.l; nothing is cached, so each call does a fresh request.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import c9.b_2
import com.solbenex.cofe.ui.country.CountryListViewModel
import org.koin.android.ext.android.a_2
import org.koin.core.instance.f_2
import org.koin.core.instance.h_2

class CountryListViewModelProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: b_2, private val parameters: () -> Any?) : () -> CountryListViewModel {
    /**
     * The parameters lambda is handed on uncalled, together with the CountryListViewModel class.
     */
    override fun invoke(): CountryListViewModel = f_2.l(a_2.c(callbacks).g(), h_2(name, CountryListViewModel::class, scope, parameters), null, 2, null)
}

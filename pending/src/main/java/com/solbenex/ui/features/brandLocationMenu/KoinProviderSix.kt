/*
 * Supplies a CountrySelectionViewModel on each invoke by passing the stored callbacks, name, scope
 * and parameters lambda to f_2.l; every call repeats the request.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import c9.b_2
import com.solbenex.cofe.ui.country.CountrySelectionViewModel
import org.koin.android.ext.android.a_2
import org.koin.core.instance.f_2
import org.koin.core.instance.h_2

class CountrySelectionViewModelProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: b_2, private val parameters: () -> Any?) : () -> CountrySelectionViewModel {
    /**
     * The CountrySelectionViewModel class, name, scope and parameters go into one h_2 value.
     */
    override fun invoke(): CountrySelectionViewModel = f_2.l(a_2.c(callbacks).g(), h_2(name, CountrySelectionViewModel::class, scope, parameters), null, 2, null)
}

/*
 * Supplies a BrandMenuViewModel on each invoke by passing the stored callbacks, name, scope and
 * parameters lambda to f_2.l; nothing is cached here.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import brandmenu.BrandMenuViewModel
import c9.b_2
import org.koin.android.ext.android.a_2
import org.koin.core.instance.f_2
import org.koin.core.instance.h_2

class BrandMenuViewModelProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: b_2, private val parameters: () -> Any?) : () -> BrandMenuViewModel {
    /**
     * The parameters lambda is handed on without being called here.
     */
    override fun invoke(): BrandMenuViewModel = f_2.l(a_2.c(callbacks).g(), h_2(name, BrandMenuViewModel::class, scope, parameters), null, 2, null)
}

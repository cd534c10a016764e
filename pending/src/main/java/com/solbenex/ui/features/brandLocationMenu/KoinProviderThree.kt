package com.solbenex.ui.features.brandLocationMenu

import android.content.ComponentCallbacks
import brandmenu.BrandMenuViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Each invoke performs a fresh lookup; parameters is passed on unevaluated, not called here.
 */
class BrandMenuViewModelProvider(private val callbacks: ComponentCallbacks, private val name: String, private val scope: Scope, private val parameters: () -> Any?) : () -> BrandMenuViewModel {
    override fun invoke(): BrandMenuViewModel = scope.get(BrandMenuViewModel::class, named(name)) { parametersOf(parameters()) }
}

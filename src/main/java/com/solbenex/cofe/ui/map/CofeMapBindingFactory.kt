/*
 * Shared function object that binds CofeMapBinding to an already inflated map view.
 */
package com.solbenex.cofe.ui.map

import android.view.View
import app.ui.binding2.CofeMapBinding

internal object CofeMapBindingFactory : (View) -> CofeMapBinding {
    override fun invoke(view: View): CofeMapBinding {
        return CofeMapBinding.bind(view)
    }
}

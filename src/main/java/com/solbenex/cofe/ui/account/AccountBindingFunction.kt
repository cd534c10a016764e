/*
 * Wraps FragmentAccountBinding.bind as a function object that turns an inflated account view into
 * its binding.
 */
package com.solbenex.cofe.ui.account

import android.view.View
import app.ui.binding2.FragmentAccountBinding

internal object AccountBindingFunction : (View) -> FragmentAccountBinding {
    override fun invoke(view: View): FragmentAccountBinding {
        return FragmentAccountBinding.bind(view)
    }
}

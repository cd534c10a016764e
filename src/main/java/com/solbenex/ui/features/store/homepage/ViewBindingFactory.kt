/*
 * Turns a fragment's root view into its FragmentStoreBinding, so fragmentViewBinding can use it as
 * a function.
 */
package com.solbenex.ui.features.store.homepage

import android.view.View
import app.ui.binding2.FragmentStoreBinding

object ViewBindingFactory: (View) -> FragmentStoreBinding {
    override fun invoke(view: View): FragmentStoreBinding {
        return FragmentStoreBinding.bind(view);
    }

}

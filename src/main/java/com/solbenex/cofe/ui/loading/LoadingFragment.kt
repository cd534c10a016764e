/*
 * Shows a loading dialog from the fragment_loading layout, styled by its own theme and not
 * cancelable by the user.
 */
package com.solbenex.cofe.ui.loading

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.solbenex.R
import app.ui.binding2.FragmentLoadingBinding
import com.solbenex.extensions.createViewBindingDelegate as viewBinding

class LoadingFragment : DialogFragment(R.layout.fragment_loading) {
    private val binding by viewBinding(FragmentLoadingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks dismissal by back press or outside touch, so the dialog stays until code
        // dismisses it.
        setCancelable(false)
    }

    override fun getTheme() = R.style.Cofe_Dialog_Loading

    companion object {
        const val TAG = "LoadingFragment"
    }
}

package com.solbenex.cofe.ui.base

import android.view.View
import androidx.annotation.LayoutRes
import com.telvinia.core.presentation.BaseScreen
import com.solbenex.cofe.CofeActivity

abstract class BaseSnackBarFragment(
        @LayoutRes contentLayoutId: Int
): BaseScreen(contentLayoutId) {

    /**
     * Final so every subclass reports the same navigation ids as the activity.
     */
    final override fun registeredNavIds(): Set<Int> = CofeActivity.registeredNavIds()

    /**
     * Silently does nothing when the host activity is not a CofeActivity.
     */
    fun showSnackBar(
            message: String,
            view: View? = null,
            isError: Boolean = false
    ) {
        (requireActivity() as? CofeActivity)?.showSnackbar(message, view, isError)
    }

}

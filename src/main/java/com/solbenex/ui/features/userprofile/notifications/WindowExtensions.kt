/*
 * Provides helpers that read or change system UI state for a DialogFragment. Some act on the
 * dialog's window and others on the host activity's decor view. Each one yields null or does
 * nothing when the dialog or activity is absent.
 */
package com.solbenex.ui.features.userprofile.notifications

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

inline val DialogFragment.window: Window?
    get() = dialog?.window

inline val DialogFragment.systemUiVisibility: Int?
    get() = window?.decorView?.systemUiVisibility

inline fun DialogFragment.applySystemUiVisibility(visibility: Int) {
    // Writes to the activity's decor view, not to the dialog window that systemUiVisibility reads.
    activityDecorView?.systemUiVisibility = visibility
}

inline val DialogFragment.activityDecorView: View?
    get() = activity?.window?.decorView

inline fun DialogFragment.setStatusBarColor(@ColorRes color: Int) {
    window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(context, color)
        activityDecorView
    }
}

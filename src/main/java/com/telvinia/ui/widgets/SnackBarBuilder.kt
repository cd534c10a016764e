/*
 * Holds snackbar settings and shows a Material Snackbar from them only when both an anchor view
 * and a non-empty message are set.
 */
package com.telvinia.ui.widgets

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackBarBuilder {
    var anchorView: View? = null
    var message: String = ""
    var duration: Int = Snackbar.LENGTH_SHORT

    fun show() {
        if (anchorView != null && message.isNotEmpty()) {
            Snackbar.make(requireNotNull(anchorView), message, duration).show()
        }
    }
}

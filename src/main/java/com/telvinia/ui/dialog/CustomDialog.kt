/*
 * Inflates the dialog_custom layout once and wraps it in a Material alert dialog with
 * CustomDialogTheme. The dialog extension functions find views in this layout through findView and
 * control the dialog through show, dismiss and isShowing.
 */
package com.telvinia.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solbenex.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CustomDialog(context: Context) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null)
    val dialog = MaterialAlertDialogBuilder(context, R.style.CustomDialogTheme).setView(view).create()

    /**
     * The caller picks V, and the search covers only the inflated layout.
     */
    fun <V: View> findView(id: Int): V {
        return view.findViewById(id)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        dialog.show()
    }

}

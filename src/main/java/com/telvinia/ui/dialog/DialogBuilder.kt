/*
 * Holds a Material alert dialog builder that the extensions configure.
 */
package com.telvinia.ui.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogBuilder(context: Context) {
    val builder = MaterialAlertDialogBuilder(context)

    fun show() {
        builder.show()
    }
}

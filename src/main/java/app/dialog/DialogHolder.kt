/*
 * Holds one dialog, built at construction around a view inflated from the removed-items layout,
 * and offers view lookup, show and dismiss on that same instance.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solbenex.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

public class DialogHolder(context: Context) {
    /**
     * The view is inflated with no parent and is attached only when the dialog uses it as its
     * content.
     */
    public val view = LayoutInflater.from(context).inflate(R.layout.dialog_removed_items, null)
    public val dialog: AlertDialog = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        .setView(view).create()

    public fun <V : View> findView(id: Int): V {
        @Suppress("UNCHECKED_CAST")
        return view.findViewById<View>(id) as V
    }

    public fun dismiss() {
        dialog.dismiss()
    }

    public val isShowing: Boolean
        get() = dialog.isShowing

    fun show() {
        dialog.show()
    }
}

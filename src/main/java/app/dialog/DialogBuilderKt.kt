/*
 * Helpers for building the removed-items dialog. createDialog makes a DialogHolder and runs the
 * caller's setup block on it, where the extensions below attach the adapter and the listeners. The
 * caller then shows the dialog.
 */
package app.dialog

import android.content.Context
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R
import com.telvinia.store.ui.storecheckout.CartAdapter

public inline fun createDialog(
    context: Context,
    init: DialogHolder.() -> Unit
): DialogHolder {
    val holder = DialogHolder(context)
    holder.init()
    return holder
}

public fun DialogHolder.setupRemovedItems(
    removedItemsAdapter: CartAdapter
) {
    val rvRemovedItems = findView<RecyclerView>(R.id.rvRemovedItems)

    with(rvRemovedItems) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = removedItemsAdapter
    }
}

public fun DialogHolder.onCancel(onCancel: (DialogHolder) -> Unit) {
    dialog.setOnCancelListener { onCancel(this) }
}

public fun DialogHolder.onPositive(onClick: (DialogHolder) -> Unit) {
    findView<Button>(R.id.btnPositive).setOnClickListener { view ->
        dismiss()
        onClick(this)
    }
}

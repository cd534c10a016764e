/*
 * createBuilder adds a Cancel negative button first and then runs init, so an onNegative call
 * inside init replaces it. The other extensions pass their arguments straight to the Material
 * builder.
 */
package com.telvinia.ui.dialog

import android.content.Context

fun createBuilder(context: Context, init: DialogBuilder.() -> Unit): DialogBuilder {
    val builder = DialogBuilder(context)
    // The default negative button does nothing beyond closing the dialog
    builder.onNegative("Cancel") {}
    init(builder)
    return builder
}

fun DialogBuilder.setTitle(title: String) {
    builder.setTitle(title)
}

fun DialogBuilder.setMessage(description: String) {
    builder.setMessage(description)
}
fun DialogBuilder.onPositive(title: String, onClick: DialogBuilder.() -> Unit) {
    // The dialog and button index are ignored; the alert dialog closes itself after a button
    // click.
    builder.setPositiveButton(title) { _, _, -> onClick() }
}
fun DialogBuilder.onNegative(title: String, onClick: DialogBuilder.() -> Unit) {
    builder.setNegativeButton(title) { _, _, -> onClick() }
}

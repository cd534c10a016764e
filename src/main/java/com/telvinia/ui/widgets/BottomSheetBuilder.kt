/*
 * snackbar creates a SnackBarBuilder and runs the init block on it without showing it. The other
 * helpers set its anchor, message or duration, and setDescription and attachTo only forward to
 * message and anchorTo.
 */
package com.telvinia.ui.widgets

import android.view.View

fun SnackBarBuilder.anchorTo(contextView: View) {
    this.anchorView = contextView
}

inline fun snackbar(init: SnackBarBuilder.() -> Unit): SnackBarBuilder {
    val snackBarBuilder = SnackBarBuilder()
    snackBarBuilder.init()
    return snackBarBuilder
}

fun SnackBarBuilder.duration(duration: Int) {
    this.duration = duration
}

fun SnackBarBuilder.message(message: String) {
    this.message = message
}

fun SnackBarBuilder.setDescription(text: String) = message(text)

fun SnackBarBuilder.attachTo(view: View) = anchorTo(view)

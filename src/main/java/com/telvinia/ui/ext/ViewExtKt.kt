/*
 * Small view helpers for visibility, text colour, text-change callbacks and flows, colour state
 * lists, the first visible list position and a fade-in.
 */
package com.telvinia.ui.ext

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

fun TextView.setStatusTextColor(@ColorInt color: Int) = setTextColor(color)

/**
 * Despite its name, this only sets the text colour from a resource.
 */
fun TextView.setTextStyle(@ColorRes colorRes: Int) = setTextColorRes(colorRes)

fun EditText.addTextChangedCallback(callback: (String) -> Unit) = doAfterTextChanged { callback(it.toString()) }

/** The field's text as a flow: its current text first, then each change; the watcher goes when the collector stops. */
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow {
    trySend(text)
    val watcher = doOnTextChanged { text, _, _, _ -> trySend(text) }
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * The i-th state set pairs with the i-th colour; ColorStateList uses the first set that matches,
 * so more specific states must come first.
 */
fun colorStateListOf(vararg states: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(states.map { it.first }.toTypedArray(), states.map { it.second }.toIntArray())

object ColorStateListFactory {
    fun colorStateListOf(vararg states: Pair<IntArray, Int>) = com.telvinia.ui.ext.colorStateListOf(*states)
}

/**
 * Returns NO_POSITION (-1) for any manager that isn't a LinearLayoutManager; GridLayoutManager
 * extends it and so works.
 */
val RecyclerView.LayoutManager.firstVisibleItemPosition: Int
    get() = (this as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

fun View.fadeIn() {
    // Alpha is reset to 0 first, so calling this on an already visible view makes it vanish and
    // fade back in.
    alpha = 0f
    animate().alpha(1f)
}

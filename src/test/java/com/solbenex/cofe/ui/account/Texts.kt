package com.solbenex.cofe.ui.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts that [view] shows, its own and its children's. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

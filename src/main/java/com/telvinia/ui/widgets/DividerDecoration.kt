/*
 * Sets up a Material divider decoration that draws no divider after the last item, and uses a
 * color resource id, when one is given, resolved through the context as the divider color.
 */
package com.telvinia.ui.widgets

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

public class DividerDecoration @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    color: Int? = null,
) : MaterialDividerItemDecoration(context, orientation) {

    init {
        setLastItemDecorated(false)
        if (color != null) {
            setDividerColor(ContextCompat.getColor(context, color))
        }
    }
}

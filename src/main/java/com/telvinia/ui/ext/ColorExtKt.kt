/*
 * Turns a ColorSpec into a colour int: a resource id is resolved through the view's context, and a
 * hex code is parsed directly.
 */
package com.telvinia.ui.ext

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.color.CofeColorHex
import app.color.CofeColorResource
import app.color.ColorSpec

fun View.resolveColor(colorSpec: ColorSpec): Int = when (colorSpec) {
    is CofeColorResource -> ContextCompat.getColor(context, colorSpec.colorId)
    is CofeColorHex -> Color.parseColor(colorSpec.colorCode)
}

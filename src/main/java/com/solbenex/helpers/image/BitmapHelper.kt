package com.solbenex.helpers.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Rounds a map marker's bitmap in place: the corners outside the given radius (in dp) become
 * transparent. Only a mutable bitmap can be changed.
 */
object BitmapHelper {
    fun roundCorners(bitmap: Bitmap, radiusDp: Float) {
        if (!bitmap.isMutable) return
        val radius = radiusDp * Resources.getSystem().displayMetrics.density
        val source = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        bitmap.eraseColor(Color.TRANSPARENT)
        Canvas(bitmap).drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius, radius, paint)
        source.recycle()
    }
}

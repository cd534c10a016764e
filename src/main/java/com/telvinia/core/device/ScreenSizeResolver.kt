/*
 * Picks a screen size bucket from the display density of the given context's resources.
 */
package com.telvinia.core.device

import android.content.Context

class ScreenSizeResolver(private val context: Context, val device: DeviceInfo) {
    private companion object {
        @Deprecated(message = "It's not used.")
        const val SMALL_DENSITY_MAX: Float = 2.0f

        @Deprecated(message = "It's not used.")
        const val MEDIUM_DENSITY_MAX: Float = 3.0f

        @Deprecated(message = "It's not used.")
        const val LARGE_DENSITY_MAX: Float = 4.0f
    }

    fun getScreenSize(): ScreenSize {
        val density: Float = context.resources.displayMetrics.density

        // Checks run in order against upper bounds, so a value on a bound falls into the lower
        // bucket. Density 2.0 gives Small, 2.5 gives Medium, 4.0 gives Large and 4.5 gives XLarge.
        return when {
            density <= SMALL_DENSITY_MAX -> ScreenSize.Small
            density <= MEDIUM_DENSITY_MAX -> ScreenSize.Medium
            density <= LARGE_DENSITY_MAX -> ScreenSize.Large
            else -> ScreenSize.XLarge
        }
    }
}

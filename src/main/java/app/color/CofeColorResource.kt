/*
 * Wraps an Android colour resource id as a ColorSpec with value equality.
 */
package app.color

import androidx.annotation.ColorRes

data class CofeColorResource(@ColorRes val colorId: Int): ColorSpec

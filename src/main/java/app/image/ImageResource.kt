package app.image

import androidx.annotation.DrawableRes

/**
 * Wraps an Android resource id; DrawableRes is applied to resId as shown.
 */
data class ImageResource(@DrawableRes val resId: Int) : ImageSource

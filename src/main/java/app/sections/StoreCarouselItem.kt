/*
 * Holds one store carousel entry, unselected with the default drawable background and no link info
 * unless given.
 */
package app.sections

import androidx.annotation.DrawableRes
import com.solbenex.R

data class StoreCarouselItem(val id: String, val name: String, val url: String, val isSelected: Boolean = false, @DrawableRes val background: Int = R.drawable.default_background, val linkInfo: LinkInfo? = null)

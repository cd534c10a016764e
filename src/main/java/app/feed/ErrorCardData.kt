/*
 * Error card contents: a drawable image resource, a message, a button label and a view state.
 */
package app.feed

import androidx.annotation.DrawableRes

data class ErrorCardData(
    @DrawableRes
    val imageResId: Int,
    val message: String,
    val buttonTitle: String,
    val type: ViewState
)

/*
 * Describes one tag's title, optional image and color; CofeTagView hides the tag when the title is
 * empty.
 */
package com.telvinia.ui.widgets.tag

import app.color.ColorSpec
import app.image.ImageSource

data class StoreTagInfo(
    val title: String = "",
    val image: ImageSource? = null,
    val color: ColorSpec,
) {
    fun hasTitle(): Boolean = title.isNotEmpty()

    fun isImageOnly() = title.isEmpty() && image != null
}

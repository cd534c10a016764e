/*
 * Describes one chip's content and state, by default unselected, clickable and not removable;
 * toString reports the fields under the label CofeChipViewItem.
 */
package com.telvinia.ui.widgets.chips

import app.image.ImageSource

data class ChipItem(
    val id: String = "",
    val title: String = "",
    val startIcon: ImageSource? = null,
    val isSelected: Boolean = false,
    val isRemovable: Boolean = false,
    val isClickable: Boolean = true
) {

    override fun toString(): String =
        "CofeChipViewItem(id=$id, title=$title, startIcon=$startIcon, isSelected=$isSelected, " +
            "isRemovable=$isRemovable, isClickable=$isClickable)"
}

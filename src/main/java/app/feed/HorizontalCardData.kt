/*
 * Bundles horizontal card items with a next-page flag and a background color.
 */
package app.feed

import com.telvinia.ui.horizontalcardview.HorizontalCardItem

data class HorizontalCardData(
    val horizontalCard: List<HorizontalCardItem> = emptyList(),
    val isNextPage: Boolean = false,
    val backgroundColor: String = ""
) {
    /**
     * True for any non-empty string; the color format is not checked.
     */
    fun hasBackgroundColor() = backgroundColor.isNotEmpty()
}

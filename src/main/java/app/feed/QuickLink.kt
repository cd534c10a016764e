/*
 * Describes a quick link's deeplink, image, title, tags, type and sort order; an unset sortOrder
 * is Int.MAX_VALUE.
 */
package app.feed

import app.home.model.TagViewItem

data class QuickLink(
    val id: String = "",
    val deeplink: String = "",
    val image: String = "",
    val sortOrder: Int = Int.MAX_VALUE,
    val title: String = "",
    val isSticky: Boolean = false,
    val tags: List<TagViewItem> = emptyList(),
    val quickLinkType: QuickLinkType = QuickLinkType.DEFAULT,
    val analyticsLabel: String = ""
) {
    /**
     * Null when tags is empty, so callers should check hasTags() or handle null.
     */
    val firstTag get() = tags.firstOrNull()

    fun hasTags() = tags.isNotEmpty()
}

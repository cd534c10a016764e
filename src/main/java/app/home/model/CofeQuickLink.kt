/*
 * Holds a quick link's image, title and tags, with flags derived from them.
 */
package app.home.model

data class CofeQuickLink(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val tags: List<TagViewItem> = emptyList()
) {
    /**
     * Only imageUrl decides this; title and tags are ignored.
     */
    val isNotEmpty: Boolean
        get() = imageUrl.isNotEmpty()
    val firstTag: TagViewItem?
        get() = tags.firstOrNull()
    val hasTags: Boolean
        get() = tags.isNotEmpty()
}

/*
 * List row holding a count text, typed as ViewType.Count by default.
 */
package app.list.model

data class StoreOrderCountViewItem(
    val moreImageCount: String,
    override val viewType: ViewType = ViewType.Count
) : ViewItem

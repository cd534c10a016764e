/*
 * List row for one product's name and image URL, typed as ViewType.Product by default.
 */
package app.list.model

data class StoreOrderProductViewItem(
    val name: String,
    val imageUrl: String,
    override val viewType: ViewType = ViewType.Product
) : ViewItem

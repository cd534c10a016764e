/*
 * Immutable product display model; price is a CharSequence so it may hold formatted text, and
 * link, tag and margin are optional.
 */
package app.sections

import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo

data class StoreProduct(
    val id: String,
    val price: CharSequence,
    val name: String,
    val brandName: String,
    val supplierName: String,
    val imageUrl: String,
    val linkInfo: LinkInfo? = null,
    val reference: String,
    val tag: TagInfo? = null,
    val margin: Int? = null
)

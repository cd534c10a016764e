/*
 * Describes one past order offered for reordering, with its items, brand and fulfillment type.
 */
package app.feed

import com.telvinia.home.FulfillmentType

data class Reorder (
    val id: String,
    val shortCode: String,
    val total: String,
    val subtotal: String,
    val items: List<OrderItem>,
    val brand: Brand,
    val fulfillmentType: FulfillmentType,
)
{

    /**
     * Set once from items: an empty list gives -1 and one item gives 0, so hasMultipleItems needs
     * two or more.
     */
    var lastIndex: Int = items.size - 1
    var note: String = ""


    fun getBrandDetails(): Brand {
        return brand
    }


    fun getBrandName(): String {
        return brand.id

    }

    fun getBrandCode(): String {
        return brand.logoImage
    }


    fun hasMultipleItems(): Boolean {
        return lastIndex > 0
    }

}

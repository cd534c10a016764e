/*
 * Gson shape of a checkout order item, copied field for field to and from the checkout OrderItem
 * model.
 */
package order

import checkout.OrderItem
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderItemDto(
    @SerializedName("title") val title: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("unit_price") val unitPrice: BigDecimal,
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("category") val category: String,
) {
    /**
     * The arguments are positional, so they must keep OrderItem's constructor order, as in
     * fromModel below.
     */
    fun toModel() = OrderItem(title, quantity, unitPrice, referenceId, imageUrl, category)

    companion object {
        fun fromModel(i: OrderItem) =
            OrderItemDto(i.title, i.quantity, i.unitPrice, i.referenceId, i.imageUrl, i.category)
    }
}

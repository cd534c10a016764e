/*
 * Converts between the JSON order shape and checkout.TabbyOrder in both directions. Fields are
 * renamed along the way (refId and referenceId, shippingAmount and shippingCost, taxAmount and
 * taxCost), and each item is converted through OrderItemDto.
 */
package order

import checkout.TabbyOrder
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderDto(
    @SerializedName("reference_id")
    val refId: String,
    @SerializedName("items")
    val items: List<OrderItemDto>? = null,
    @SerializedName("shipping_amount")
    val shippingAmount: BigDecimal? = null,
    @SerializedName("tax_amount")
    val taxAmount: BigDecimal? = null
) {
    /**
     * Arguments are passed by position, so TabbyOrder's parameter order must stay reference,
     * items, shipping, tax; null items stay null.
     */
    fun toModel() = TabbyOrder(refId, items?.map { it.toModel() }, shippingAmount, taxAmount)

    companion object {
        fun fromModel(o: TabbyOrder) = OrderDto(
            refId = o.referenceId,
            items = o.items?.map { OrderItemDto.fromModel(it) },
            shippingAmount = o.shippingCost,
            taxAmount = o.taxCost
        )
    }
}

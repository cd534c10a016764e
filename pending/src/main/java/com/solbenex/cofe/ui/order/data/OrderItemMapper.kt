package com.solbenex.cofe.ui.order.data

import app.order.CommonOrderFields
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.toPrice
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderItemOptions
import com.solbenex.helpers.getCountryDisplayName

/**
 * Maps the items of an order, with their selected options, to OrderItem models.
 */
class OrderItemMapper {

    private val countryMapper = CountryMapper()

    fun mapOrderItems(remoteOrderItem: List<CommonOrderFields.Item>?): List<OrderItem> {
        // A null item list gives an empty list.
        return remoteOrderItem?.map { item ->
            val orderItemOptions = item.selectedOptionsValue.filterNotNull().map { option ->
                OrderItemOptions(
                    id = option.menuItemOptionIdValue,
                    name = countryMapper.toCountryModel(option.valueValue.localizedValue).getCountryDisplayName(),
                    price = option.priceValue.toString().toDouble().toPrice(),
                )
            }
            OrderItem(
                itemId = item.menuItemIdValue,
                itemName = countryMapper.toCountryModel(item.nameValue.localizedValue).getCountryDisplayName(),
                quantity = item.quantityValue.intOrZero(),
                freeQuantity = item.freeQuantityValue.intOrZero(),
                photoUrl = item.photoValue.orEmpty(),
                note = item.noteValue.orEmpty(),
                refunded = item.refundedValue.orFalse(),
                refundedQuantity = item.refundedQuantityValue.intOrZero(),
                selectedOptions = orderItemOptions
            )
        }.orEmpty()
    }
}

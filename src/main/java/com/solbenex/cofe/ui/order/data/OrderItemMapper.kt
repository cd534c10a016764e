/*
 * Turns the items of a GraphQL order into OrderItem models, resolving each localized name and
 * option value to a display string through CountryMapper and getCountryDisplayName.
 */
package com.solbenex.cofe.ui.order.data

import app.order.CommonOrderFields
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.roundOrDefault as toPrice
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderItemOptions
import com.solbenex.helpers.getCountryDisplayName

class OrderItemMapper {

    private val countryMapper = CountryMapper()

    fun mapOrderItems(remoteOrderItem: List<CommonOrderFields.Item>?): List<OrderItem> {
        // A null item list gives an empty list, and null options are dropped. Each option price is
        // printed to a string, parsed as a Double and passed to toPrice.
        return remoteOrderItem?.map { item ->
            val orderItemOptions = item.selectedOptions.filterNotNull().map { option ->
                OrderItemOptions(
                    id = option.menuItemOptionId,
                    value = countryMapper.toCountryModel(option.value.localized).getCountryDisplayName(),
                    price = option.price.toString().toDouble().toPrice(),
                )
            }
            // Optional counts, photo, note and the refund flag pass through intOrZero, orEmpty and
            // orFalse before reaching OrderItem.
            OrderItem(
                id = item.menuItemId,
                name = countryMapper.toCountryModel(item.name.localized).getCountryDisplayName(),
                quantity = item.quantity.intOrZero(),
                freeQuantity = item.freeQuantity.intOrZero(),
                photo = item.photo.orEmpty(),
                note = item.note.orEmpty(),
                refunded = item.refunded.orFalse(),
                refundedQuantity = item.refundedQuantity.intOrZero(),
                selectedOptions = orderItemOptions
            )
        }.orEmpty()
    }
}

/*
 * Turns a reorder entry from the orders-by-auth query into a Reorder model. Injected mappers
 * convert the fulfillment type and the brand, and the total and subtotal become formatted currency
 * strings. Each item keeps its id, a display name and the ids of its selected options.
 */
package com.solbenex.cofe.ui.order.data

import app.currency.CurrencyFormatter
import app.graphql2.OrderSetsByAuthQuery
import app.graphql.types.NewFulfillmentType
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.fulfillment.FulfillmentTypeMapper
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderItemOptions
import com.solbenex.cofe.ui.order.model.Reorder
import com.solbenex.helpers.getCountryDisplayName

class ReorderMapper internal constructor(
    private val fulfillmentTypeMapper: FulfillmentTypeMapper,
    private val currencyFormatter: CurrencyFormatter,
    private val brandMapper: BrandMapper
) {
    /**
     * Created here rather than injected, and used only to build item display names.
     */
    private val countryMapper = CountryMapper()

    /**
     * The localized item name is passed through the country mapper and getCountryDisplayName. A
     * null option entry still yields an OrderItemOptions with an empty id, so the item keeps its
     * count of options.
     */
    private fun List<OrderSetsByAuthQuery.Item>.toReorderItems(): List<OrderItem> =
        map { item ->

            val itemOptions = item.selectedOptions.map {
                OrderItemOptions(
                    id = it?.id.orEmpty()
                )
            }

            OrderItem(
                id = item.id,
                name = getCountryDisplayName(countryMapper.toCountryModel(item.name.localized)),
                selectedOptions = itemOptions
            )
        }

    fun toReorder(remoteReorder: OrderSetsByAuthQuery.ReorderItem): Reorder {
        // The fulfillment type is converted by name with valueOf, which throws
        // IllegalArgumentException if NewFulfillmentType has no constant of that name; a missing
        // fulfillment or type passes null to the mapper.
        val type = fulfillmentTypeMapper.map(remoteReorder.fulfillment?.type?.let { NewFulfillmentType.valueOf(it.name) })
        val brand = brandMapper.mapBrand(remoteReorder.brandLocation.brand.commonBrandFields)

        // The id and shortCode are copied unchanged, and both amounts go through the same currency
        // formatter.
        return Reorder(
            id = remoteReorder.id,
            shortCode = remoteReorder.shortCode,
            total = currencyFormatter.format(remoteReorder.total),
            subtotal = currencyFormatter.format(remoteReorder.subtotal),
            items = remoteReorder.items.toReorderItems(),
            brand = brand,
            fulfillmentType = type
        )
    }
}

/*
 * Builds the app's Reorder model from one reorder item of the OrderSetsByAuthQuery result.
 * mapReorder formats total and subtotal with the injected CurrencyFormatter. It hands the brand to
 * RemoteBrandMapper and the fulfillment type to FulfillmentTypeMapper, and maps the line items
 * itself through mapItems.
 */
package app.mapper

import app.currency.CurrencyFormatter
import app.feed.OrderItem
import app.feed.OrderItemOptions
import app.feed.Reorder as ReorderOrder
import app.graphql2.OrderSetsByAuthQuery
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.helpers.getCountryDisplayName

class ReorderMapper(
    private val fulfillmentTypeMapper: FulfillmentTypeMapper,
    private val brandMapper: RemoteBrandMapper,
    private val currencyFormatter: CurrencyFormatter
) {

    /**
     * A CountryMapper used here only to turn a localized item name into a country model, whose
     * display name then becomes the item's name.
     */
    private val priceFormatter = CountryMapper()

    private fun mapItems(items: List<OrderSetsByAuthQuery.Item>): List<OrderItem> {
        return items.map { item ->
            OrderItem(
                id = item.id,
                name = getCountryDisplayName(
                    countryModel = priceFormatter.toCountryModel(item.name.localized),
                ),
                selectedOptions = item.selectedOptions.filterNotNull().map { option ->
                    OrderItemOptions(
                        id = option.id
                    )
                }
            )
        }
    }

    fun mapReorder(remoteReorder: OrderSetsByAuthQuery.ReorderItem): ReorderOrder {
        return ReorderOrder(
            id = remoteReorder.id,
            shortCode = remoteReorder.shortCode,
            total = currencyFormatter.format(remoteReorder.total),
            subtotal = currencyFormatter.format(remoteReorder.subtotal),
            items = mapItems(remoteReorder.items),
            brand = brandMapper.mapBrand(
                remoteBrand = remoteReorder.brandLocation.brand.commonBrandFields
            ),
            fulfillmentType = fulfillmentTypeMapper.mapFulfillmentType(
                remoteType = remoteReorder.fulfillment?.type
            )
        )
    }
}

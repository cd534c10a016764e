/*
 * Converts the OrderAgainQuery reorder payload into a ReorderResponse holding an availability
 * status, the names of missing items and a rebuilt Order with its items and selected options. Each
 * localized text goes through CountryMapper.toCountryModel and then getCountryDisplayName, and the
 * nullable fields read here get defaults: an empty string, an empty list, 0.0 or Unknown.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.ItemsAvailability
import app.graphql2.OrderAgainQuery
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.order.domain.ReorderStatus as AvailabilityStatus
import com.solbenex.cofe.ui.order.domain.ReorderResponse as ReorderResult
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderItemOptions
import com.solbenex.helpers.getCountryDisplayName

class ReorderResponseMapper {
  /**
   * A single CountryMapper is shared by every localized-text conversion in map.
   */
  private val countryMapper = CountryMapper()
  /**
   * A null status or any unlisted value becomes Unknown.
   */
  private fun mapAvailability(availabilityStatus: ItemsAvailability?) =
    when (availabilityStatus) {
      ItemsAvailability.NO_ITEMS_AVAILABLE -> AvailabilityStatus.NoItemsAvailable
      ItemsAvailability.PARTIAL_ITEMS_AVAILABLE -> AvailabilityStatus.PartialItemsAvailable
      ItemsAvailability.ALL_ITEMS_AVAILABLE -> AvailabilityStatus.AllItemsAvailable
      else -> AvailabilityStatus.Unknown
    }

  fun map(reorderResponse: OrderAgainQuery.ReorderResponse): ReorderResult {
    val availability = mapAvailability(reorderResponse.availabilityStatus)

    // A null list gives an empty list, while null entries are still mapped, which passes a null
    // localized value to toCountryModel.
    val missingItemNames = reorderResponse.missingItemNames?.map {
      getCountryDisplayName(countryMapper.toCountryModel(it?.localized))
    } ?: emptyList()

    // A missing orderSet or items list yields an order with no items.
    val items = reorderResponse.orderSet?.items?.map {
      val options = it.selectedOptions.map { selectedOption ->
        OrderItemOptions(
          selectedOption?.menuItemOptionId ?: "",
          getCountryDisplayName(countryMapper.toCountryModel(selectedOption?.value?.localized)),
          selectedOption?.price?.toString()?.toDouble() ?: 0.0,
        )
      }

      OrderItem(
        id = it.menuItemId,
        name = getCountryDisplayName(countryMapper.toCountryModel(it.name.localized)),
        quantity = it.quantity,
        photo = it.photo ?: "",
        note = it.note ?: "",
        selectedOptions = options,
      )
    } ?: emptyList()

    // When orderSet is null, the order still gets built, with an empty id and no items.
    return ReorderResult(
      status = availability,
      missingItems = missingItemNames,
      order = Order(
        id = reorderResponse.orderSet?.id ?: "",
        items = items,
      ),
    )
  }
}

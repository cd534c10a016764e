/*
 * Builds the AllOrders model from the customer-orders GraphQL response. Pending orders and the
 * current page of past orders become LiteOrder entries, and the past-order paging fields go
 * through PagingMapper. Both lists use one mapping shape, resolving brand and branch names via
 * CountryMapper, status via OrderStatusMapper and dates via DateFormatter. A null response yields
 * two empty lists.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql2.GetCofeOrdersByCustomerQuery
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.LiteOrder
import paging.PagingMapper
import datetime.DateFormatter
import com.solbenex.helpers.getCountryDisplayName
import com.telvinia.core.ext.orFalse

class OrderListMapper(
    private val orderStatusMapper: OrderStatusMapper,
    private val pagingMapper: PagingMapper,
) {

    private val countryMapper = CountryMapper()
    private val dateFormatter = DateFormatter()

    /**
     *  Returns a list of all the orders (pending and past) from the network result.
     */
    fun mapAllOrders(remoteAllOrdersByCustomer: GetCofeOrdersByCustomerQuery.GetOrderSetsByCustomer?): AllOrders {
        // Pending orders are flagged isPast = false; when the response or its pendingOrders is
        // null the list is empty.
        val pendingOrders = remoteAllOrdersByCustomer?.pendingOrders?.map { order ->
            val brandName = countryMapper.toCountryModel(order.brandName?.localized)
            val branchName = countryMapper.toCountryModel(order.branchName?.localized)
            LiteOrder(
                id = order.id,
                shortCode = order.shortCode,
                currentStatus = orderStatusMapper.toOrderStatus(order.currentStatus),
                createdAt = dateFormatter.format(order.createdAt.toString()),
                title = brandName.getCountryDisplayName(),
                description = branchName.getCountryDisplayName(),
                imageUrl = order.favicon.orEmpty(),
                isPast = false,
                isStoreOrder = false,
                isRateable = order.orderRatingWithQuestions?.rateable.orFalse(),
                orderRating = order.orderRatingWithQuestions?.orderRating?.rating
                    ?: NO_INDEX,
            )
        }.orEmpty()

        // Past orders come from pastOrders.results, one page at a time, and differ from the
        // pending block only in isPast = true; a change to one block usually belongs in both.
        val pastOrders = remoteAllOrdersByCustomer?.pastOrders?.results?.map { order ->
            val brandName = countryMapper.toCountryModel(order.brandName?.localized)
            val branchName = countryMapper.toCountryModel(order.branchName?.localized)
            // isStoreOrder is always false here, whatever rateable says. An order with no rating
            // gets NO_INDEX (-1) rather than null.
            LiteOrder(
                id = order.id,
                shortCode = order.shortCode,
                currentStatus = orderStatusMapper.toOrderStatus(order.currentStatus),
                createdAt = dateFormatter.format(order.createdAt.toString()),
                title = brandName.getCountryDisplayName(),
                description = branchName.getCountryDisplayName(),
                imageUrl = order.favicon.orEmpty(),
                isPast = true,
                isStoreOrder = false,
                isRateable = order.orderRatingWithQuestions?.rateable.orFalse(),
                orderRating = order.orderRatingWithQuestions?.orderRating?.rating
                    ?: NO_INDEX,
            )
        }.orEmpty()

        // This is a plain let, not ?.let, so pagingMapper.map is called even when the paging
        // fields are null and receives null.
        val paging = remoteAllOrdersByCustomer?.pastOrders?.paging?.pagingFields
            .let(pagingMapper::map)

        return AllOrders(pendingOrders, pastOrders, paging)
    }

    companion object {
        private const val NO_INDEX: Int = -1
    }
}

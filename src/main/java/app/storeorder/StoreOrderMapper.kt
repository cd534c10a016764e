/*
 * Turns a remote store-orders response into a MarketOrderHistory. Current orders and the completed
 * page's orders each pass through mapOrders, which rebuilds every order with its products.
 * Completed orders are then bundled with their pagination, if there is any. The mapper keeps no
 * state, so one instance can serve any number of calls.
 */
package app.storeorder

import com.telvinia.core.ext.isTrue
import com.telvinia.store.ui.storeorderdetail.model.RemoteStoreOrder
import com.telvinia.store.ui.storeorderdetail.model.RemoteStoreOrdersResponse
import market.orders.MarketOrderHistory
import market.orders.MarketOrderHistoryPagination
import market.orders.MarketOrderHistoryProduct
import market.orders.MarketOrderRecords
import market.orders.MarketOrderRecordsCompleted

class StoreOrderMapper {


    /**
     * A null list maps to an empty list; otherwise the output keeps input order, with one record
     * per order and its products mapped in their own order.
     */
    private fun mapOrders(list: List<RemoteStoreOrder>?): List<MarketOrderRecords> {
        if (list == null) return emptyList()

        val result = mutableListOf<MarketOrderRecords>()

        for (order in list) {
            val products = mutableListOf<MarketOrderHistoryProduct>()

            // A null productId becomes an empty string; name and image pass through as given.
            for (product in order.orderProducts) {
                products.add(
                    MarketOrderHistoryProduct(
                        productId = product.productId.orEmpty(),
                        productName = product.productName,
                        productImage = product.productImage
                    )
                )
            }

            result.add(
                MarketOrderRecords(
                    id = order.id,
                    reference = order.reference,
                    orderDate = order.orderDate,
                    lastUpdatedDate = order.lastUpdatedDate,
                    orderStatus = order.orderStatus,
                    orderProducts = products,
                    trackingUrl = order.trackingUrl,
                    hasMultipleShipments = order.multiShipment.isTrue()
                )
            )
        }

        return result
    }

    /**
     * Always returns a history here, even when both order lists are empty.
     */
    fun mapResponse(response: RemoteStoreOrdersResponse): MarketOrderHistory? {
        val current = mapOrders(response.currentOrders)
        // completedOrders is dereferenced directly, so only its inner list may be null; a null
        // list maps to empty.
        val completed = mapOrders(response.completedOrders.data)

        // Absent pagination leaves paginationUi null, but the completed records are still built.
        val paginationUi = response.completedOrders.pagination?.let {
            MarketOrderHistoryPagination(
                total = it.total,
                lastPage = it.lastPage,
                perPage = it.perPage,
                currentPage = it.currentPage
            )
        }

        val completedRecords = MarketOrderRecordsCompleted(
            pagination = paginationUi,
            records = completed
        )

        return MarketOrderHistory(
            completedOrders = completedRecords,
            currentOrders = current
        )
    }
}

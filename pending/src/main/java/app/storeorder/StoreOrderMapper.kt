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
     * Order is kept as received, and every order is mapped, including one with no products.
     */
    private fun mapOrders(list: List<RemoteStoreOrder>?): List<MarketOrderRecords> {
        if (list == null) return emptyList()

        val result = mutableListOf<MarketOrderRecords>()

        for (order in list) {
            val products = mutableListOf<MarketOrderHistoryProduct>()

            // A missing product id becomes an empty string; name and image are passed through
            // unchanged.
            for (product in order.orderProducts) {
                products.add(
                    MarketOrderHistoryProduct(
                        productId = product.productId.orEmpty(),
                        name = product.productName,
                        imageUrl = product.productImage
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
                    multiAddress = order.multiShipment.isTrue()
                )
            )
        }

        return result
    }

    /**
     * Never returns null in practice; current and completed lists are mapped independently.
     */
    fun mapResponse(response: RemoteStoreOrdersResponse): MarketOrderHistory? {
        val current = mapOrders(response.currentOrdersRaw)
        // completedOrdersRaw is dereferenced directly, so only its inner list may be null; a null
        // list maps to empty.
        val completed = mapOrders(response.completedOrdersRaw.completedOrders)

        // Pagination stays null when the response has none, rather than getting default values.
        val paginationUi = response.completedOrdersRaw.pagination?.let {
            MarketOrderHistoryPagination(
                totalCount = it.totalCount,
                lastPageNumber = it.lastPageNumber,
                perPageText = it.perPageText,
                currentPageText = it.currentPageText
            )
        }

        val completedRecords = MarketOrderRecordsCompleted(
            pagination = paginationUi,
            completedOrdersRaw = completed
        )

        return MarketOrderHistory(
            completedOrders = completedRecords,
            currentOrdersRaw = current
        )
    }
}

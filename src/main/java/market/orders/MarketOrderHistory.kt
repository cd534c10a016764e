/*
 * Pairs one group of completed orders, which carries its own paging, with a nullable list of
 * current orders.
 */
package market.orders

data class MarketOrderHistory(
    val completedOrders: MarketOrderRecordsCompleted,
    val currentOrders: List<MarketOrderRecords>?,
)

/*
 * Describes one order, with its dates and status kept as strings, its products, a tracking URL
 * that may be null, and a flag for multiple shipments.
 */
package market.orders

data class MarketOrderRecords(
    val id: String,
    val reference: String,
    val orderDate: String,
    val lastUpdatedDate: String,
    val orderStatus: String,
    val orderProducts: List<MarketOrderHistoryProduct>,
    val trackingUrl: String?,
    val hasMultipleShipments: Boolean
)

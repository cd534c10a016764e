/*
 * Groups completed order records with paging details, which may be null.
 */
package market.orders

data class MarketOrderRecordsCompleted(
    val pagination: MarketOrderHistoryPagination?,
    val records: List<MarketOrderRecords>
)

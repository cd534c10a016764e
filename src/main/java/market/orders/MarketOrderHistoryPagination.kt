/*
 * Holds mutable paging values, with page size and current page stored as strings.
 */
package market.orders

data class MarketOrderHistoryPagination(
    var total: Int,
    var lastPage: Int,
    var perPage: String,
    var currentPage: String
)

/*
 * Converts either server paging shape into PagingInfo, with zero for a null input or any null
 * field.
 */
package paging

import app.order.PagingFields
import market.orders.MarketOrderHistoryPagination

class PagingMapper {
    fun map(pagingFields: PagingFields?): PagingInfo = PagingInfo(
        page = pagingFields?.page ?: 0,
        totalPages = pagingFields?.totalPages ?: 0,
        totalCount = pagingFields?.total ?: 0,
    )

    /**
     * currentPage arrives as text, so a non-numeric value gives page 0.
     */
    fun map(pagination: MarketOrderHistoryPagination?): PagingInfo = PagingInfo(
        page = pagination?.currentPage?.toIntOrNull() ?: 0,
        totalPages = pagination?.lastPage ?: 0,
        totalCount = pagination?.total ?: 0,
    )
}

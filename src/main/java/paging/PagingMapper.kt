package paging

import app.order.PagingFields

class PagingMapper {
    fun map(pagingFields: PagingFields?): PagingInfo = PagingInfo(
        page = pagingFields?.page ?: 0,
        totalPages = pagingFields?.totalPages ?: 0,
        totalCount = pagingFields?.total ?: 0,
    )
}

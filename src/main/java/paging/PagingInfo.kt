/*
 * Page position and totals of a list; every field defaults to zero.
 */
package paging

data class PagingInfo(
    val page: Int = 0,
    val totalPages: Int = 0,
    val totalCount: Int = 0,
)

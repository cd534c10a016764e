/*
 * Pairs paging data with one page of search results, which is empty by default.
 */
package app.branch2

import paging.PagingInfo

data class BranchSearch(
    val paging: PagingInfo,
    val results: List<BranchSearchResults> = emptyList()
)

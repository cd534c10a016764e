package app.branch2

import app.paging.PagingInfo

/**
 * paging is required, while results defaults to an empty list when nothing is passed.
 */
data class BranchSearch(
    val paging: PagingInfo,
    val results: List<BranchSearchResults> = emptyList()
)

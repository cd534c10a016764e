/*
 * Pairs a page of sections with a PaginationState so that both are kept and passed together as one
 * value.
 */
package app.sections

import pagination.PaginationState

data class PaginationCache(
    val paginatedSections: PaginatedSections,
    val paginationState: PaginationState,
)

/*
 * Holds a page size and a current page number as immutable values compared by content.
 */
package app.sections

data class PageInfo(val perPage: Int, val currentPage: Int)

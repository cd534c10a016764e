/*
 * Bundles one page of home sections with its current page number and last page number.
 */
package app.sections

data class PaginatedSections(
    val lastPage: Int,
    val currentPage : Int,
    val sections: List<HomeSection>)

/*
 * Data record for a category-grid home section, holding the HomeSection fields and its
 * StoreCategory list.
 */
package app.sections

data class CategoryGridSection(
    override val title: String,
    override  val viewType: ViewType,
    override val linkInfo: LinkInfo,
    override var fontColor: String,
    override var baseColor: String,
    override var showTitle: Boolean,
    override  val id: String,
    override  val moduleType:SectionModuleType,
    override var showViewAll: Boolean,
    override var viewAllType: ViewAllPosition?,
    override  val slug: String,
    val categories: List<StoreCategory>
) : HomeSection {

    /**
     * Needs both the view-all flag and a non-empty list; an empty list gives false.
     */
    fun hasVisibleCategories(): Boolean = showViewAll && categories.isNotEmpty()
}

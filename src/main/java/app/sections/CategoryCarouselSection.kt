/*
 * Data record for a home section shown as a carousel: it fills in the HomeSection fields, and
 * categories holds the carousel entries in list order.
 */
package app.sections

data class CategoryCarouselSection(
    override val title: String,
    override val viewType: ViewType,
    override val linkInfo: LinkInfo,
    override var fontColor: String,
    override var baseColor: String,

    override var showTitle: Boolean,
    override val id: String,
   override    val moduleType:SectionModuleType,
    override var showViewAll: Boolean,
    override var viewAllType: ViewAllPosition?,
    override val slug: String,
    val categories: List<StoreCarouselItem>
) : HomeSection

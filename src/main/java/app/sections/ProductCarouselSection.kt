package app.sections

/**
 * A carousel section composed of [products].
 */
data class ProductCarouselSection(
    override val title: String,
    override val viewType: ViewType,
    override val linkInfo: LinkInfo,
    override var fontColor: String,
    override var baseColor: String,
    override var showTitle: Boolean,
    override val id: String,
    override val moduleType: SectionModuleType,
    override var showViewAll: Boolean,
    override var viewAllType: ViewAllPosition?,
    override val slug: String,
    val products: List<StoreProduct>
) : HomeSection {
    /**
     * Returns whether the view-all option is enabled and this section has products.
     */
    val hasProducts: Boolean
        get() = showViewAll && products.isEmpty().not()
}

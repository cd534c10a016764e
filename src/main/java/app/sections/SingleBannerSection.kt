/*
 * Section holding one banner plus the common section fields.
 */
package app.sections

/**
 * Equality and hashCode cover every property here, the mutable vars included, so edits change the
 * hash.
 */
data class SingleBannerSection(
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
    val banner: SingleBanner,
) : HomeSection

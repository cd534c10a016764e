/*
 * Section carrying a list of banner items instead of a single banner.
 */
package app.sections

import com.telvinia.ui.bannerview.BannerItem

/**
 * Generated equals compares banners element by element, along with the other properties, including
 * the mutable vars.
 */
data class SlidingBannerSection(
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
    val banners: List<BannerItem>,
) : HomeSection

/*
 * Home section that carries all the shared HomeSection display, link and identity properties, plus
 * an error message that stays mutable after the section is built.
 */
package app.sections

internal data class ErrorSection(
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
    var errorMessage: String
) : HomeSection

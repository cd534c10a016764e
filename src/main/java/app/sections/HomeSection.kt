/*
 * Shared shape of a section: identity, title, types, link, colors and view-all settings.
 */
package app.sections

sealed interface  HomeSection {

    val id: String
    var showTitle: Boolean
    /**
     * Read-only view derived from showTitle on every access.
     */
    val isShowTitle: Boolean get() = showTitle
    val title: String
    val viewType: ViewType
    val moduleType: SectionModuleType
    val linkInfo: LinkInfo
    var fontColor: String
    var baseColor: String
    var showViewAll: Boolean
    var viewAllType:ViewAllPosition?
    val slug:String
}

/*
 * Home section whose items are StoreManufacturer entries, alongside the shared HomeSection
 * display, link and view-all properties.
 */
package app.sections

import com.telvinia.store.ui.home.model.StoreManufacturer

internal data class ManufacturerCarouselSection(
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
    val products: List<StoreManufacturer>
) : HomeSection {
    /**
     * True only when the view-all flag is set and the list has items, so showViewAll true with an
     * empty list gives false.
     */
    fun hasProducts(): Boolean = showViewAll && products.isNotEmpty()
}

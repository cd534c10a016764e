/*
 * Turns one home-screen API section and its loaded item list into a typed HomeSection for display,
 * or null when it cannot. The public mapSection accepts only a successful result whose data is a
 * List. buildSection then runs the items through the item mapper picked by the module string, and
 * picks a section builder by the view type. Each builder copies the shared header fields from the
 * section info and returns null for an empty list, so empty modules drop out of the page. Module
 * and view type are chosen independently, so callers must pass a pair whose mapped item type
 * matches the builder for that view type.
 */
package app.sections

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.model.StoreBannerApi
import com.telvinia.store.ui.home.model.StoreCategoryApi
import com.telvinia.store.ui.home.model.StoreHomeSectionApi
import com.telvinia.store.ui.home.model.StoreManufacturer
import com.telvinia.store.ui.home.model.StoreProductApi
import store.home.mapper.BannerItemMapper
import store.home.mapper.CategoryItemMapper
import store.home.mapper.ManufacturerItemMapper
import store.home.mapper.ProductItemMapper
import timber.log.Timber

/**
 * Converter to get HomeSection from Home Data API response
 */
class StoreHomeSectionMapper(
    private val storeBannerApiMapper: BannerItemMapper,
    private val storeCategoryApiMapper: CategoryItemMapper,
    private val storeProductApiMapper: ProductItemMapper,
    private val storeManufacturerApiMapper: ManufacturerItemMapper
) {


    /**
     * Builds a carousel of category items. An empty list yields null so the caller omits the
     * section; otherwise title, colors, link, id, module type and view-all settings are copied
     * from secInfo.
     */
    private fun createCategoryCarousel(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<StoreCarouselItem>
    ): CategoryCarouselSection? {
        return if (list.isEmpty()) null
        else {
            CategoryCarouselSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                fontColor = secInfo.fontColor,
                baseColor = secInfo.baseColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                categories = list
            )
        }
    }

    /**
     * Uses the same header mapping as the category carousel but for a grid of StoreCategory items,
     * and an empty input again gives null.
     */
    private fun createCategoryGrid(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<StoreCategory>
    ): CategoryGridSection? {
        return if (list.isEmpty()) null
        else {
            CategoryGridSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                fontColor = secInfo.fontColor,
                baseColor = secInfo.baseColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                categories = list
            )
        }
    }

    /**
     * Wraps manufacturer items in a ManufacturerCarouselSection through its products field, and
     * returns null when the list is empty.
     */
    private fun createManufacturerCarousel(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<StoreManufacturer>
    ): ManufacturerCarouselSection? {
        return if (list.isEmpty()) null
        else {
            ManufacturerCarouselSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                fontColor = secInfo.fontColor,
                baseColor = secInfo.baseColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                products = list
            )
        }
    }

    /**
     * Serves the ManufacturerGrid view type by placing StoreCarouselItem entries into a
     * CategoryCarouselSection's categories field, and returns null when the list is empty.
     */
    private fun createManufacturerGrid(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<StoreCarouselItem>
    ): CategoryCarouselSection? {
        return if (list.isEmpty()) null
        else {
            CategoryCarouselSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                fontColor = secInfo.fontColor,
                baseColor = secInfo.baseColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                categories = list
            )
        }
    }

    /**
     * Builds a product carousel whose header fields come from secInfo as in the other builders; an
     * empty product list returns null.
     */
    private fun createProductCarousel(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<StoreProduct>
    ): ProductCarouselSection? {
        return if (list.isEmpty()) null
        else {
            ProductCarouselSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                baseColor = secInfo.baseColor,
                fontColor = secInfo.fontColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                products = list
            )
        }
    }

    /**
     * Builds the grid counterpart of the product carousel, with the same empty-list rule.
     */
    private fun createProductGrid(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<StoreProduct>
    ): ProductGridSection? {
        return if (list.isEmpty()) null
        else {
            ProductGridSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                baseColor = secInfo.baseColor,
                fontColor = secInfo.fontColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                products = list
            )
        }
    }

    /**
     * A single-banner section shows one banner, so with mapped banners [A, B, C] only A is kept
     * and the rest are dropped. Empty input returns null before any banner is chosen.
     */
    private fun createSingleBanner(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<SingleBanner>
    ): SingleBannerSection? {
        return if (list.isEmpty()) null
        else {
            SingleBannerSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                fontColor = secInfo.fontColor,
                baseColor = secInfo.baseColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                banner = if (list.isNotEmpty()) list.first() else SingleBanner()
            )
        }
    }

    /**
     * Keeps every mapped banner, in order, for a sliding banner section, and returns null when
     * there are none.
     */
    private fun createSlider(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        list: List<SingleBanner>
    ): SlidingBannerSection? {
        return if (list.isEmpty()) null
        else {
            SlidingBannerSection(
                title = secInfo.title,
                viewType = viewType,
                linkInfo = LinkInfo(secInfo.linkId, LinkType.fromLinkType(secInfo.linkType)),
                fontColor = secInfo.fontColor,
                baseColor = secInfo.baseColor,
                showTitle = secInfo.showTitle,
                id = secInfo.id,
                moduleType = secInfo.moduleType.toSectionType(),
                showViewAll = secInfo.showViewAll,
                viewAllType = secInfo.viewAllType.toSectionStyle(),
                slug = secInfo.slug,
                banners = list
            )
        }
    }

    /**
     * Chooses the item mapper by module name and converts raw API items into display items for the
     * given view type; for example, "products" hands the list to the product mapper. An
     * unrecognized module returns the list untouched, so its elements keep their API types.
     */
    private fun mapItems(
        list: List<*>,
        module: String,
        viewType: ViewType
    ): List<*> {
        // These casts check only that the value is a List, not its element types, because generics
        // are erased at runtime. A list of another element type passes here, and the mismatch
        // shows only when an element is later read as the expected class.
        return when (module) {
            "products" -> storeProductApiMapper.toItems(viewType, list as List<StoreProductApi>)
            "categories" -> storeCategoryApiMapper.toItems(viewType, list as List<StoreCategoryApi>)
            "banners" ->  storeBannerApiMapper.toItems(viewType, list as List<StoreBannerApi>)
            "manufacturers" -> storeManufacturerApiMapper.toItems(viewType, list as List<StoreManufacturer>)
            else -> list
        }
    }

    /**
     * Maps the items first, then dispatches on viewType to exactly one builder. A null return
     * means no section is shown, either because the mapped list was empty or because the view type
     * is Unknown.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildSection(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        module: String,
        list: List<*>
    ): HomeSection? {
        val mapped = mapItems(list, module, viewType)
        // This when is used as an expression with no else branch, so the compiler requires every
        // ViewType value to be handled here. Adding a new value fails compilation until a branch
        // for it is added.
        return when (viewType) {
            // Banners
            ViewType.Slider -> {
                createSlider(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<SingleBanner>
                )
            }
            ViewType.SingleBanner -> {
                createSingleBanner(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<SingleBanner>
                )
            }
            // End Banners

            // Categories
            ViewType.CategoryCarousel -> {
                createCategoryCarousel(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<StoreCarouselItem>
                )
            }
            ViewType.CategoryGrid -> {
                createCategoryGrid(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<StoreCategory>
                )
            }
            // End Categories

            // Products
            ViewType.ProductGrid -> {
                createProductGrid(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<StoreProduct>
                )
            }
            ViewType.ProductCarousel -> {
                createProductCarousel(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<StoreProduct>
                )
            }
            // End Products

            // Manufacturers
            ViewType.ManufacturerGrid -> {
                createManufacturerGrid(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<StoreCarouselItem>
                )
            }
            ViewType.ManufacturerCarousel -> {
                createManufacturerCarousel(
                    secInfo = secInfo,
                    viewType = viewType,
                    list = mapped as List<StoreManufacturer>
                )
            }
            // End Manufacturers

            // Unknown view type yields no section
            ViewType.Unknown -> {
                null
            }
        }
    }

    /**
     * Returns true only for a non-null List of any element type; other payloads, such as a single
     * object, are rejected.
     */
    private fun isListResponse(response: Any?): Boolean {
        return response != null && response is List<*>
    }

    /**
     * Translates the API module string into the SectionModuleType object stored on the section.
     * Any string not listed falls back to EmptyModule.
     */
    private fun String.toSectionType(): SectionModuleType {
        return when (this) {
            "banners" -> BannerSectionType
            "categories" -> LoadingModule
            "products" -> DefaultModuleType
            "manufacturers" -> ManufacturerSectionType
            else -> EmptyModule
        }
    }

    /**
     * Parses the view-all position by exact constant name, so matching is case-sensitive. Null or
     * empty input returns null without logging. A name that matches no ViewAllPosition constant
     * makes valueOf throw IllegalArgumentException, which is logged through Timber before null is
     * returned.
     */
    private fun String?.toSectionStyle(): ViewAllPosition? {
        try {
            if (!this.isNullOrEmpty()) {
                return ViewAllPosition.valueOf(this)
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Entry point for one section: a null result, any non-success result, or success data that is
     * not a List all give null. For a success whose data is an empty list, buildSection still
     * runs, but the chosen builder returns null, so the outcome is again no section.
     */
    fun mapSection(
        secInfo: StoreHomeSectionApi,
        viewType: ViewType,
        module: String,
        cofeResult: CofeResult<Failure, *>?
    ): HomeSection? =
        cofeResult?.let { result ->
            when (result) {
                is CofeResult.SuccessResult -> {
                    if (this.isListResponse(result.data)) {
                        buildSection(secInfo, viewType, module, result.data as List<*>)
                    } else null
                }
                else -> null
            }
        }

}

/*
 * Re-shapes StoreManufacturer values that are already built into the item type a home section's
 * ViewType expects, one output per input and in order. Fields a manufacturer lacks are filled with
 * "--" or an empty string. None of the results carry a usable link: banners get an empty LinkInfo
 * and products get null.
 */
package store.home.mapper

import app.sections.LinkInfo
import app.sections.SingleBanner
import app.sections.StoreCarouselItem
import app.sections.StoreCategory
import app.sections.StoreProduct
import app.sections.ViewType
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.home.model.StoreManufacturer

class ManufacturerItemMapper(private val priceFormatHelper: PriceFormatter) {

    /**
     * Unknown is treated as a manufacturer carousel here, so unknown sections still show
     * manufacturer items. ProductCarousel and ProductGrid share one builder.
     */
    fun toItems(viewType: ViewType, list: List<StoreManufacturer>): List<Any> = when (viewType) {
        ViewType.Unknown,
        ViewType.ManufacturerCarousel,
        -> list.map { mapToManufacturerItem(it) }
        ViewType.Slider,
        ViewType.SingleBanner,
        -> list.map { mapToBannerItem(it) }
        ViewType.CategoryCarousel,
        ViewType.ManufacturerGrid,
        -> list.map { mapToGridItem(it) }
        ViewType.CategoryGrid,
        -> list.map { mapToCategoryItem(it) }
        ViewType.ProductCarousel,
        ViewType.ProductGrid,
        -> list.map { mapToProductItem(it) }
    }

    /**
     * There are no prices to pass, so the formatter receives two nulls, and both brand and
     * supplier show "--".
     */
    private fun mapToProductItem(manufacturer: StoreManufacturer): StoreProduct =
        StoreProduct(
            id = manufacturer.id,
            price = priceFormatHelper.formatPriceWithDiscount(null, null),
            name = manufacturer.name,
            brandName = "--",
            supplierName = "--",
            imageUrl = manufacturer.image,
            linkInfo = null,
            reference = "",
        )

    /**
     * A manufacturer has no description, so the category item shows "--" in its place.
     */
    private fun mapToCategoryItem(manufacturer: StoreManufacturer): StoreCategory =
        StoreCategory(
            id = manufacturer.id,
            name = manufacturer.name,
            description = "--",
            url = manufacturer.image,
        )

    private fun mapToGridItem(manufacturer: StoreManufacturer): StoreCarouselItem =
        StoreCarouselItem(
            id = manufacturer.id,
            name = manufacturer.name,
            url = manufacturer.image
        )

    // Builds a fresh copy without the link info
    private fun mapToManufacturerItem(manufacturer: StoreManufacturer): StoreManufacturer =
        StoreManufacturer(
            id = manufacturer.id,
            name = manufacturer.name,
            image = manufacturer.image,
        )

    /**
     * The manufacturer name becomes the banner title, and its image doubles as the banner url.
     */
    private fun mapToBannerItem(manufacturer: StoreManufacturer): SingleBanner =
        SingleBanner(
            id = manufacturer.id,
            url = manufacturer.image,
            title = manufacturer.name,
            linkInfo = LinkInfo()
        )
}

/*
 * Maps StoreCategoryApi records into whichever UI item type a home section's ViewType calls for,
 * keeping list size and order. Unlike the banner mapper, these items carry no real link: banners
 * get an empty LinkInfo, products get null, and the manufacturer and category items leave linkInfo
 * to the constructor default.
 */
package store.home.mapper

import app.sections.LinkInfo
import app.sections.SingleBanner
import app.sections.StoreCarouselItem
import app.sections.StoreCategory
import app.sections.StoreProduct
import app.sections.ViewType
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.home.model.StoreCategoryApi
import com.telvinia.store.ui.home.model.StoreManufacturer

class CategoryItemMapper(private val priceFormatHelper: PriceFormatter) {

    /**
     * Here Unknown is shown as carousel items rather than as banners, unlike in the banner mapper.
     * The when has no else branch, so every ViewType must be listed.
     */
    fun toItems(viewType: ViewType, list: List<StoreCategoryApi>): List<Any> = when (viewType) {
        ViewType.Slider,
        ViewType.SingleBanner,
        -> list.map { mapToBannerItem(it) }
        ViewType.CategoryGrid,
        -> list.map { mapToCategoryItem(it) }
        ViewType.ManufacturerCarousel,
        -> list.map { mapToManufacturerItem(it) }
        ViewType.CategoryCarousel,
        ViewType.ManufacturerGrid,
        ViewType.Unknown,
        -> list.map { mapToGridItem(it) }
        ViewType.ProductGrid,
        ViewType.ProductCarousel,
        -> list.map { mapToProductItem(it) }
    }

    /**
     * A category has no price, so both price arguments are null, and the category description
     * becomes the brand text.
     */
    private fun mapToProductItem(categoryApi: StoreCategoryApi): StoreProduct =
        StoreProduct(
            id = categoryApi.id,
            price = priceFormatHelper.formatPriceWithDiscount(null, null),
            name = categoryApi.name,
            brandName = categoryApi.description,
            supplierName = "--",
            imageUrl = categoryApi.image,
            linkInfo = null,
            reference = "",
        )

    private fun mapToManufacturerItem(categoryApi: StoreCategoryApi): StoreManufacturer =
        StoreManufacturer(
            id = categoryApi.id,
            name = categoryApi.name,
            image = categoryApi.image,
        )

    private fun mapToCategoryItem(categoryApi: StoreCategoryApi): StoreCategory =
        StoreCategory(
            id = categoryApi.id,
            name = categoryApi.name,
            description = categoryApi.description,
            url = categoryApi.image,
        )

    /**
     * Unlike the other builders this one is public, so code outside toItems can build carousel
     * items from categories directly.
     */
    fun mapToGridItem(categoryApi: StoreCategoryApi): StoreCarouselItem =
        StoreCarouselItem(
            id = categoryApi.id,
            name = categoryApi.name,
            url = categoryApi.image
        )

    private fun mapToBannerItem(categoryApi: StoreCategoryApi): SingleBanner =
        SingleBanner(
            id = categoryApi.id,
            url = categoryApi.image,
            title = categoryApi.name,
            linkInfo = LinkInfo()
        )

}

/*
 * Turns a list of StoreBannerApi records into the UI items that the home section named by a
 * ViewType expects, one item per record and in input order. toItems picks one builder for the
 * whole list from the view type, so every element of the result has the same type, though the
 * caller only sees List<Any>. Each builder copies id, title and image and attaches the LinkInfo
 * that buildHeader makes.
 */
package store.home.mapper

import app.sections.LinkInfo
import app.sections.LinkType
import app.sections.SingleBanner
import app.sections.StoreCarouselItem
import app.sections.StoreCategory
import app.sections.StoreProduct
import app.sections.ViewType
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.home.model.StoreBannerApi
import com.telvinia.store.ui.home.model.StoreManufacturer

class BannerItemMapper(private val priceFormatHelper: PriceFormatter) {

    /**
     * The when has no else branch, so adding a ViewType constant stops compilation until it is
     * routed here. Unknown falls back to banners, and an empty input list gives an empty result.
     */
    fun toItems(viewType: ViewType, list: List<StoreBannerApi>): List<Any> = when (viewType) {
        ViewType.Slider,
        ViewType.SingleBanner,
        ViewType.Unknown,
        -> list.map { mapToBannerItem(it) }
        ViewType.CategoryCarousel,
        -> list.map { mapToGridItem(it) }
        ViewType.ManufacturerGrid,
        -> list.map { mapToGridItem(it) }
        ViewType.CategoryGrid,
        -> list.map { mapToCategoryItem(it) }
        ViewType.ManufacturerCarousel,
        -> list.map { mapToManufacturerItem(it) }
        ViewType.ProductGrid,
        ViewType.ProductCarousel,
        -> list.map { mapToProductItem(it) }
    }

    /**
     * Banners carry no prices, so the formatter is called with two nulls. The description, with
     * null mapped to an empty string, fills brandName, while supplier and reference get fixed
     * values.
     */
    private fun mapToProductItem(storeBannerApi: StoreBannerApi): StoreProduct =
        StoreProduct(
            id = storeBannerApi.id,
            price = priceFormatHelper.formatPriceWithDiscount(null, null),
            name = storeBannerApi.title,
            brandName = storeBannerApi.description.orEmpty(),
            supplierName = "--",
            imageUrl = storeBannerApi.image,
            linkInfo = storeBannerApi.buildHeader(),
            reference = "",
        )

    private fun mapToManufacturerItem(storeBannerApi: StoreBannerApi): StoreManufacturer =
        StoreManufacturer(
            id = storeBannerApi.id,
            name = storeBannerApi.title,
            image = storeBannerApi.image,
            linkInfo = storeBannerApi.buildHeader()
        )

    private fun mapToCategoryItem(storeBannerApi: StoreBannerApi): StoreCategory =
        StoreCategory(
            id = storeBannerApi.id,
            name = storeBannerApi.title,
            description = storeBannerApi.description.orEmpty(),
            url = storeBannerApi.image,
            linkInfo = storeBannerApi.buildHeader()
        )

    /**
     * CategoryCarousel and ManufacturerGrid both use this builder, so a change here alters both
     * sections.
     */
    private fun mapToGridItem(storeBannerApi: StoreBannerApi): StoreCarouselItem =
        StoreCarouselItem(
            id = storeBannerApi.id,
            name = storeBannerApi.title,
            url = storeBannerApi.image,
            linkInfo = storeBannerApi.buildHeader()
        )

    private fun mapToBannerItem(storeBannerApi: StoreBannerApi): SingleBanner =
        SingleBanner(
            id = storeBannerApi.id,
            url = storeBannerApi.image,
            title = storeBannerApi.title,
            linkInfo = storeBannerApi.buildHeader()
        )

    /**
     * Every banner-derived item keeps its link, unlike the other mappers, which drop it or pass an
     * empty LinkInfo; the type is resolved through LinkType.fromLinkType.
     */
    private fun StoreBannerApi.buildHeader(): LinkInfo = LinkInfo(
        linkId = linkId,
        linkType = LinkType.fromLinkType(linkType)
    )

}

package store.home.mapper

import app.color.ColorSpec
import app.color.CofeColorHex
import app.color.CofeColorResource
import app.image.ImageResource
import app.image.ImageUrl
import app.sections.LinkInfo
import app.sections.SingleBanner
import app.sections.StoreCarouselItem
import app.sections.StoreCategory
import app.sections.StoreProduct
import app.sections.ViewType
import com.telvinia.core.ext.orDefault
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.PriceFormatter
import com.telvinia.store.ui.home.model.StoreManufacturer
import com.telvinia.store.ui.home.model.StoreProductApi
import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo
import kotlin.math.ceil

/**
 * Maps product API entries into section items; only the product view types and Unknown produce
 * full StoreProduct items with price and tag.
 */
class ProductItemMapper(
    private val resourceProvider: StoreStrings,
    private val priceFormatHelper: PriceFormatter,
) {
    /**
     * Full product items are always built here with appendNewLine set to true and the section's
     * view type, which hides tag titles in grids.
     */
    fun toItems(viewType: ViewType, list: List<StoreProductApi>): List<Any> = when (viewType) {
        ViewType.CategoryCarousel,
        ViewType.ManufacturerGrid,
        -> list.map { mapToGridItem(it) }
        ViewType.CategoryGrid,
        -> list.map { mapToCategoryItem(it) }
        ViewType.ManufacturerCarousel,
        -> list.map { mapToManufacturerItem(it) }
        ViewType.Slider,
        ViewType.SingleBanner,
        -> list.map { mapToBannerItem(it) }
        ViewType.ProductCarousel,
        ViewType.ProductGrid,
        ViewType.Unknown,
        -> list.map { toProductItem(it, true, viewType) }
    }

    private fun mapToBannerItem(storeProductApi: StoreProductApi): SingleBanner =
        SingleBanner(
            id = storeProductApi.idValue,
            imageUrl = storeProductApi.productImageValue,
            title = storeProductApi.nameValue,
            linkInfo = LinkInfo()
        )

    private fun mapToManufacturerItem(storeProductApi: StoreProductApi): StoreManufacturer =
        StoreManufacturer(
            id = storeProductApi.idValue,
            name = storeProductApi.nameValue,
            imageUrl = storeProductApi.productImageValue
        )

    private fun mapToCategoryItem(storeProductApi: StoreProductApi): StoreCategory =
        StoreCategory(
            id = storeProductApi.idValue,
            name = storeProductApi.nameValue,
            description = storeProductApi.manufacturerValue,
            imageUrl = storeProductApi.productImageValue,
        )

    private fun mapToGridItem(storeProductApi: StoreProductApi): StoreCarouselItem =
        StoreCarouselItem(
            id = storeProductApi.idValue,
            name = storeProductApi.nameValue,
            imageUrl = storeProductApi.productImageValue
        )

    /**
     * A tag comes from the offer if there is one; otherwise a discount tag is shown only when the
     * final price is below the list price and the reduction percentage parses as a number;
     * otherwise there is no tag.
     */
    fun toProductItem(
        storeProductApi: StoreProductApi,
        appendNewLine: Boolean = true,
        viewType: ViewType = ViewType.Unknown,
    ): StoreProduct {
        val tagInfo: TagInfo? = storeProductApi.offerValue?.let { offer ->
            val colorSpec: ColorSpec = offer.color?.let {
                // The offer's hex colour wins; without it the fallback resource colour is used.
                CofeColorHex(it)
            } ?: CofeColorResource(resourceProvider.columnCount)
            val title: String = when {
                // Grid cells show the tag icon without a title.
                viewType == ViewType.ProductGrid -> ""
                else -> offer.title.orEmpty()
            }
            TagInfo(
                title = title,
                image = ImageUrl(offer.imageUrl),
                color = colorSpec,
            )
        } ?: run {
            (storeProductApi.priceValue - storeProductApi.finalPriceValue.orDefault())
                .takeIf { it > 0 }
                ?.let {
                    // A percentage string that cannot be parsed yields no tag, even when a price
                    // drop exists.
                    storeProductApi.reductionPriceValue?.reductionPercentageValue
                        ?.toFloatOrNull()
                        ?.let { percentage ->
                            val discountTxt: String = resourceProvider.getDiscountTag(ceil(percentage).toInt())
                            val title: String = when {
                                viewType == ViewType.ProductGrid -> ""
                                else -> discountTxt
                            }
                            TagInfo(
                                title = title,
                                image = ImageResource(resourceProvider.gridSpacing),
                                color = CofeColorResource(resourceProvider.columnCount),
                            )
                        }
                }
        }

        // The formatter receives both prices, so a discounted product shows list and final price,
        // with appendNewLine controlling the line break between them.
        return StoreProduct(
            id = storeProductApi.idValue,
            priceValue = priceFormatHelper.formatPriceWithDiscount(
                storeProductApi.priceValue,
                storeProductApi.finalPriceValue,
                appendNewLine
            ),
            productName = storeProductApi.nameValue,
            manufacturerName = storeProductApi.manufacturerValue,
            supplierName = storeProductApi.supplierNameValue.orEmpty(),
            imageUrl = storeProductApi.productImageValue,
            linkInfo = null,
            reference = storeProductApi.referenceValue.orEmpty(),
            tagInfo = tagInfo
        )
    }

}

/*
 * Builds UI items from StoreProductApi records for each home section type, including full product
 * cards with price text and an optional promotion tag. toItems chooses one builder per ViewType
 * for the whole list. Product sections and Unknown go through toProductItem, which can also be
 * called on its own. That method settles the tag first, from the offer or else from a discount,
 * then places it into the StoreProduct with the formatted price.
 */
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

class ProductItemMapper(
    private val resourceProvider: StoreStrings,
    private val priceFormatHelper: PriceFormatter,
) {
    /**
     * The when is exhaustive without an else branch. Here toProductItem always gets appendNewLine
     * true and the real view type, and that view type decides whether tag titles are blanked.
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
            id = storeProductApi.id,
            url = storeProductApi.productImage,
            title = storeProductApi.name,
            linkInfo = LinkInfo()
        )

    private fun mapToManufacturerItem(storeProductApi: StoreProductApi): StoreManufacturer =
        StoreManufacturer(
            id = storeProductApi.id,
            name = storeProductApi.name,
            image = storeProductApi.productImage
        )

    /**
     * The product's manufacturer text stands in for the category description.
     */
    private fun mapToCategoryItem(storeProductApi: StoreProductApi): StoreCategory =
        StoreCategory(
            id = storeProductApi.id,
            name = storeProductApi.name,
            description = storeProductApi.manufacturer,
            url = storeProductApi.productImage,
        )

    private fun mapToGridItem(storeProductApi: StoreProductApi): StoreCarouselItem =
        StoreCarouselItem(
            id = storeProductApi.id,
            name = storeProductApi.name,
            url = storeProductApi.productImage
        )

    /**
     * The defaults let outside callers build a card without naming a section; with Unknown as the
     * view type, tag titles are kept.
     */
    fun toProductItem(
        storeProductApi: StoreProductApi,
        appendNewLine: Boolean = true,
        viewType: ViewType = ViewType.Unknown,
    ): StoreProduct {
        // An offer always wins. The let returns a non-null TagInfo whenever offer is set, so the
        // run block below only runs when offer is null.
        val tagInfo: TagInfo? = storeProductApi.offer?.let { offer ->
            val colorSpec: ColorSpec = offer.tagColor?.let {
                CofeColorHex(it)
            } ?: CofeColorResource(resourceProvider.columnCount)
            // ProductGrid gets an empty title; every other view type shows offerTag, or an empty
            // string when offerTag is null.
            val title: String = when {
                viewType == ViewType.ProductGrid -> ""
                else -> offer.offerTag.orEmpty()
            }
            TagInfo(
                title = title,
                image = ImageUrl(offer.offerIcon),
                color = colorSpec,
            )
        } ?: run {
            (storeProductApi.price - storeProductApi.finalPrice.orDefault())
                .takeIf { it > 0 }
                ?.let {
                    // A discount tag needs a positive gap between price and finalPrice and also a
                    // reductionPercentage that parses as a float; a missing or unparsable
                    // percentage leaves the product untagged. Example: price 100 and finalPrice 80
                    // give a gap of 20, then "19.2" rounds up through ceil to 20 for
                    // getDiscountTag.
                    storeProductApi.reductionPrice?.reductionPercentage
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

        // The price text is built from both price and finalPrice. A null supplierName or reference
        // becomes an empty string, and no link is attached.
        return StoreProduct(
            id = storeProductApi.id,
            price = priceFormatHelper.formatPriceWithDiscount(
                storeProductApi.price,
                storeProductApi.finalPrice,
                appendNewLine
            ),
            name = storeProductApi.name,
            brandName = storeProductApi.manufacturer,
            supplierName = storeProductApi.supplierName.orEmpty(),
            imageUrl = storeProductApi.productImage,
            linkInfo = null,
            reference = storeProductApi.reference.orEmpty(),
            tag = tagInfo
        )
    }

}

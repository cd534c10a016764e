package app.store.productmapper

import app.color.CofeColorHex
import app.color.CofeColorResource
import app.image.ImageResource
import app.image.ImageUrl
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isNotNullOrBlank
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.orDefault
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.store.ui.home.model.Offer
import com.telvinia.store.ui.storeproductdetail.ProductDetailStrings
import com.telvinia.store.ui.storeproductdetail.model.Attribute
import com.telvinia.store.ui.storeproductdetail.model.ProductAttribute
import com.telvinia.store.ui.storeproductdetail.model.ProductDetailResponse
import com.telvinia.store.ui.storeproductdetail.model.RemoteProductVideo
import com.telvinia.store.ui.widgets.banner.BannerInfo
import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo
import product.AttributeItem
import product.AttributeListItem
import product.MarketProductEta
import product.ProductAttributeItem
import product.ProductItem
import product.StoreProductVideo
import kotlin.math.ceil

class ProductDetailMapper(
    private val resourceProvider: ProductDetailStrings,
) {
    /**
     * Builds the detail model; missing optional fields become empty strings, zero or false rather
     * than null.
     */
    fun toProductDetail(response: ProductDetailResponse): ProductItem {
        val productAttributes = mapProductAttributes(response.productAttributes.orEmpty(), response.offer)
        // Groups are sorted by their type text, so group order does not depend on the order
        // variants arrive in.
        val groupedAttributes = groupAttributes(response.productAttributes.orEmpty(), response.offer).sortedWith(TagGroupComparator())

        val tagInput = TagInput(
            tagMessage = response.tagMessage,
            available = response.isWished,
            offer = response.offer,
            price = response.price,
            finalPrice = response.finalPrice,
            reductionPercent = response.remoteReductionPrice?.reductionPercentageValue,
        )

        return ProductItem(
            id = response.productId.orEmpty(),
            name = response.productName.orEmpty(),
            manufacturer = response.manufacturer.orEmpty(),
            manufacturerId = response.manufacturerId.orEmpty(),
            supplierName = response.supplierName.orEmpty(),
            supplierId = response.supplierId.orEmpty(),
            supplierImage = response.supplierImage.orEmpty(),
            price = response.price.toString(),
            finalPrice = response.finalPrice.toString(),
            reductionPrice = response.remoteReductionPrice?.toTrimmedPrice(),
            currency = response.currency.orEmpty(),
            shortDescription = response.shortDescription.orEmpty(),
            markdownShortDescription = response.markdownShortDescription.orEmpty(),
            fullDescription = response.fullDescription.orEmpty(),
            markdownFullDescription = response.markdownFullDescription.orEmpty(),
            isWished = response.isWished,
            isNotified = response.isNotified.orFalse(),
            tag = createTag(tagInput),
            quantity = response.quantity.intOrZero(),
            image = response.images.orEmpty().map { it.imageUrlValue },
            productAttributes = productAttributes,
            attributes = groupedAttributes,
            isBackInStock = response.isBackInStock.orFalse(),
            backInStockMessage = resourceProvider.getBackInStockMessage(response.isBackInStock.orFalse()),
            reference = response.reference.orEmpty(),
            countries = (response.countries ?: emptyList()).map { country ->
                country.toStoreProductCountry()
            },
            tabbyPaymentVisible = response.tabbyPaymentVisible.isTrue() && response.tabbyStatus?.lowercase() == STATUS_APPROVED,
            tabbyMessage = response.tabbyMessage.orEmpty(),
            tabbyDescription = response.tabbyDescription.orEmpty(),
            hasFullDescription = response.hasFullDescription.orFalse(),
            banner = createBanner(response.offer),
            video = response.videos?.firstOrNull()?.let { createVideo(it) },
            productEta = response.productEta?.let {
                MarketProductEta(
                    it.productDetailValue,
                    it.startDateValue,
                    it.endDateValue,
                )
            }
        )
    }

    /**
     * Flattens the attributes of every variant into one list of groups and marks those belonging
     * to the default variant as selected.
     */
    private fun groupAttributes(productAttributes: List<ProductAttribute>, offer: Offer?): List<AttributeListItem> {
        val allAttributes = productAttributes.flatMap { productAttribute ->
            mapAttributes(productAttribute.attributesList.orEmpty())
        }

        // Null when there are no variants; then no attribute is marked selected.
        val defaultAttribute = selectDefaultAttribute(productAttributes, offer)

        // Attributes of the default variant are shown as selected
        val updatedAttributes = allAttributes.map { attribute ->
            if (defaultAttribute?.attributeList?.contains(attribute) == true) {
                attribute.copy(selected = true)
            } else {
                attribute
            }
        }

        // Duplicates shared by several variants are collapsed before grouping
        return updatedAttributes.toSet().groupBy { it.groupText }.map { (group, items) ->
            AttributeListItem(
                typeText = group,
                presentationTypeText = items.first().groupTypeText,
                attributeList = items
            )
        }
    }

    private fun createBanner(offer: Offer?): BannerInfo? {
        // A banner needs a non-blank description; the icon is passed on as given, even if null.
        return offer?.takeIf { it.offerDescValue.isNotNullOrBlank() }?.let {
            BannerInfo(
                description = it.offerDescValue.orEmpty(),
                image = ImageUrl(it.offerDescIconValue),
            )
        }
    }

    private fun selectDefaultAttribute(productAttributes: List<ProductAttribute>, offer: Offer?): ProductAttributeItem? {
        val mappedAttributes = mapProductAttributes(productAttributes, offer)
        // The variant flagged default wins; otherwise the first variant is used.
        return mappedAttributes.firstOrNull { it.isDefault } ?: mappedAttributes.firstOrNull()
    }

    /**
     * Order of precedence: the product's own message when it is not available; then that message
     * or the offer tag; then a discount tag; otherwise no tag.
     */
    private fun createTag(input: TagInput): TagInfo? {
        var text = input.tagMessage
        return when {
            text.isNotNullOrBlank() && !input.available -> text.let {
                TagInfo(
                    title = it.orEmpty(),
                    color = CofeColorResource(resourceProvider.adResourceId),
                )
            }

            else -> {
                // The offer tag replaces the message only when the message is null or empty, not
                // when it is only blank.
                if (text.isNullOrEmpty()) {
                    text =  input.offer?.offerTagValue
                }
                when {
                    text.isNullOrEmpty().not() -> {
                        val offerIcon = input.offer?.offerIconValue
                        // An offer hex color overrides the default tag color resource.
                        val tagColor = input.offer?.tagColorValue?.let {
                            CofeColorHex(it)
                        }?: kotlin.run {
                           CofeColorResource(resourceProvider.tagColorId)
                        }

                        TagInfo(
                            title = text.orEmpty(),
                            image = offerIcon?.let { ImageUrl(it) },
                            color = tagColor,
                        )
                    }

                    // Missing prices fall back to the default, and a discount tag needs a price
                    // above the final price.
                    input.price.orDefault() - input.finalPrice.orDefault() > 0 -> {
                        // The percent is text; if it does not parse, no tag is made. It is rounded
                        // up, so "12.3" gives 13.
                        input.reductionPercent?.toFloatOrNull()?.let { reductionPercent ->
                            TagInfo(
                                title = resourceProvider.getDiscountText(ceil(reductionPercent).toInt()).orEmpty(),
                                image = ImageResource(resourceProvider.tagIconResId),
                                color = CofeColorResource(resourceProvider.tagColorId),
                            )
                        }
                    }

                    else -> null
                }
            }
        }
    }

    private fun createVideo(productVideo: RemoteProductVideo): StoreProductVideo? {
        val (name, url) = productVideo
        var videoThumbnail: String
        var videoId: String
        val videoUrl = url.orEmpty()
        val videoName = name.orEmpty()
        // Any URL containing "youtube" gets a thumbnail; the id is the v parameter up to the next
        // # or &, so "watch?v=abc&t=5" gives "abc".
        return if (videoUrl.contains(YOUTUBE_PROVIDER)) {
            videoId = YOUTUBE_URL_PATTERN.find(videoUrl)?.groups?.get(1)?.value.orEmpty()
            // The id is put into the thumbnail URL pattern as it stands, whatever the match gave.
            videoThumbnail = String.format(YOUTUBE_THUMBNAIL_FORMAT, videoId)

            StoreProductVideo(
                name = videoName,
                url = videoUrl,
                thumbnailImage = ImageUrl(videoThumbnail),
                id = videoId
            )
        } else {
            // Other providers get no thumbnail or id.
            StoreProductVideo(
                name = videoName,
                url = videoUrl
            )
        }
    }

    private fun mapAttributes(attributes: List<Attribute>): List<AttributeItem> {
        return attributes.map { attribute ->
            AttributeItem(
                idText = attribute.idAttributeValue.orEmpty(),
                position = attribute.positionValue.intOrZero(),
                value = attribute.attributeNameValue.orEmpty(),
                code = attribute.attributeCodeValue.orEmpty(),
                groupText = attribute.attributeGroupValue.orEmpty(),
                groupTypeText = attribute.groupTypeValue.orEmpty(),
            )
        }
    }

    /**
     * Each variant gets its own tag from its own prices and availability, while the offer is
     * shared by all of them.
     */
    private fun mapProductAttributes(productAttributes: List<ProductAttribute>, offer: Offer?): List<ProductAttributeItem> {
        return productAttributes.map { attribute ->
            ProductAttributeItem(
                idText = attribute.id.orEmpty(),
                productIdText = attribute.productIdValue.orEmpty(),
                price = attribute.priceValue.orZero().toString(),
                finalPrice = attribute.finalPriceValue.orZero().toString(),
                quantity = attribute.quantityOrNull.intOrZero(),
                imageUrls = attribute.imagesList.orEmpty().map { it.imageUrlValue },
                isDefault = attribute.defaultOnFlag.orFalse(),
                isAvailableForOrder = attribute.availableForOrderFlag.isTrue(),
                tagInfo = createTag(TagInput(
                    tagMessage = attribute.tagValue,
                    available = attribute.availableForOrderFlag.isTrue(),
                    offer = offer,
                    price = attribute.priceValue,
                    finalPrice = attribute.finalPriceValue,
                    reductionPercent = attribute.reductionPriceValue?.reductionPercentageValue
                )),
                attributeList = mapAttributes(attribute.attributesList.orEmpty()),
            )
        }
    }

    class TagGroupComparator : Comparator<AttributeListItem> {
        override fun compare(first: AttributeListItem, second: AttributeListItem): Int {
            // Plain string order on type text, so upper case sorts before lower case.
            return compareValues(first.typeText, second.typeText)
        }


    }

    companion object {
        private const val YOUTUBE_THUMBNAIL_FORMAT = "https://img.youtube.com/vi/%s/hqdefault.jpg"
        private const val YOUTUBE_PROVIDER = "youtube"
        private const val STATUS_APPROVED = "approved"
        private val YOUTUBE_URL_PATTERN =
            Regex("https://www.youtube.com/watch?.*[\\?&]v=([^#&]+).*")
    }
}

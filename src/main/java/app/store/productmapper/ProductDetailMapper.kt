/*
 * Converts a nullable product-detail response into a ProductItem for display, replacing missing
 * text with empty strings, missing flags with false and missing counts with zero. toProductDetail
 * drives the work: it maps each variant through mapProductAttributes, groups every variant's
 * attributes by group name through groupAttributes, and builds the headline tag, banner and video.
 * createTag is shared by the product and by each variant, so both follow one order of preference:
 * a stock message for unavailable items, then an offer tag, then a computed discount label. No
 * state is kept between calls besides the injected string provider.
 */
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
import com.telvinia.store.ui.widgets.banner.StoreBannerViewInfo as BannerInfo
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
     * Null entries in productAttributes are dropped before both passes; the variant list is mapped
     * here and again inside groupAttributes through selectDefaultAttribute, so createTag runs for
     * each variant in both places.
     */
    fun toProductDetail(response: ProductDetailResponse): ProductItem {
        val productAttributes = mapProductAttributes(response.productAttributes.orEmpty().filterNotNull(), response.offer)
        // Sorting by title makes the group order independent of the order in which groups first
        // appear in the response.
        val groupedAttributes = groupAttributes(response.productAttributes.orEmpty().filterNotNull(), response.offer).sortedWith(TagGroupComparator())

        val tagInput = TagInput(
            tagMessage = response.tag,
            available = response.availbleForOrder,
            offer = response.offer,
            price = response.price,
            finalPrice = response.finalPrice,
            reductionPercent = response.reductionPrice?.reductionPercentage,
        )

        return ProductItem(
            id = response.id.orEmpty(),
            name = response.name.orEmpty(),
            manufacturer = response.manufacturer.orEmpty(),
            idManufacturer = response.idManufacturer.orEmpty(),
            supplierName = response.supplierName.orEmpty(),
            idSupplier = response.idSupplier.orEmpty(),
            supplierImage = response.supplierImage.orEmpty(),
            price = response.price.toString(),
            finalPrice = response.finalPrice.toString(),
            reductionPrice = response.reductionPrice?.toTrimmedPrice(),
            currency = response.currency.orEmpty(),
            shortDescription = response.shortDescription.orEmpty(),
            markdownShortDescription = response.markdownShortDesc.orEmpty(),
            fullDescription = response.description.orEmpty(),
            markdownFullDescription = response.markdownDescription.orEmpty(),
            isWished = response.isWished.orFalse(),
            isNotified = response.isNotified.orFalse(),
            tag = createTag(tagInput),
            quantity = response.quantity.intOrZero(),
            images = response.images.orEmpty().mapNotNull { it?.imageUrl },
            productAttributes = productAttributes,
            attributeMap = groupedAttributes,
            availableForOrder = response.availbleForOrder,
            notifyButtonText = resourceProvider.getBackInStockMessage(response.isNotified.orFalse()),
            reference = response.reference.orEmpty(),
            countries = (response.countries ?: emptyList()).mapNotNull { country ->
                country?.toStoreProductCountry()
            },
            isTabbyPaymentOptionVisible = response.tabby.isTrue() && response.approvalStatus?.lowercase() == STATUS_APPROVED,
            categoryName = response.categoryName.orEmpty(),
            categoryId = response.categoryId.orEmpty(),
            bannerInfo = createBanner(response.offer),
            video = response.videos?.firstOrNull()?.let { createVideo(it) },
            deliveryETA = response.eta?.let {
                MarketProductEta(
                    it.productDetail,
                    it.startDate,
                    it.endDate,
                )
            }
        )
    }

    /**
     * Flattens every variant's attributes into one list, marks those belonging to the default
     * variant as selected, then groups them by attributeGroup, taking each group's type from its
     * first item.
     */
    private fun groupAttributes(productAttributes: List<ProductAttribute>, offer: Offer?): List<AttributeListItem> {
        val allAttributes = productAttributes.flatMap { productAttribute ->
            mapAttributes(productAttribute.attributes.orEmpty())
        }

        val defaultAttribute = selectDefaultAttribute(productAttributes, offer)

        // Attributes of the default variant are shown as selected
        val updatedAttributes = allAttributes.map { attribute ->
            if (defaultAttribute?.attributes?.contains(attribute) == true) {
                // Every copy equal to a default attribute is marked, so the same attribute coming
                // from other variants becomes equal to it as well and collapses into one entry in
                // toSet.
                attribute.copy(isSelected = true)
            } else {
                attribute
            }
        }

        // Duplicates shared by several variants are collapsed before grouping
        return updatedAttributes.toSet().groupBy { it.attributeGroup }.map { (group, items) ->
            AttributeListItem(
                title = group,
                type = items.first().groupType,
                attributes = items
            )
        }
    }

    /**
     * A banner appears only when the offer has a non-blank offerDesc; offerDescIcon is passed to
     * ImageUrl without a check.
     */
    private fun createBanner(offer: Offer?): BannerInfo? {
        return offer?.takeIf { it.offerDesc.isNotNullOrBlank() }?.let {
            BannerInfo(
                message = it.offerDesc.orEmpty(),
                image = ImageUrl(it.offerDescIcon),
            )
        }
    }

    /**
     * Picks the first variant flagged defaultOn, otherwise the first variant; the result is null
     * only when there are no variants.
     */
    private fun selectDefaultAttribute(productAttributes: List<ProductAttribute>, offer: Offer?): ProductAttributeItem? {
        val mappedAttributes = mapProductAttributes(productAttributes, offer)
        return mappedAttributes.firstOrNull { it.defaultOn } ?: mappedAttributes.firstOrNull()
    }

    /**
     * Chooses the tag in order: an unavailable item with its own message shows that message;
     * otherwise the item's message, or the offer tag when that message is empty, is shown with the
     * offer's icon and color; otherwise a price drop yields a discount label; otherwise there is
     * no tag.
     */
    private fun createTag(input: TagInput): TagInfo? {
        var text = input.tagMessage
        return when {
            // A message of only spaces fails this test, but because it is not empty it is still
            // used as the title in the branch below.
            text.isNotNullOrBlank() && !input.available -> text.let {
                TagInfo(
                    title = it.orEmpty(),
                    color = CofeColorResource(resourceProvider.columnCount),
                )
            }

            else -> {
                // The offer tag is a fallback only when the item has no message at all or an empty
                // one.
                if (text.isNullOrEmpty()) {
                    text =  input.offer?.offerTag
                }
                when {
                    text.isNullOrEmpty().not() -> {
                        val offerIcon = input.offer?.offerIcon
                        // A hex color from the offer takes priority; without tagColor the color
                        // resource from resourceProvider.columnCount is used.
                        val tagColor = input.offer?.tagColor?.let {
                            CofeColorHex(it)
                        }?: kotlin.run {
                           CofeColorResource(resourceProvider.columnCount)
                        }

                        TagInfo(
                            title = text.orEmpty(),
                            image = offerIcon?.let { ImageUrl(it) },
                            color = tagColor,
                        )
                    }

                    // For example, a price of 100 and a finalPrice of 80 give a difference of 20,
                    // so a reductionPercent of "19.2" is rounded up to 20 and passed to
                    // getDiscountTag; a missing or non-numeric percent yields no tag.
                    input.price.orDefault() - input.finalPrice.orDefault() > 0 -> {
                        input.reductionPercent?.toFloatOrNull()?.let { reductionPercent ->
                            TagInfo(
                                title = resourceProvider.getDiscountTag(ceil(reductionPercent).toInt()).orEmpty(),
                                image = ImageResource(resourceProvider.gridSpacing),
                                color = CofeColorResource(resourceProvider.columnCount),
                            )
                        }
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Only URLs containing "youtube" get a videoId and a thumbnail; the match is case-sensitive,
     * and any other URL keeps just its title and url.
     */
    private fun createVideo(productVideo: RemoteProductVideo): StoreProductVideo? {
        // Destructures by position, taking the first component as the name and the second as the
        // url.
        val (name, url) = productVideo
        var videoThumbnail: String
        var videoId: String
        val videoUrl = url.orEmpty()
        val videoName = name.orEmpty()
        return if (videoUrl.contains(YOUTUBE_PROVIDER)) {
            videoId = YOUTUBE_URL_PATTERN.find(videoUrl)?.groups?.get(1)?.value.orEmpty()
            videoThumbnail = String.format(YOUTUBE_THUMBNAIL_FORMAT, videoId)

            StoreProductVideo(
                title = videoName,
                url = videoUrl,
                thumbnail = ImageUrl(videoThumbnail),
                videoId = videoId
            )
        } else {
            StoreProductVideo(
                title = videoName,
                url = videoUrl
            )
        }
    }

    /**
     * Missing fields become empty strings or zero, so items from different variants with matching
     * fields compare equal during grouping.
     */
    private fun mapAttributes(attributes: List<Attribute>): List<AttributeItem> {
        return attributes.map { attribute ->
            AttributeItem(
                idAttribute = attribute.idAttribute.orEmpty(),
                position = attribute.position.intOrZero(),
                attributeName = attribute.attributeName.orEmpty(),
                attributeCode = attribute.attributeCode.orEmpty(),
                attributeGroup = attribute.attributeGroup.orEmpty(),
                groupType = attribute.groupType.orEmpty(),
            )
        }
    }

    /**
     * Each variant gets a tag from its own message, prices and availability, with the
     * product-level offer shared as the fallback.
     */
    private fun mapProductAttributes(productAttributes: List<ProductAttribute>, offer: Offer?): List<ProductAttributeItem> {
        return productAttributes.map { attribute ->
            ProductAttributeItem(
                id = attribute.id.orEmpty(),
                idProduct = attribute.idProduct.orEmpty(),
                price = attribute.price.orZero().toString(),
                finalPrice = attribute.finalPrice.orZero().toString(),
                quantity = attribute.quantity.intOrZero(),
                images = attribute.images.orEmpty().map { it.imageUrl },
                defaultOn = attribute.defaultOn.orFalse(),
                availableForOrder = attribute.availbleForOrder.isTrue(),
                tag = createTag(TagInput(
                    tagMessage = attribute.tag,
                    available = attribute.availbleForOrder.isTrue(),
                    offer = offer,
                    price = attribute.price,
                    finalPrice = attribute.finalPrice,
                    reductionPercent = attribute.reductionPrice?.reductionPercentage
                )),
                attributes = mapAttributes(attribute.attributes.orEmpty()),
            )
        }
    }

    /**
     * Orders groups by title using natural String order, which is case-sensitive, so uppercase
     * titles sort before lowercase ones.
     */
    class TagGroupComparator : Comparator<AttributeListItem> {
        override fun compare(first: AttributeListItem, second: AttributeListItem): Int {
            return compareValues(first.title, second.title)
        }


    }

    companion object {
        /**
         * The %s placeholder receives the extracted video id.
         */
        private const val YOUTUBE_THUMBNAIL_FORMAT = "https://img.youtube.com/vi/%s/hqdefault.jpg"
        private const val YOUTUBE_PROVIDER = "youtube"
        private const val STATUS_APPROVED = "approved"
        /**
         * Captures the value of the v parameter up to the next # or &, whether it follows ? or &.
         */
        private val YOUTUBE_URL_PATTERN =
            Regex("https://www.youtube.com/watch?.*[\\?&]v=([^#&]+).*")
    }
}

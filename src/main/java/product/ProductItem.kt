/*
 * Holds one product's catalog, pricing, supplier, media and market data as an immutable value, and
 * derives display flags from it when built. Market checks match an id against the countries list.
 */
package product

import app.sections.ReductionPrice
import com.telvinia.store.ui.widgets.banner.StoreBannerViewInfo as BannerInfo
import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo

/**
 * Every property has a default, so callers set only what they have: text defaults to empty
 * strings, lists to empty lists, optional objects to null.
 */
data class ProductItem(
    val id: String = "",
    val name: String = "",
    val manufacturer: String = "",
    val idManufacturer: String = "",
    val supplierName: String = "",
    val idSupplier: String = "",
    val supplierImage: String = "",
    val price: String = "",
    val finalPrice: String = "",
    val reductionPrice: ReductionPrice? = null,
    val currency: String = "",
    val shortDescription: String = "",
    val markdownShortDescription: String = "",
    val fullDescription: String = "",
    val markdownFullDescription: String = "",
    val rating: String = "",
    val availableForOrder: Boolean = true,
    val isWished: Boolean = false,
    val tag: TagInfo? = null,
    val idAttribute: String? = null,
    val quantity: Int = 0,
    val images: List<String> = emptyList(),
    val productAttributes: List<ProductAttributeItem> = emptyList(),
    val attributeMap: List<AttributeListItem> = emptyList(),
    val isNotified: Boolean = false,
    val notifyButtonText: String = "",
    val reference: String = "",
    val countries: List<StoreProductCountry> = emptyList(),
    val isActive: Boolean = true,
    val categoryId: String = "",
    val categoryName: String = "",
    val isTabbyPaymentOptionVisible: Boolean = false,
    val bannerInfo: BannerInfo? = null,
    val video: StoreProductVideo? = null,
    val deliveryETA: MarketProductEta? = null,
) {
    /**
     * These flags are body properties, so data-class equals, hashCode and toString ignore them,
     * while copy recomputes them through the constructor.
     */
    val hasFullDescription: Boolean = fullDescription.isNotEmpty()
    /**
     * True only for two or more images; one image gives false.
     */
    val hasMultipleImages: Boolean = images.size > 1
    val hasVideo: Boolean = video != null
    val hasCountries: Boolean = countries.isNotEmpty()

    fun isPurchasableInMarket(marketId: String): Boolean = !isActive && hasCountry(marketId)

    /**
     * Matches the country id exactly and stops at the first hit. An empty countries list always
     * yields false.
     */
    fun hasCountry(marketId: String): Boolean = countries.find { it.id == marketId } != null
}

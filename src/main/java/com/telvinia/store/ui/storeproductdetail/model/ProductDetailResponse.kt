/*
 * Models a product's detail payload as an immutable record that Moshi builds from JSON, with
 * nested types for offers, reduction prices, countries, images, attributes, videos and an ETA.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.home.model.Offer
import com.telvinia.store.ui.home.model.RemoteReductionPrice
import com.squareup.moshi.JsonClass
import product.ProductCountry

/**
 * Moshi generates this adapter at build time and matches each JSON key to the property of the same
 * name, so renaming a property changes the key it reads. Every field but availbleForOrder is
 * nullable, so an absent key becomes null, while a missing or null availbleForOrder makes decoding
 * fail.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailResponse(
    val id: String?,
    val name: String?,
    val categoryName: String?,
    val manufacturer: String?,
    val idManufacturer: String?,
    val supplierName: String?,
    val idSupplier: String?,
    val supplierImage: String?,
    val price: Double?,
    val shortDescription: String?,
    val markdownShortDesc: String?,
    val description: String?,
    val markdownDescription: String?,
    val availbleForOrder: Boolean,
    val reductionPrice: RemoteReductionPrice?,
    val finalPrice: Double?,
    val isWished: Boolean?,
    val currency: String?,
    val tag: String?,
    val quantity: Int?,
    val images: List<Image?>?,
    val productAttributes: List<ProductAttribute?>?,
    val isNotified: Boolean?,
    val reference: String?,
    val countries: List<ProductCountry?>?,
    val active: Boolean?,
    val categoryId: String?,
    val tabby: Boolean?,
    val offer: Offer?,
    val videos: List<RemoteProductVideo>?,
    val eta: RemoteProductEta?,
    val approvalStatus: String?,
)

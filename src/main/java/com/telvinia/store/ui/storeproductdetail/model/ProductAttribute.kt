/*
 * Holds one product attribute decoded from JSON by ProductAttributeJsonAdapter, and every property
 * is nullable, so any missing key decodes to null.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.home.model.RemoteReductionPrice
import com.squareup.moshi.JsonClass

/**
 * Parameter order matters because the adapter builds instances positionally.
 */
@JsonClass(generateAdapter = true)
data class ProductAttribute(
    val id: String?,
    val idProduct: String?,
    val idSupplier: String?,
    val quantity: Int?,
    val allowBackOrder: Boolean?,
    val price: Double?,
    val reference: String?,
    val defaultOn: Boolean?,
    val tag: String?,
    val images: List<Image>?,
    val reductionPrice: RemoteReductionPrice?,
    val finalPrice: Double?,
    val availbleForOrder: Boolean?,
    val attributes: List<Attribute>?
)

/*
 * Describes one product as read from JSON by a Moshi-generated adapter; nullable properties may be
 * missing or null, while non-null properties must be present.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreProductApi(
    val id: String,
    val price: Double,
    val reference: String?,
    val idSupplier: String,
    val supplierName: String?,
    val name: String,
    val manufacturer: String,
    val shortDescription: String?,
    val productImage: String,
    val reductionPrice: RemoteReductionPrice?,
    val finalPrice: Double?,
    val offer: Offer?,
)

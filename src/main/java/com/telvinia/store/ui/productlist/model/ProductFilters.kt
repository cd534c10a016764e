/*
 * Describes a product-list filter query that Moshi serializes under the snake_case keys given by
 * @Json, with the property name used for the rest. Each criterion defaults to null, meaning not
 * given. Only active is non-null, and it defaults to true.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.productfilter.model.FilterFeature
import com.telvinia.store.ui.productfilter.model.FilterProductPriceRange
import com.telvinia.store.ui.productsort.model.SortByInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFilters(
    @Json(name = "id_product")
    val productIds: List<String>?= null,
    @Json(name = "id_manufacturer")
    val manufacturerIds: List<String>?= null,
    @Json(name = "id_category")
    val categoryId: String? = null,
    @Json(name = "id_subcategory")
    val subcategoryIds: List<String>?= null,
    @Json(name = "id_supplier")
    val supplierId: String? = null,
    @Json(name = "sort_by")
    val sortBy: SortByInfo? = null,
    val price: FilterProductPriceRange? = null,
    val features: List<FilterFeature>? = null,
    val offerTags: List<OfferFilterItem>? = null,
    val offerProducts: Boolean? = null,
    val active: Boolean = true
)

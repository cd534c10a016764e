/*
 * Holds one subcategory filter entry and maps JSON keys like "id_category" and "product_count"
 * onto property names; all five fields are required.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRemoteSubCategory(

    @Json(name = "id_category")
    val id: String,

    @Json(name = "id_parent")
    val parentId: String,

    @Json(name = "product_count")
    val productCount: Int,

    val name: String,

    val selected: Boolean
)

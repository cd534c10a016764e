/*
 * Category details with four required strings and an optional list of StoreCategoryApi
 * subcategories, read from JSON.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.home.model.StoreCategoryApi
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryInfoApi(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val subCategories: List<StoreCategoryApi>?
)

/*
 * Holds a category's id, name, image and its subcategory carousel items.
 */
package com.telvinia.store.ui.productlist.model

import app.sections.StoreCarouselItem

data class CategoryInfo(
  val id: String,
  val name: String,
  val image: String,
  val subcategories: List<StoreCarouselItem>,
)

/*
 * Holds string keys naming the home section kinds, plus one integer view type.
 */
package com.telvinia.store.ui.home

object SectionTypes {
    const val BANNERS = "banners"
    const val CATEGORIES = "categories"
    const val PRODUCTS = "products"
    const val MANUFACTURERS = "manufacturers"
    const val VIEW_TYPE = 1
}

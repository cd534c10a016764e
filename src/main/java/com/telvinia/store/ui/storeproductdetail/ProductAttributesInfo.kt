/*
 * Holds an attribute list item with its title and whether the done button is enabled, off by
 * default.
 */
package com.telvinia.store.ui.storeproductdetail

import product.AttributeListItem

data class ProductAttributesInfo(
    val attributeListItem: AttributeListItem,
    val title: String,
    val isDoneButtonEnabled: Boolean = false,
)

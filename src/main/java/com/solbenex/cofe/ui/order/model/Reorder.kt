/*
 * Order data from the constructor plus two mutable fields, lastItemIndex and note.
 */
package com.solbenex.cofe.ui.order.model

import com.solbenex.cofe.ui.brand.Brand
import com.telvinia.home.FulfillmentType

data class Reorder(
    val id: String,
    val shortCode: String,
    val total: String,
    val subtotal: String,
    val items: List<OrderItem>,
    val brand: Brand,
    val fulfillmentType: FulfillmentType
) {
    /**
     * Starts at items.size - 1: three items give 2, and an empty list gives -1.
     */
    var lastItemIndex: Int = items.size.minus(1)
    var note = ""

    /**
     * Reads brand.id, not a display name field.
     */
    val brandName get() = brand.id
    /**
     * Returns brand.logoImage, not a code field.
     */
    val brandCode get() = brand.logoImage

    /**
     * False at index 0, so a single item yields false.
     */
    val hasRemainingItems: Boolean get() = lastItemIndex > 0
}

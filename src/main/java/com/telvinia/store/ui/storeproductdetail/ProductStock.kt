/*
 * Compares a chosen quantity with a total, and works out both flags once when the object is built.
 * For example, 2 of 3 is multiple and has remaining.
 */
package com.telvinia.store.ui.storeproductdetail

data class ProductStock(
    val totalCount: Int = 0,
    val currentCount: Int = 1
) {
    val isMultiple: Boolean = currentCount > 1
    val hasRemaining: Boolean = currentCount < totalCount
}

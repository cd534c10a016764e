/*
 * Two-state status telling whether the product list is idle or loading.
 */
package com.telvinia.store.ui.productlist

sealed class ProductListStatus {

    object Idle : ProductListStatus()

    object Loading : ProductListStatus()
}

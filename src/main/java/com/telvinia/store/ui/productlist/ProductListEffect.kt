/*
 * One-off effects the product list screen can receive: dismiss, go back or refresh.
 */
package com.telvinia.store.ui.productlist

sealed class ProductListEffect {
    object Dismiss: ProductListEffect()
    object Back : ProductListEffect()
    object Refresh : ProductListEffect()
}

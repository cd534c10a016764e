/*
 * Builds the navigation actions that leave the product list: each pairs a destination action id
 * with the named arguments that destination reads, such as the current sort type or a product id,
 * while cart and wishlist take none.
 */
package com.telvinia.store.ui.productlist

import com.solbenex.R
import com.telvinia.store.StoreNavAction
import com.telvinia.store.ui.productsort.model.ProductSortType

object ProductListDirections {
    fun actionToProductSort(selectedSortBy: ProductSortType) =
        StoreNavAction(R.id.action_productList_to_productSort, "selectedSortBy" to selectedSortBy)

    fun storeProductListToProductDetails(productId: String) =
        StoreNavAction(R.id.action_productList_to_fragmentStoreProductDetail, "productId" to productId)

    fun actionToStoreCart() = StoreNavAction(R.id.action_productList_to_storeCartFragment)

    fun actionStoreProductListToStoreWishlistFragment() = StoreNavAction(R.id.action_productList_to_storeWishlistFragment)
}

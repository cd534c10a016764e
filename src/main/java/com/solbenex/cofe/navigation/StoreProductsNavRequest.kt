/*
 * Request data with product list info, which resolve maps to HomeProductListDeepLink using the
 * same controller.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import com.telvinia.store.ui.home.ProductListNavInfo

data class StoreProductsNavRequest(
    val productListNavInfo: ProductListNavInfo,
    val navController: NavController
) : NavRequestBase()

/*
 * Request data for the wishlist, which resolve maps to WishListNavAction using only its
 * controller.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController

data class StoreWishListNavRequest(
    val navController: NavController
) : NavRequestBase()

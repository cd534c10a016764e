/*
 * NavRequest subtype pairing a product id with the NavController to use.
 */
package app.nav

import androidx.navigation.NavController

data class StoreProductDetailNavRequest(
    val productId: String,
    val navController: NavController
): NavRequest()

/*
 * Same two fields as the contact-us request, yet a separate NavRequest subtype.
 */
package app.nav

import androidx.navigation.NavController

data class StoreOrderShipmentNavRequest(
    val orderId: String,
    val navController: NavController
) : NavRequest()

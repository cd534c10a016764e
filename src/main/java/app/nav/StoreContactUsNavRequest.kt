/*
 * NavRequest subtype carrying only an order id and the NavController.
 */
package app.nav

import androidx.navigation.NavController

data class StoreContactUsNavRequest(
    val orderId: String,
    val navController: NavController
) : NavRequest()

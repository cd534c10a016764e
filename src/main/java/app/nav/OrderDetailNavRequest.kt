/*
 * Value-equal data class grouping an order id, its source Fragment and a NavController.
 */
package app.nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

data class OrderDetailNavRequest(
    val navController: NavController,
    val sourceFragment: Fragment,
    val orderId: String,
) : NavRequest()

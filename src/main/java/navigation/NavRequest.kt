/*
 * Describes in-app navigation targets as plain data. Each request carries the NavController to
 * navigate with and the arguments its screen needs. Being sealed, the subtypes can be matched with
 * an exhaustive when.
 */
package navigation

import navigation.NavigationRequest
import androidx.navigation.NavController
import com.telvinia.home.model.rating.OverAllRating

sealed class NavRequest : NavigationRequest {
  /**
   * As data classes, two requests with equal fields, including the same controller, compare equal.
   */
  data class OrderRatingDetailNavRequest(val orderId: String, val navController: NavController) :
    NavRequest()

  data class CardsNavRequest(
    val branchId: String,
    val brandId: String,
    val navController: NavController
  ) : NavRequest()

  data class OpenAddressNavRequest(
    val radius: Float,
    val latitude: Float,
    val longitude: Float,
    val navController: NavController
  ) : NavRequest()
  data class OrderTrackingNavRequest(val orderId: String, val navController: NavController) :
    NavRequest()
  /**
   * The deep link stays a raw string, and nothing here parses or validates it.
   */
  data class DeepLinkNavRequest(
    val navController: NavController,
    val deepLink:String
  ) : NavRequest()

  data class ReorderNavRequest(
    val brandId: String,
    val orderId: String,
    val navController: NavController
  ) : NavRequest()

  /**
   * The search and orders requests hold only the controller because those screens take no
   * arguments.
   */
  data class SearchNavRequest(val navController: NavController) : NavRequest()

  data class OrdersNavRequest(val navController: NavController) : NavRequest()

  data class AvailablePlansNavRequest(val brandId: String, val navController: NavController) :
    NavRequest()

  data class RatingNavRequest(val rating: OverAllRating, val navController: NavController) :
    NavRequest()
}

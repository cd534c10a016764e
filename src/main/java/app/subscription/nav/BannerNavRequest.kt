/*
 * Sealed navigation request type for the subscription banner, whose single case carries the brand
 * id and the NavController to navigate with.
 */
package app.subscription.nav

import navigation.NavigationRequest
import androidx.navigation.NavController

internal sealed class BannerNavRequest : NavigationRequest {
    data class SubscriptionBannerNavRequest(
        val brandId: String,
        val navController: NavController
    ) : BannerNavRequest()
}

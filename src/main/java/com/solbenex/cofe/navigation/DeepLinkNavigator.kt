package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import com.solbenex.deeplink.DeepLink
import com.solbenex.deeplink.DeepLinkResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import navigation.navigateToGraphLink

class DeepLinkNavigator(
    val sourceActivity: ComponentActivity,
    val navController: NavController,
    val deepLink: String,
) : NavAction, KoinComponent {

    private val resolver: DeepLinkResolver by inject()

    // Runs the resolved deep link if it is valid and reports whether it was.
    override fun navigate(): Boolean {
        // apply runs executeIfValid on the resolved link and keeps the link itself for the
        // validity check below.
        val link: DeepLink = resolver.resolve(Uri.parse(deepLink), navController, sourceActivity).apply {
            executeIfValid()
        }
        // A link the resolver doesn't know may be one of the nav graph's.
        // False tells the caller nothing was executed, so it can fall back to another action.
        return link.isValid() || navController.navigateToGraphLink(Uri.parse(deepLink))
    }
}
